/*
 * Binds the activity_enterprise_review_result layout: inflate produces the root, and bind resolves
 * an image, a nested action-bar binding and a ShapeTextView from it. If an id finds nothing, bind
 * throws a NullPointerException that names the first such id. The root itself also serves as the
 * main field, so one ConstraintLayout is reachable both through getRoot() and as main.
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
import com.hjq.shape.view.ShapeTextView;

public final class EnterpriseReviewResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * A child binding built from the included view with the id layout, rather than a raw View.
   */
  @NonNull
  public final ActionBarBinding layout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeTextView tvCommit;

  private EnterpriseReviewResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull ActionBarBinding layout, @NonNull ConstraintLayout main,
      @NonNull ShapeTextView tvCommit) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.layout = layout;
    this.main = main;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root view, not the parent, comes back; attaching is done
    // by hand afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_review_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseReviewResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Only the included view is found here; turning its children into fields is left to
      // ActionBarBinding.bind.
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

      // No lookup happens for main; it is the root cast to ConstraintLayout, so id keeps
      // R.id.layout but no break can follow this step.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvCommit;
      ShapeTextView tvCommit = (ShapeTextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      return new EnterpriseReviewResultBinding((ConstraintLayout) rootView, ivPic, binding_layout,
          main, tvCommit);
    }
    // id holds the last id tried, so a missing tvCommit yields a message naming R.id.tvCommit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
