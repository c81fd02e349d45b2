/*
 * Wraps the empty state layout app_common_empty_data_view_sn, whose root is a LinearLayout. The
 * binding has no child fields, so bind only checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class EmptyDataSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyDataSnBinding(@NonNull LinearLayout rootView) {
    // The only state held; no children are looked up.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the LinearLayout root itself is returned for bind, and a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.app_common_empty_data_view_sn, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataSnBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before the cast, so null is
    // rejected here with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new EmptyDataSnBinding((LinearLayout) rootView);
  }
}
