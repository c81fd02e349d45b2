/*
 * Binds the dialog_loading layout, giving typed access to its label text and progress bar.
 * Inflation loads the layout, and bind resolves both children by id before wrapping them together
 * with the RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id login_doag_name. The lookup in bind depends only on that id, not
   * on this field's name.
   */
  @NonNull
  public final TextView loginDoagName;

  @NonNull
  public final ProgressBar progressBar1;

  private LoadingDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView loginDoagName,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.loginDoagName = loginDoagName;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the dialog's root rather than the parent.
    // That root is what bind needs.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Find each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Order matters only for reporting: if both views are missing, the exception names
      // login_doag_name, because it is checked first.
      id = R.id.login_doag_name;
      TextView loginDoagName = rootView.findViewById(id);
      if (loginDoagName == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LoadingDialogBinding((RelativeLayout) rootView, loginDoagName, progressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
