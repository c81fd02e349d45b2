/*
 * Inflates dialog_goods_detail_bottom and binds thirteen child views plus the ShapeLinearLayout
 * root into final fields, all checked as present before the object is built. Both inflate
 * overloads funnel into bind. bind does the lookups in field order and raises NullPointerException
 * naming the first id not found. The constructor is private, so every instance comes from bind and
 * every field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.libray.basetools.view.imageview.RoundImageView;

/**
 * 商品详情的底部
 */
public final class GoodsDetailBottomBinding implements ViewBinding {
  /**
   * Root of the bound layout, exposed only through getRoot with its concrete ShapeLinearLayout
   * type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText etNum;

  @NonNull
  public final TextView giftType;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundImageView ivGoods;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final LinearLayout llNumTools;

  @NonNull
  public final RecyclerView rvGoodsType;

  @NonNull
  public final ShapeTextView submit;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvTips;

  /**
   * Reached only from bind after every lookup succeeded, so the non-null annotations hold for all
   * fields.
   */
  private GoodsDetailBottomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText etNum, @NonNull TextView giftType, @NonNull ImageView ivAdd,
      @NonNull RoundImageView ivGoods, @NonNull ImageView ivMove, @NonNull ImageView ivMy,
      @NonNull LinearLayout llNumTools, @NonNull RecyclerView rvGoodsType,
      @NonNull ShapeTextView submit, @NonNull TextView tv, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.giftType = giftType;
    this.ivAdd = ivAdd;
    this.ivGoods = ivGoods;
    this.ivMove = ivMove;
    this.ivMy = ivMy;
    this.llNumTools = llNumTools;
    this.rvGoodsType = rvGoodsType;
    this.submit = submit;
    this.tv = tv;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only to build layout params. When attachToParent
    // is true the view is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_goods_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out to the throw below, and because id is assigned
    // before each search it still holds the id that failed.
    missingId: {
      id = R.id.etNum;
      // findViewById searches the root and its descendants and casts to the declared type at
      // assignment. A view of another class under this id therefore raises ClassCastException
      // rather than the missing-view error.
      ShapeEditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.giftType;
      TextView giftType = rootView.findViewById(id);
      if (giftType == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      RoundImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivMove;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.ivMy;
      ImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.llNumTools;
      LinearLayout llNumTools = rootView.findViewById(id);
      if (llNumTools == null) {
        break missingId;
      }

      id = R.id.rvGoodsType;
      RecyclerView rvGoodsType = rootView.findViewById(id);
      if (rvGoodsType == null) {
        break missingId;
      }

      id = R.id.submit;
      ShapeTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvGoodsDesc;
      TextView tvGoodsDesc = rootView.findViewById(id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ShapeLinearLayout fails
      // only after all child lookups have passed.
      return new GoodsDetailBottomBinding((ShapeLinearLayout) rootView, etNum, giftType, ivAdd,
          ivGoods, ivMove, ivMy, llNumTools, rvGoodsType, submit, tv, tvGoodsDesc, tvGoodsPrice,
          tvTips);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // tvTips, the last lookup, yields a message ending in id/tvTips after all twelve earlier views
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
