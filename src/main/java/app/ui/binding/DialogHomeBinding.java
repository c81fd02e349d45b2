/*
 * Binds the dialog_home_adaper layout to its ConstraintLayout root and two text views. Both
 * inflate methods end in bind, which looks up tvDialogHomeContent and then tvDialogHomeText and
 * builds the binding only if both exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

/**
 * ViewBinding for {@code dialog_home_adaper}.
 */
public final class DialogHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogHomeContent;

  @NonNull
  public final TextView tvDialogHomeText;

  private DialogHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDialogHomeContent, @NonNull TextView tvDialogHomeText) {
    this.rootView = rootView;
    this.tvDialogHomeContent = tvDialogHomeContent;
    this.tvDialogHomeText = tvDialogHomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams and never lets the inflater attach, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_home_adaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because tvDialogHomeContent is checked first, a layout missing both views reports only that
    // id.
    missingId: {
      id = R.id.tvDialogHomeContent;
      TextView tvDialogHomeContent = rootView.findViewById(id);
      if (tvDialogHomeContent == null) {
        break missingId;
      }

      id = R.id.tvDialogHomeText;
      TextView tvDialogHomeText = rootView.findViewById(id);
      if (tvDialogHomeText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other class throws ClassCastException
      // here, after both lookups have succeeded.
      return new DialogHomeBinding((ConstraintLayout) rootView, tvDialogHomeContent,
          tvDialogHomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
