/*
 * Wraps the app_common_actionbar_back layout: inflate builds the view tree, and bind finds the
 * back icon, title and bar views by id. bind passes them to the private constructor, so callers
 * reach each child through a final field. PromotionDrainageBinding calls bind on its included bar.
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

public final class ActionbarBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final RelativeLayout layoutAb;

  private ActionbarBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView abBack,
      @NonNull TextView abTitle, @NonNull RelativeLayout layoutAb) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.layoutAb = layoutAb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it. The tree
   * is inflated unattached and added afterwards, so parent still shapes the layout params.
   */
  @NonNull
  public static ActionbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_common_actionbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // After a break, id still holds the last id looked up, which is the first view not found. If
    // ab_title is absent, the message names ab_title and layout_ab is never searched.
    missingId: {
      id = R.id.ab_back;
      ImageView abBack = rootView.findViewById(id);
      if (abBack == null) {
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

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActionbarBackBinding((LinearLayout) rootView, abBack, abTitle, layoutAb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
