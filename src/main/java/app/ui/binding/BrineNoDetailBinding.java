/*
 * Binds a layout holding a SlidingTabLayout and a ViewPager, and exposes the root LinearLayout
 * twice: as the private root and as the public field main. inflate hands the inflated tree to
 * bind, which checks the two child IDs in order and throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarolin.agent.R;
import com.quarolin.agent.common.view.SlidingTabLayout;

public final class BrineNoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final ViewPager viewPager;

  private BrineNoDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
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
  public static BrineNoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrineNoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rental_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrineNoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails here with
      // ClassCastException before any ID is checked. main is the same object as rootView, not a
      // separate child.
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

      return new BrineNoDetailBinding((LinearLayout) rootView, main, stl, viewPager);
    }
    // getResourceName turns the numeric ID back into its full name in the form package:type/entry,
    // so a failed stl lookup yields a message ending in id/stl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
