/*
 * Binds the activity_rental_order layout: a keyword field with search controls, filter rows, two
 * nested layouts, a SmartRefreshLayout around a RecyclerView, and several text and image views.
 * bind looks up each view in a fixed order and stops at the first one not found. Two of the
 * results are not plain views. The action bar and the empty-data view are handed to their own
 * binding classes. The inner binding objects are stored instead of raw views, so callers reach,
 * for example, the back icon through layout.abBack.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// 租车订单
public final class BrineNoBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final EditText etKeyword;

  @NonNull public final ImageView iv;

  @NonNull public final ImageView iv1;

  /**
   * Holds the binding of the included action bar layout, built by ActionbarBackPaddingBinding.bind
   * on the view with ID layout.
   */
  @NonNull public final ActionbarBackPaddingBinding layout;

  @NonNull public final AppCommonEmptyDataViewOrderBinding layoutEmpty;

  @NonNull public final LinearLayout ll2;

  @NonNull public final LinearLayout llFilter;

  /**
   * Refers to the same object as rootView, so main and getRoot() always return one view.
   */
  @NonNull public final ConstraintLayout main;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final RecyclerView rvBrineNo;

  @NonNull public final ShapeLinearLayout sllSearch;

  @NonNull public final TextView tv;

  @NonNull public final TextView tv1;

  @NonNull public final TextView tvBrineNoNum;

  @NonNull public final TextView tvBrineNoPrice;

  @NonNull public final TextView tvSearch;

  @NonNull public final View view;

  private BrineNoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etKeyword,
      @NonNull ImageView iv, @NonNull ImageView iv1, @NonNull ActionbarBackPaddingBinding layout,
      @NonNull AppCommonEmptyDataViewOrderBinding layoutEmpty, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llFilter, @NonNull ConstraintLayout main,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBrineNo,
      @NonNull ShapeLinearLayout sllSearch, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvBrineNoNum, @NonNull TextView tvBrineNoPrice,
      @NonNull TextView tvSearch, @NonNull View view) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.iv = iv;
    this.iv1 = iv1;
    this.layout = layout;
    this.layoutEmpty = layoutEmpty;
    this.ll2 = ll2;
    this.llFilter = llFilter;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvBrineNo = rvBrineNo;
    this.sllSearch = sllSearch;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvBrineNoNum = tvBrineNoNum;
    this.tvBrineNoPrice = tvBrineNoPrice;
    this.tvSearch = tvSearch;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrineNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrineNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding to it is done manually below, so
    // passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_rental_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrineNoBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first. A break therefore leaves id at the failing view's ID, and the code
    // after the block turns it into a resource name for the message.
    missingId: {
      id = R.id.etKeyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // This runs only after the included root was found. ActionbarBackPaddingBinding.bind then
      // does its own lookups and throws its own exception naming ab_back, ab_title or layout_ab if
      // one is missing inside it.
      ActionbarBackPaddingBinding binding_layout = ActionbarBackPaddingBinding.bind(layout);

      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included empty-data view is bound by its own class once its root is found. The outer
      // id stays at layoutEmpty.
      AppCommonEmptyDataViewOrderBinding binding_layoutEmpty = AppCommonEmptyDataViewOrderBinding.bind(layoutEmpty);

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      // No lookup is done for main. The root is used directly, so this step cannot break out of
      // the block.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBrineNo;
      RecyclerView rvBrineNo = rootView.findViewById(id);
      if (rvBrineNo == null) {
        break missingId;
      }

      id = R.id.sllSearch;
      ShapeLinearLayout sllSearch = rootView.findViewById(id);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvBrineNoNum;
      TextView tvBrineNoNum = rootView.findViewById(id);
      if (tvBrineNoNum == null) {
        break missingId;
      }

      id = R.id.tvBrineNoPrice;
      TextView tvBrineNoPrice = rootView.findViewById(id);
      if (tvBrineNoPrice == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Every required view has been found by this point. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new BrineNoBinding((ConstraintLayout) rootView, etKeyword, iv, iv1,
          binding_layout, binding_layoutEmpty, ll2, llFilter, main, refreshLayout, rvBrineNo,
          sllSearch, tv, tv1, tvBrineNoNum, tvBrineNoPrice, tvSearch, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
