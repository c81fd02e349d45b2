/*
 * Holds typed references to the views of the employee list item so callers avoid repeated lookups.
 * Both inflate overloads end in bind. bind looks up four child views by id, stops with the missing
 * view's resource name if one is absent, and wraps them with the root in one immutable instance.
 * The root must be a ShapeConstraintLayout, or bind's cast throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class EmployeeItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete layout type rather than a
   * plain View.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvEmployeePeople;

  @NonNull
  public final TextView tvEmployeePhone;

  @NonNull
  public final TextView tvEmployeeTime;

  @NonNull
  public final View view;

  private EmployeeItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvEmployeePeople, @NonNull TextView tvEmployeePhone,
      @NonNull TextView tvEmployeeTime, @NonNull View view) {
    this.rootView = rootView;
    this.tvEmployeePeople = tvEmployeePeople;
    this.tvEmployeePhone = tvEmployeePhone;
    this.tvEmployeeTime = tvEmployeeTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params and returns the item
    // root itself rather than the parent, which bind needs; the view is then added by hand, so
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tvEmployeePeople;
      TextView tvEmployeePeople = rootView.findViewById(id);
      if (tvEmployeePeople == null) {
        break missingId;
      }

      id = R.id.tvEmployeePhone;
      TextView tvEmployeePhone = rootView.findViewById(id);
      if (tvEmployeePhone == null) {
        break missingId;
      }

      id = R.id.tvEmployeeTime;
      TextView tvEmployeeTime = rootView.findViewById(id);
      if (tvEmployeeTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is another type.
      return new EmployeeItemBinding((ShapeConstraintLayout) rootView, tvEmployeePeople,
          tvEmployeePhone, tvEmployeeTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
