/*
 * Binds the dialog_select_recipient layout, exposing its cancel icon, confirm button, title text,
 * a ShapeView and a WheelView under a ShapeConstraintLayout root. Both inflate overloads funnel
 * into bind, which checks the five children in a fixed order and constructs the holder once all
 * resolve. A missing child stops the sequence and raises a NullPointerException naming that
 * child's resource. Because the root is cast to ShapeConstraintLayout, bind only accepts trees
 * whose root has that class.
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

public final class DialogSelectRecipientBinding implements ViewBinding {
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

  private DialogSelectRecipientBinding(@NonNull ShapeConstraintLayout rootView,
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
  public static DialogSelectRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; attaching is done explicitly
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRecipientBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivCancel, stvSure, tvDialogTitle, view, wheelPicker; if stvSure is absent, id
    // holds its value at the break and the last three are never searched.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.stvSure;
      ShapeTextView stvSure = rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // findViewById is generic, so assigning to ShapeView casts implicitly and a differently
      // typed view under this ID throws ClassCastException.
      ShapeView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wheelPicker;
      WheelView wheelPicker = rootView.findViewById(id);
      if (wheelPicker == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new DialogSelectRecipientBinding((ShapeConstraintLayout) rootView, ivCancel, stvSure,
          tvDialogTitle, view, wheelPicker);
    }
    // getResourceName itself throws if id is not a known resource, so that case surfaces as a
    // resources error instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
