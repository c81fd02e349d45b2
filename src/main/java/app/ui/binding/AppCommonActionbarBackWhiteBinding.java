/*
 * Binds the shared white back-style action bar layout to typed fields for its back icon, title and
 * container. Other bindings in this package call bind directly on an included bar view. bind finds
 * the three children in order, stops at the first one missing with a NullPointerException naming
 * that ID, and otherwise builds the object around a LinearLayout root.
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
 * Each field is final and cannot be null after bind, so callers can use abBack, abTitle and
 * layoutAb without checks.
 */
public final class AppCommonActionbarBackWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final RelativeLayout layoutAb;

  private AppCommonActionbarBackWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView abBack, @NonNull TextView abTitle, @NonNull RelativeLayout layoutAb) {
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
  public static AppCommonActionbarBackWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonActionbarBackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; attachment happens only through the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_common_actionbar_back_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonActionbarBackWhiteBinding bind(@NonNull View rootView) {
    // Holds the ID of each lookup in turn, so the message after the block names whichever view
    // failed.
    int id;
    missingId: {
      // The layout IDs use underscores; the fields and locals use camel case, so ab_back maps to
      // abBack.
      id = R.id.ab_back;
      ImageView abBack = (ImageView) rootView.findViewById(id);
      if (abBack == null) {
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

      // Reached only when all three children were found; the cast requires the root passed in to
      // be a LinearLayout.
      return new AppCommonActionbarBackWhiteBinding((LinearLayout) rootView, abBack, abTitle,
          layoutAb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
