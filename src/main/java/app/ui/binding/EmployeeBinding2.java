/*
 * Inflates or wraps the employee activity layout and keeps typed references to its tab strip, add
 * button and pager. Both inflate overloads end in bind, which looks each child up by id and throws
 * rather than build an instance when one is absent, so every public field is non-null once an
 * instance exists.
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
import com.hjq.shape.view.ShapeTextView;

public final class EmployeeBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final ShapeTextView stvAdd;

  @NonNull
  public final ViewPager viewPager;

  private EmployeeBinding2(@NonNull LinearLayout root, @NonNull LinearLayout main,
      @NonNull SlidingTabLayout stl, @NonNull ShapeTextView stvAdd, @NonNull ViewPager viewPager) {
    this.root = root;
    this.main = main;
    this.stl = stl;
    this.stvAdd = stvAdd;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmployeeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot stays false
    // so attaching happens below only on request; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself doubles as main, so no lookup is needed; a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.stl;
      SlidingTabLayout stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.stvAdd;
      ShapeTextView stvAdd = rootView.findViewById(id);
      if (stvAdd == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new EmployeeBinding2((LinearLayout) rootView, main, stl, stvAdd, viewPager);
    }
    // id holds the last id tried: if stl is found but stvAdd is not, the message names the
    // resource of stvAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
