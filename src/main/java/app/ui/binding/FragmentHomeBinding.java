/*
 * Binds the fragment_home layout, whose root is a ConstraintLayout, to 29 typed, non-null child
 * references. These are two Banners, an indicator, a ViewPager, a SwipeRefreshLayout, a
 * RecyclerView, several image views, shape layouts and eleven TextViews. inflate creates the view
 * tree and passes its root to bind, which looks up each child by ID in the same order as the
 * constructor's parameters and fields. bind stops at the first absent child with a
 * NullPointerException that names it. The binding holds no other state, and the references stay
 * fixed for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two separate Banner views with distinct IDs; bind checks banner before bannerFun, so if both
   * are missing only banner is reported.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerFun;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHomeStatus;

  @NonNull
  public final ImageView ivInstructions;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ShapeLinearLayout ll1;

  @NonNull
  public final ShapeLinearLayout llFun;

  /**
   * This screen uses the androidx SwipeRefreshLayout, whereas the invoice record binding uses a
   * SmartRefreshLayout under the same field name, so the two refresh fields have different APIs.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RoundedImageView riv;

  /**
   * Its type is RectangleIndicator from the banner library; bind fails with ClassCastException if
   * the view under rliFun is another class.
   */
  @NonNull
  public final RectangleIndicator rliFun;

  /**
   * Declared as a RecyclerView, unlike sll1, which is a ShapeConstraintLayout; code using these
   * fields must not assume matching types from the similar names.
   */
  @NonNull
  public final RecyclerView sll;

  @NonNull
  public final ShapeConstraintLayout sll1;

  @NonNull
  public final ShapeLinearLayout sllHomeMessage;

  @NonNull
  public final ShapeView sv;

  /**
   * Eleven TextView fields follow, all of one type, so the compiler cannot catch two of them being
   * swapped in the constructor call.
   */
  @NonNull
  public final TextView tvEmptyEquipment;

  @NonNull
  public final TextView tvEquipmentNum;

  @NonNull
  public final TextView tvEquipmentNumber;

  @NonNull
  public final TextView tvHomeDataAddMerchant;

  @NonNull
  public final TextView tvHomeDataEquipment;

  @NonNull
  public final TextView tvHomeDataNum;

  @NonNull
  public final TextView tvHomeDataPrice;

  @NonNull
  public final TextView tvHomeDataProfit;

  @NonNull
  public final TextView tvHomeMessage;

  @NonNull
  public final TextView tvHomeTime;

  @NonNull
  public final TextView tvOnlineEquipment;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are positional and many share a type, so their order must match the argument list
   * in bind exactly. Swapping two adjacent TextView arguments would compile and silently wire
   * fields to the wrong views.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerFun, @NonNull ImageView iv, @NonNull ImageView ivHomeStatus,
      @NonNull ImageView ivInstructions, @NonNull ImageView ivMsg, @NonNull ImageView ivTop,
      @NonNull LinearLayout ll, @NonNull ShapeLinearLayout ll1, @NonNull ShapeLinearLayout llFun,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RoundedImageView riv,
      @NonNull RectangleIndicator rliFun, @NonNull RecyclerView sll,
      @NonNull ShapeConstraintLayout sll1, @NonNull ShapeLinearLayout sllHomeMessage,
      @NonNull ShapeView sv, @NonNull TextView tvEmptyEquipment, @NonNull TextView tvEquipmentNum,
      @NonNull TextView tvEquipmentNumber, @NonNull TextView tvHomeDataAddMerchant,
      @NonNull TextView tvHomeDataEquipment, @NonNull TextView tvHomeDataNum,
      @NonNull TextView tvHomeDataPrice, @NonNull TextView tvHomeDataProfit,
      @NonNull TextView tvHomeMessage, @NonNull TextView tvHomeTime,
      @NonNull TextView tvOnlineEquipment, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerFun = bannerFun;
    this.iv = iv;
    this.ivHomeStatus = ivHomeStatus;
    this.ivInstructions = ivInstructions;
    this.ivMsg = ivMsg;
    this.ivTop = ivTop;
    this.ll = ll;
    this.ll1 = ll1;
    this.llFun = llFun;
    this.refreshLayout = refreshLayout;
    this.riv = riv;
    this.rliFun = rliFun;
    this.sll = sll;
    this.sll1 = sll1;
    this.sllHomeMessage = sllHomeMessage;
    this.sv = sv;
    this.tvEmptyEquipment = tvEmptyEquipment;
    this.tvEquipmentNum = tvEquipmentNum;
    this.tvEquipmentNumber = tvEquipmentNumber;
    this.tvHomeDataAddMerchant = tvHomeDataAddMerchant;
    this.tvHomeDataEquipment = tvHomeDataEquipment;
    this.tvHomeDataNum = tvHomeDataNum;
    this.tvHomeDataPrice = tvHomeDataPrice;
    this.tvHomeDataProfit = tvHomeDataProfit;
    this.tvHomeMessage = tvHomeMessage;
    this.tvHomeTime = tvHomeTime;
    this.tvOnlineEquipment = tvOnlineEquipment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, narrowed from the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, which bind casts to
    // ConstraintLayout; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here, after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to the exception below.
    int id;
    // On success the block makes 29 findViewById searches from rootView, so each bind call walks
    // the tree 29 times.
    missingId: {
      // id must be assigned before each lookup, because the code after the block reads it to name
      // the failed view. A lookup added without updating id would report the previous ID.
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerFun;
      Banner bannerFun = (Banner) rootView.findViewById(id);
      if (bannerFun == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivHomeStatus;
      ImageView ivHomeStatus = (ImageView) rootView.findViewById(id);
      if (ivHomeStatus == null) {
        break missingId;
      }

      id = R.id.ivInstructions;
      ImageView ivInstructions = (ImageView) rootView.findViewById(id);
      if (ivInstructions == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      ImageView ivMsg = (ImageView) rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeLinearLayout ll1 = (ShapeLinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llFun;
      ShapeLinearLayout llFun = (ShapeLinearLayout) rootView.findViewById(id);
      if (llFun == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Cast to the androidx SwipeRefreshLayout; a view of another refresh class under this ID
      // gives ClassCastException rather than the missing-view error.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundedImageView riv = (RoundedImageView) rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.rliFun;
      RectangleIndicator rliFun = (RectangleIndicator) rootView.findViewById(id);
      if (rliFun == null) {
        break missingId;
      }

      id = R.id.sll;
      RecyclerView sll = (RecyclerView) rootView.findViewById(id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.sll1;
      ShapeConstraintLayout sll1 = (ShapeConstraintLayout) rootView.findViewById(id);
      if (sll1 == null) {
        break missingId;
      }

      id = R.id.sllHomeMessage;
      ShapeLinearLayout sllHomeMessage = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllHomeMessage == null) {
        break missingId;
      }

      id = R.id.sv;
      ShapeView sv = (ShapeView) rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvEmptyEquipment;
      TextView tvEmptyEquipment = (TextView) rootView.findViewById(id);
      if (tvEmptyEquipment == null) {
        break missingId;
      }

      id = R.id.tvEquipmentNum;
      TextView tvEquipmentNum = (TextView) rootView.findViewById(id);
      if (tvEquipmentNum == null) {
        break missingId;
      }

      id = R.id.tvEquipmentNumber;
      TextView tvEquipmentNumber = (TextView) rootView.findViewById(id);
      if (tvEquipmentNumber == null) {
        break missingId;
      }

      id = R.id.tvHomeDataAddMerchant;
      TextView tvHomeDataAddMerchant = (TextView) rootView.findViewById(id);
      if (tvHomeDataAddMerchant == null) {
        break missingId;
      }

      id = R.id.tvHomeDataEquipment;
      TextView tvHomeDataEquipment = (TextView) rootView.findViewById(id);
      if (tvHomeDataEquipment == null) {
        break missingId;
      }

      id = R.id.tvHomeDataNum;
      TextView tvHomeDataNum = (TextView) rootView.findViewById(id);
      if (tvHomeDataNum == null) {
        break missingId;
      }

      id = R.id.tvHomeDataPrice;
      TextView tvHomeDataPrice = (TextView) rootView.findViewById(id);
      if (tvHomeDataPrice == null) {
        break missingId;
      }

      id = R.id.tvHomeDataProfit;
      TextView tvHomeDataProfit = (TextView) rootView.findViewById(id);
      if (tvHomeDataProfit == null) {
        break missingId;
      }

      id = R.id.tvHomeMessage;
      TextView tvHomeMessage = (TextView) rootView.findViewById(id);
      if (tvHomeMessage == null) {
        break missingId;
      }

      id = R.id.tvHomeTime;
      // Worked case: if the layout lacks tvHomeTime, the 26 earlier lookups succeed and id becomes
      // R.id.tvHomeTime. Control then leaves the block with tvOnlineEquipment and viewPager never
      // checked.
      TextView tvHomeTime = (TextView) rootView.findViewById(id);
      if (tvHomeTime == null) {
        break missingId;
      }

      id = R.id.tvOnlineEquipment;
      TextView tvOnlineEquipment = (TextView) rootView.findViewById(id);
      if (tvOnlineEquipment == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The last lookup; only when viewPager is also found does control reach the constructor
      // call.
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the lookup order one to one. The root itself is cast here, so a root that
      // is not a ConstraintLayout throws ClassCastException only after all 29 children were found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, bannerFun, iv,
          ivHomeStatus, ivInstructions, ivMsg, ivTop, ll, ll1, llFun, refreshLayout, riv, rliFun,
          sll, sll1, sllHomeMessage, sv, tvEmptyEquipment, tvEquipmentNum, tvEquipmentNumber,
          tvHomeDataAddMerchant, tvHomeDataEquipment, tvHomeDataNum, tvHomeDataPrice,
          tvHomeDataProfit, tvHomeMessage, tvHomeTime, tvOnlineEquipment, viewPager);
    }
    // Reached only by a break; for the tvHomeTime case above, the message is the fixed prefix
    // followed by a name ending in id/tvHomeTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers cannot tell it from other null dereferences by
    // type alone; only the message carries the ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
