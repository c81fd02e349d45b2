/*
 * Binds the activity_sign_result layout. inflate builds the tree and bind resolves three required
 * views by id in order, wrapping the layout subtree in its own binding. It returns an immutable
 * holder, or throws naming the first missing id.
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
import com.hjq.shape.view.ShapeButton;

public final class SignResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeButton btNext;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppCommonActionbarBackWhiteBinding layout;

  /**
   * Same object as root, taken from rootView itself, so it is never the reported missing view.
   */
  @NonNull
  public final ConstraintLayout main;

  private SignResultBinding(@NonNull ConstraintLayout root, @NonNull ShapeButton btNext,
      @NonNull ImageView iv, @NonNull AppCommonActionbarBackWhiteBinding layout,
      @NonNull ConstraintLayout main) {
    this.root = root;
    this.btNext = btNext;
    this.iv = iv;
    this.layout = layout;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignResultBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.btNext;
      ShapeButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested binding always gets an existing view as
      // its root.
      AppCommonActionbarBackWhiteBinding binding_layout = AppCommonActionbarBackWhiteBinding.bind(layout);

      ConstraintLayout main = (ConstraintLayout) rootView;

      return new SignResultBinding((ConstraintLayout) rootView, btNext, iv, binding_layout, main);
    }
    // Example: if btNext is present but iv is not, id is R.id.iv here and the layout view is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
