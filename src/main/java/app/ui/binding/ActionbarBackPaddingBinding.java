/*
 * Wraps the app_common_actionbar_back_padding layout so callers get its back icon, title text and
 * inner RelativeLayout as typed final fields without repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind, which does all the lookups; bind can also be
 * called directly on a tree inflated elsewhere, such as an included layout.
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

public final class ActionbarBackPaddingBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView abBack;

  @NonNull public final TextView abTitle;

  @NonNull public final RelativeLayout layoutAb;

  private ActionbarBackPaddingBinding(@NonNull LinearLayout rootView, @NonNull ImageView abBack,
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
  public static ActionbarBackPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarBackPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. Attaching
    // happens separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_common_actionbar_back_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarBackPaddingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID of the first view not
    // found, and the exception names that view.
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

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActionbarBackPaddingBinding((LinearLayout) rootView, abBack, abTitle, layoutAb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
