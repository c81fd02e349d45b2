/*
 * Binds the item_order_single layout, rooted in a ShapeConstraintLayout, to ten typed child
 * fields. Both inflate overloads build the tree, optionally add it to a parent, and end in bind.
 * bind looks up the children in a fixed order and builds the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first id found absent.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class OrderSingleItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivShop;

  /**
   * This field is typed as a plain View, so callers get no widget-specific methods, and bind
   * applies no cast to it.
   */
  @NonNull
  public final View sclItem;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOrderBt;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderData;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSh;

  @NonNull
  public final TextView tvOrderStatus;

  private OrderSingleItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView rivShop, @NonNull View sclItem, @NonNull TextView tv,
      @NonNull TextView tvOrderBt, @NonNull TextView tvOrderCode, @NonNull TextView tvOrderData,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderSh,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.rivShop = rivShop;
    this.sclItem = sclItem;
    this.tv = tv;
    this.tvOrderBt = tvOrderBt;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderData = tvOrderData;
    this.tvOrderName = tvOrderName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSh = tvOrderSh;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the parent supply layout params while leaving
   * the adding to the caller. Passing true with a null parent makes addView throw.
   */
  @NonNull
  public static OrderSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, rivShop first and tvOrderStatus last. For example, if
    // tvOrderCode is absent, rivShop, sclItem, tv and tvOrderBt were already found, id holds
    // R.id.tvOrderCode at the break, and the remaining lookups are skipped.
    missingId: {
      id = R.id.rivShop;
      RoundedImageView rivShop = (RoundedImageView) rootView.findViewById(id);
      if (rivShop == null) {
        break missingId;
      }

      id = R.id.sclItem;
      // There is no cast here, so any view class carrying this id is accepted as long as it
      // exists.
      View sclItem = rootView.findViewById(id);
      if (sclItem == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvOrderBt;
      TextView tvOrderBt = (TextView) rootView.findViewById(id);
      if (tvOrderBt == null) {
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

      id = R.id.tvOrderName;
      TextView tvOrderName = (TextView) rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = (TextView) rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderSh;
      TextView tvOrderSh = (TextView) rootView.findViewById(id);
      if (tvOrderSh == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The root is cast with no lookup or null check; a root of another class raises
      // ClassCastException here, after all ten lookups succeeded.
      return new OrderSingleItemBinding((ShapeConstraintLayout) rootView, rivShop, sclItem, tv,
          tvOrderBt, tvOrderCode, tvOrderData, tvOrderName, tvOrderPrice, tvOrderSh, tvOrderStatus);
    }
    // This is reached only when a lookup returned null; the id left in id is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
