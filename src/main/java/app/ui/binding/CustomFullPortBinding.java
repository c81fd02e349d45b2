/*
 * Binds the custom_full_port layout, giving callers its two ImageViews and its ConstraintLayout
 * root. The inflate overloads create the tree and call bind, which resolves each child in
 * declaration order and builds the holder only when all are found; otherwise it throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView tvHelp;

  private CustomFullPortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView tvHelp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the parent's layout parameters without
    // making the inflater return the parent instead of the new root.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing;
    // the second lookup is skipped if the first fails.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      // The lookup is typed as ImageView; a view of another class under this ID throws
      // ClassCastException rather than reaching the missing-view path.
      ImageView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      return new CustomFullPortBinding((ConstraintLayout) rootView, btnBack, tvHelp);
    }
    // Reports the missing view by resource name, for example a message ending in the btn_back
    // entry when the back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
