/*
 * Binds the activity_common_view_image layout, a ConstraintLayout root holding an ImageView and an
 * included layout whose root has id layout. bind finds both views, then passes the included view
 * to ActionBarBinding.bind, so that view's children are exposed as a nested binding through the
 * layout field.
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

public final class CommonViewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * This is the nested binding for the included view, not the view itself; its root is the view
   * found under R.id.layout.
   */
  @NonNull
  public final ActionBarBinding layout;

  private CommonViewImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ActionBarBinding layout) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Reached only after the null check above, so ActionBarBinding.bind always receives a
      // non-null view. Anything it throws propagates to the caller directly instead of going
      // through this block's missing-id path.
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

      return new CommonViewImageBinding((ConstraintLayout) rootView, ivImg, binding_layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
