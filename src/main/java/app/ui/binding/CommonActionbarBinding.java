/*
 * Binds the views of app_common_actionbar_back_white_right_text, whose root must be a LinearLayout
 * holding an ImageView, two TextViews and a RelativeLayout under the ids ab_back, ab_right,
 * ab_title and layout_ab. Callers either inflate through one of the overloads or wrap an existing
 * tree with bind, and both paths end in bind. bind resolves all four children before the private
 * constructor runs, so no field is ever null.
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

public final class CommonActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abRight;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final RelativeLayout layoutAb;

  private CommonActionbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView abBack,
      @NonNull TextView abRight, @NonNull TextView abTitle, @NonNull RelativeLayout layoutAb) {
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
  public static CommonActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_common_actionbar_back_white_right_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActionbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ab_back, ab_right, ab_title, layout_ab. If both ab_right and
    // layout_ab are absent, only ab_right is reported, because the first null breaks out.
    missingId: {
      id = R.id.ab_back;
      ImageView abBack = (ImageView) rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.ab_right;
      TextView abRight = (TextView) rootView.findViewById(id);
      if (abRight == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = (TextView) rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.layout_ab;
      RelativeLayout layoutAb = (RelativeLayout) rootView.findViewById(id);
      if (layoutAb == null) {
        break missingId;
      }

      return new CommonActionbarBinding((LinearLayout) rootView, abBack, abRight, abTitle,
          layoutAb);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
