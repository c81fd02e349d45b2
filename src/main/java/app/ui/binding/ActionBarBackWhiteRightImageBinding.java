/*
 * Wraps a title-bar layout whose root is a LinearLayout and exposes its back image, right-hand
 * image, title text and RelativeLayout container as final fields. Both inflate overloads end in
 * bind, which finds each child by id under the given root. It builds the binding only when all
 * four children are found. Otherwise it throws, naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

/**
 * 标题栏-返回键，背景白色，右边为图片
 */
public final class ActionBarBackWhiteRightImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final ImageView abRight;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final RelativeLayout layoutAb;

  private ActionBarBackWhiteRightImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView abBack, @NonNull ImageView abRight, @NonNull TextView abTitle,
      @NonNull RelativeLayout layoutAb) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abRight = abRight;
    this.abTitle = abTitle;
    this.layoutAb = layoutAb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBackWhiteRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBackWhiteRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while the
    // addView below decides attachment; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_common_actionbar_back_white_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBackWhiteRightImageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // Lookups run in field order and leave the block at the first null. If ab_back exists but
    // ab_right does not, id still holds R.id.ab_right, and that name goes into the message.
    missingId: {
      id = R.id.ab_back;
      ImageView abBack = rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.ab_right;
      ImageView abRight = rootView.findViewById(id);
      if (abRight == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.layout_ab;
      RelativeLayout layoutAb = rootView.findViewById(id);
      if (layoutAb == null) {
        break missingId;
      }

      return new ActionBarBackWhiteRightImageBinding((LinearLayout) rootView, abBack, abRight,
          abTitle, layoutAb);
    }
    // getResourceName gives the qualified "package:id/name" form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
