/*
 * Binds the views of the adapter_equipment_detail layout, whose root is a ShapeConstraintLayout,
 * to final fields that code holding one item's views can use. inflate creates the hierarchy and
 * passes its root to bind; bind can also be called on a root that was inflated elsewhere. bind
 * looks up thirteen children by id in declaration order and throws a NullPointerException naming
 * the first one missing, so a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;

public final class EquipmentDetailItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPower;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDetailPic;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ShapeLinearLayout sll;

  /**
   * Held as a plain TextView, so code using this field sees only TextView methods, even if the
   * layout declares a subclass.
   */
  @NonNull
  public final TextView stvJump;

  @NonNull
  public final TextView stvLock;

  @NonNull
  public final ShapeView sv;

  @NonNull
  public final TextView tvDeviceIdStatus;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPower;

  /**
   * A plain View reference; the lookup accepts a view of any type under this id.
   */
  @NonNull
  public final View view;

  /**
   * Private, so the only way in is bind, after all thirteen lookups have succeeded.
   */
  private EquipmentDetailItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clPower, @NonNull ImageView ivBattery, @NonNull ImageView ivBg,
      @NonNull ImageView ivDetailPic, @NonNull ProgressBar pb, @NonNull ShapeLinearLayout sll,
      @NonNull TextView stvJump, @NonNull TextView stvLock, @NonNull ShapeView sv,
      @NonNull TextView tvDeviceIdStatus, @NonNull TextView tvPosition, @NonNull TextView tvPower,
      @NonNull View view) {
    this.rootView = rootView;
    this.clPower = clPower;
    this.ivBattery = ivBattery;
    this.ivBg = ivBg;
    this.ivDetailPic = ivDetailPic;
    this.pb = pb;
    this.sll = sll;
    this.stvJump = stvJump;
    this.stvLock = stvLock;
    this.sv = sv;
    this.tvDeviceIdStatus = tvDeviceIdStatus;
    this.tvPosition = tvPosition;
    this.tvPower = tvPower;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-based layout params.
   */
  @NonNull
  public static EquipmentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the item root itself, which bind needs. A
    // parent passed here is still used to build matching layout params.
    View root = inflater.inflate(R.layout.adapter_equipment_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and reaches the error path with id set to the
    // lookup that came back null. Lookups run top to bottom, so if both ivBg and pb are missing,
    // only ivBg is reported.
    missingId: {
      id = R.id.clPower;
      ConstraintLayout clPower = rootView.findViewById(id);
      if (clPower == null) {
        break missingId;
      }

      id = R.id.ivBattery;
      ImageView ivBattery = rootView.findViewById(id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDetailPic;
      ImageView ivDetailPic = rootView.findViewById(id);
      if (ivDetailPic == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.sll;
      ShapeLinearLayout sll = rootView.findViewById(id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.stvJump;
      TextView stvJump = rootView.findViewById(id);
      if (stvJump == null) {
        break missingId;
      }

      id = R.id.stvLock;
      TextView stvLock = rootView.findViewById(id);
      if (stvLock == null) {
        break missingId;
      }

      id = R.id.sv;
      ShapeView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvDeviceIdStatus;
      TextView tvDeviceIdStatus = rootView.findViewById(id);
      if (tvDeviceIdStatus == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPower;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a root that is not a
      // ShapeConstraintLayout throws ClassCastException here.
      return new EquipmentDetailItemBinding((ShapeConstraintLayout) rootView, clPower, ivBattery,
          ivBg, ivDetailPic, pb, sll, stvJump, stvLock, sv, tvDeviceIdStatus, tvPosition, tvPower,
          view);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
