/*
 * Gives typed access to the views of the activity_add_employee layout. Both inflate overloads
 * create the layout and hand its root to bind, which finds each required child by id, binds the
 * included layout through its own binding class, and builds the instance only when all lookups
 * succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeTextView;

public final class AddEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddName;

  @NonNull
  public final EditText etAddPhone;

  @NonNull
  public final ActionbarBackBinding layout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeTextView stvAdd;

  private AddEmployeeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAddName,
      @NonNull EditText etAddPhone, @NonNull ActionbarBackBinding layout,
      @NonNull ConstraintLayout main, @NonNull ShapeTextView stvAdd) {
    this.rootView = rootView;
    this.etAddName = etAddName;
    this.etAddPhone = etAddPhone;
    this.layout = layout;
    this.main = main;
    this.stvAdd = stvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it while attaching stays manual, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEmployeeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so the constructor only ever
    // receives views that were found.
    missingId: {
      id = R.id.etAddName;
      EditText etAddName = rootView.findViewById(id);
      if (etAddName == null) {
        break missingId;
      }

      id = R.id.etAddPhone;
      EditText etAddPhone = rootView.findViewById(id);
      if (etAddPhone == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // The included layout is checked by its own binding, which throws its own error if one of
      // its inner views is missing.
      ActionbarBackBinding binding_layout = ActionbarBackBinding.bind(layout);

      // The root serves as main without any lookup; a root of another type fails on this cast with
      // a class cast error, not with the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.stvAdd;
      ShapeTextView stvAdd = rootView.findViewById(id);
      if (stvAdd == null) {
        break missingId;
      }

      return new AddEmployeeBinding((ConstraintLayout) rootView, etAddName, etAddPhone,
          binding_layout, main, stvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
