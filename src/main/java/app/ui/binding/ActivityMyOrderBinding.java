/*
 * Gives typed access to the views of the R.layout.activity_my_order layout: a SlidingTabLayout and
 * a ViewPager under a LinearLayout root. Both inflate overloads lead to bind, which checks both
 * children in turn and hands them, with the root, to the private constructor. bind fails with the
 * first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.quarolin.agent.common.view.SlidingTabLayout;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull SlidingTabLayout stl, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.main = main;
    this.stl = stl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand only when asked. Passing true with a
    // null parent throws NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      // main is the root cast to LinearLayout rather than a child lookup, so it is never null
      // here; a root of another type throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.stl;
      SlidingTabLayout stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyOrderBinding((LinearLayout) rootView, main, stl, viewPager);
    }
    // Reached only through a break, when id still holds the ID that failed. For example, it is
    // R.id.viewPager if the tab layout was found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
