/*
 * Binds the dialog_billing_rules layout, whose root is a ShapeConstraintLayout, to five typed
 * child fields. inflate builds the view tree and defers to bind, which finds the children by id
 * and builds the binding only when none is missing; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.quarolin.agent.common.view.wheel.WheelView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class BillingRulesDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ShapeTextView stvSure;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ShapeView view;

  @NonNull
  public final WheelView wheelPicker;

  private BillingRulesDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ShapeTextView stvSure,
      @NonNull TextView tvDialogTitle, @NonNull ShapeView view, @NonNull WheelView wheelPicker) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.stvSure = stvSure;
    this.tvDialogTitle = tvDialogTitle;
    this.view = view;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingRulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog layout is inflated unattached and is attached below only on request, in which
    // case parent has to be non-null.
    View root = inflater.inflate(R.layout.dialog_billing_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingRulesDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivCancel, stvSure, tvDialogTitle, view, wheelPicker; whichever is absent
    // first leaves its id in id when the block is exited.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.stvSure;
      ShapeTextView stvSure = (ShapeTextView) rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view;
      ShapeView view = (ShapeView) rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wheelPicker;
      WheelView wheelPicker = (WheelView) rootView.findViewById(id);
      if (wheelPicker == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class fails here with
      // ClassCastException after all five lookups succeeded.
      return new BillingRulesDialogBinding((ShapeConstraintLayout) rootView, ivCancel, stvSure,
          tvDialogTitle, view, wheelPicker);
    }
    // This runs only after a break: the id of the missing view is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
