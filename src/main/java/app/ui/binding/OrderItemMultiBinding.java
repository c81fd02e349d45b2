/*
 * Binds the views of the item_order_multi layout, whose root is a ShapeConstraintLayout, to typed
 * final fields. Both inflate methods lead into bind, which finds six child views by id in a fixed
 * order and uses the root itself for sclItem. An instance is built only when all of them are
 * present, and the first id that is missing ends the search and is named in the exception.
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
import com.quarolin.agent.common.view.NoTouchRecyclerView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class OrderItemMultiBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final NoTouchRecyclerView rvOrderItem;

  /**
   * Not found by id: it is the root view cast to ShapeConstraintLayout, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ShapeConstraintLayout sclItem;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOrderBt1;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderData;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  private OrderItemMultiBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull NoTouchRecyclerView rvOrderItem, @NonNull ShapeConstraintLayout sclItem,
      @NonNull TextView tv, @NonNull TextView tvOrderBt1, @NonNull TextView tvOrderCode,
      @NonNull TextView tvOrderData, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.rvOrderItem = rvOrderItem;
    this.sclItem = sclItem;
    this.tv = tv;
    this.tvOrderBt1 = tvOrderBt1;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderData = tvOrderData;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; it is passed here only so the parent
    // can supply layout parameters, and the view is added to it in a separate step.
    View root = inflater.inflate(R.layout.item_order_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemMultiBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception names the first view that is missing: if
    // rvOrderItem and tv are found but tvOrderBt1 is not, the message names tvOrderBt1 and the
    // later ids are never checked.
    int id;
    missingId: {
      id = R.id.rvOrderItem;
      NoTouchRecyclerView rvOrderItem = (NoTouchRecyclerView) rootView.findViewById(id);
      if (rvOrderItem == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; the cast throws ClassCastException if
      // rootView is not a ShapeConstraintLayout.
      ShapeConstraintLayout sclItem = (ShapeConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvOrderBt1;
      TextView tvOrderBt1 = (TextView) rootView.findViewById(id);
      if (tvOrderBt1 == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      TextView tvOrderCode = (TextView) rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tvOrderData;
      TextView tvOrderData = (TextView) rootView.findViewById(id);
      if (tvOrderData == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = (TextView) rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      return new OrderItemMultiBinding((ShapeConstraintLayout) rootView, rvOrderItem, sclItem, tv,
          tvOrderBt1, tvOrderCode, tvOrderData, tvOrderPrice, tvOrderStatus);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
