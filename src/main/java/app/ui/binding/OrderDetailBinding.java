/*
 * Binds the activity_order_detail layout, exposing thirty-three of its children plus a nested
 * binding for the included action bar. Either inflate overload builds the tree and passes it to
 * bind, which resolves every child in the order of the constructor's parameters, builds the nested
 * binding as soon as its container is found, and stops at the first missing view with a
 * NullPointerException naming it. The constructor is private, so each instance comes from bind and
 * so holds only views that were found. The root must be a ConstraintLayout because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fee;

  /**
   * Holds a binding object rather than a view, so callers reach the included action bar's children
   * through it instead of through this class.
   */
  @NonNull
  public final ActionBarBinding layout;

  @NonNull
  public final RelativeLayout llNormal;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final RoundedImageView riv;

  @NonNull
  public final TextView shopTotal;

  @NonNull
  public final ShapeRelativeLayout srlPay;

  @NonNull
  public final ShapeTextView stvDetailPay;

  @NonNull
  public final ShapeTextView stvDetailWl;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvDetail4;

  @NonNull
  public final TextView tvDetail5;

  @NonNull
  public final TextView tvDeviceActiveNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDetailStatue;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReturnMoneyTime;

  @NonNull
  public final TextView tvShdz;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvShopProduceNum;

  @NonNull
  public final TextView tvShxx;

  /**
   * Declared as plain View, so whatever class the layout uses under this ID is accepted without a
   * type check.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order must match the call at the end of bind exactly; several parameters share the
   * TextView type, so a swapped pair would compile and silently bind the wrong views.
   */
  private OrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fee,
      @NonNull ActionBarBinding layout, @NonNull RelativeLayout llNormal,
      @NonNull ShapeLinearLayout llTop, @NonNull RoundedImageView riv,
      @NonNull TextView shopTotal, @NonNull ShapeRelativeLayout srlPay,
      @NonNull ShapeTextView stvDetailPay, @NonNull ShapeTextView stvDetailWl,
      @NonNull TextView total, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAddress, @NonNull ShapeTextView tvCopy, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDetail1, @NonNull TextView tvDetail2, @NonNull TextView tvDetail4,
      @NonNull TextView tvDetail5, @NonNull TextView tvDeviceActiveNum, @NonNull TextView tvName,
      @NonNull TextView tvOrderDetailStatue, @NonNull TextView tvOrderNo, @NonNull TextView tvPhone,
      @NonNull TextView tvReturnMoneyTime, @NonNull TextView tvShdz, @NonNull TextView tvShopName,
      @NonNull TextView tvShopNum, @NonNull TextView tvShopPrice, @NonNull TextView tvShopProduceNum,
      @NonNull TextView tvShxx, @NonNull View view) {
    // Each assignment copies one reference; the holder keeps no other state, so its fields stay
    // valid only as long as the caller keeps this view tree.
    this.rootView = rootView;
    this.fee = fee;
    this.layout = layout;
    this.llNormal = llNormal;
    this.llTop = llTop;
    this.riv = riv;
    this.shopTotal = shopTotal;
    this.srlPay = srlPay;
    this.stvDetailPay = stvDetailPay;
    this.stvDetailWl = stvDetailWl;
    this.total = total;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvDetail4 = tvDetail4;
    this.tvDetail5 = tvDetail5;
    this.tvDeviceActiveNum = tvDeviceActiveNum;
    this.tvName = tvName;
    this.tvOrderDetailStatue = tvOrderDetailStatue;
    this.tvOrderNo = tvOrderNo;
    this.tvPhone = tvPhone;
    this.tvReturnMoneyTime = tvReturnMoneyTime;
    this.tvShdz = tvShdz;
    this.tvShopName = tvShopName;
    this.tvShopNum = tvShopNum;
    this.tvShopPrice = tvShopPrice;
    this.tvShopProduceNum = tvShopProduceNum;
    this.tvShxx = tvShxx;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no parent layout parameters, so top-level params
   * declared in the layout are dropped.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so the call returns the layout root, which bind needs;
    // attaching with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the lookups, so after a break it identifies the first view
    // that could not be found; none after it are searched.
    missingId: {
      id = R.id.fee;
      // findViewById is generic, so this assignment casts implicitly; a view of another class
      // under this ID throws ClassCastException instead of taking the missing-view path.
      TextView fee = rootView.findViewById(id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.layout;
      // The included layout is looked up as a plain View and only then wrapped, so its own
      // children are resolved by ActionBarBinding.bind rather than here.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so it may throw first; if a later view
      // is missing, the nested binding already built is simply discarded.
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

      id = R.id.llNormal;
      RelativeLayout llNormal = rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.llTop;
      ShapeLinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundedImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.shopTotal;
      TextView shopTotal = rootView.findViewById(id);
      if (shopTotal == null) {
        break missingId;
      }

      id = R.id.srlPay;
      ShapeRelativeLayout srlPay = rootView.findViewById(id);
      if (srlPay == null) {
        break missingId;
      }

      id = R.id.stvDetailPay;
      ShapeTextView stvDetailPay = rootView.findViewById(id);
      if (stvDetailPay == null) {
        break missingId;
      }

      id = R.id.stvDetailWl;
      ShapeTextView stvDetailWl = rootView.findViewById(id);
      if (stvDetailWl == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      // Lookups tv1 through tv3 are independent IDs; a layout lacking tv2 fails here even when tv1
      // and tv3 exist.
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      ShapeTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDetail1;
      TextView tvDetail1 = rootView.findViewById(id);
      if (tvDetail1 == null) {
        break missingId;
      }

      id = R.id.tvDetail2;
      TextView tvDetail2 = rootView.findViewById(id);
      if (tvDetail2 == null) {
        break missingId;
      }

      id = R.id.tvDetail4;
      // Lookup order follows the constructor, so the error always names the earliest missing view
      // in that order, not the earliest in the layout XML.
      TextView tvDetail4 = rootView.findViewById(id);
      if (tvDetail4 == null) {
        break missingId;
      }

      id = R.id.tvDetail5;
      TextView tvDetail5 = rootView.findViewById(id);
      if (tvDetail5 == null) {
        break missingId;
      }

      id = R.id.tvDeviceActiveNum;
      TextView tvDeviceActiveNum = rootView.findViewById(id);
      if (tvDeviceActiveNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailStatue;
      TextView tvOrderDetailStatue = rootView.findViewById(id);
      if (tvOrderDetailStatue == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReturnMoneyTime;
      TextView tvReturnMoneyTime = rootView.findViewById(id);
      if (tvReturnMoneyTime == null) {
        break missingId;
      }

      id = R.id.tvShdz;
      TextView tvShdz = rootView.findViewById(id);
      if (tvShdz == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopNum;
      TextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = R.id.tvShopPrice;
      TextView tvShopPrice = rootView.findViewById(id);
      if (tvShopPrice == null) {
        break missingId;
      }

      id = R.id.tvShopProduceNum;
      TextView tvShopProduceNum = rootView.findViewById(id);
      if (tvShopProduceNum == null) {
        break missingId;
      }

      id = R.id.tvShxx;
      TextView tvShxx = rootView.findViewById(id);
      if (tvShxx == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, this lookup fails only when nothing carries the ID, never on a class
      // mismatch.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded, so every field in the new holder is
      // non-null as its annotation states.
      return new OrderDetailBinding((ConstraintLayout) rootView, fee, binding_layout, llNormal,
          llTop, riv, shopTotal, srlPay, stvDetailPay, stvDetailWl, total, tv1, tv2, tv3, tvAddress,
          tvCopy, tvCreateTime, tvDetail1, tvDetail2, tvDetail4, tvDetail5, tvDeviceActiveNum,
          tvName, tvOrderDetailStatue, tvOrderNo, tvPhone, tvReturnMoneyTime, tvShdz, tvShopName,
          tvShopNum, tvShopPrice, tvShopProduceNum, tvShxx, view);
    }
    // The resource name is taken from the last assigned id, which is the failed lookup, so the
    // message points at the exact view to add back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
