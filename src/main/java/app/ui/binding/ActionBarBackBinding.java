/*
 * Inflates or wraps the back-button action bar layout and exposes its root LinearLayout plus a
 * back image, a title text and a RelativeLayout container as final fields. Both inflate overloads
 * end in bind, which looks up each required child by ID. bind builds the holder only when all
 * three are present; otherwise it throws with the resource name of the first ID that was absent.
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

public final class ActionBarBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final RelativeLayout layoutAb;

  private ActionBarBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView abBack,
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
  public static ActionBarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply LayoutParams while holding back attachment, so the
    // addView below is the only attach. Calling with attachToParent true and a null parent fails
    // at that addView.
    View root = inflater.inflate(R.layout.app_common_actionbar_back_padding_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBackBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found.
    int id;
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

      return new ActionBarBackBinding((LinearLayout) rootView, abBack, abTitle, layoutAb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
