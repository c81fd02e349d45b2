/*
 * Inflates fragment_me and binds seventeen views found by id into final fields on a
 * ConstraintLayout root; one of them is an included layout wrapped in ActionBarBinding. The
 * one-argument inflate delegates to the three-argument one, which inflates without attaching,
 * optionally adds the root to the parent, then calls bind. bind walks the ids in a fixed order and
 * either returns a fully populated binding or throws NullPointerException naming the first absent
 * id, so a caller never gets a partly bound object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class MeFragmentBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; no public field holds this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerFun;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * Binding built by ActionBarBinding.bind around the view under R.id.layout during this class's
   * bind.
   */
  @NonNull
  public final ActionBarBinding layout;

  @NonNull
  public final ShapeLinearLayout llFun;

  @NonNull
  public final ShapeLinearLayout llShopOrder;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final RectangleIndicator rliFun;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final ShapeConstraintLayout sclWallet;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMinePrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private MeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerFun, @NonNull ImageView iv, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ActionBarBinding layout, @NonNull ShapeLinearLayout llFun,
      @NonNull ShapeLinearLayout llShopOrder, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RoundedImageView rivHead, @NonNull RectangleIndicator rliFun,
      @NonNull RecyclerView rvOrder, @NonNull ShapeConstraintLayout sclWallet, @NonNull TextView tv1,
      @NonNull TextView tvMinePrice, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerFun = bannerFun;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layout = layout;
    this.llFun = llFun;
    this.llShopOrder = llShopOrder;
    this.refreshLayout = refreshLayout;
    this.rivHead = rivHead;
    this.rliFun = rliFun;
    this.rvOrder = rvOrder;
    this.sclWallet = sclWallet;
    this.tv1 = tv1;
    this.tvMinePrice = tvMinePrice;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only takes layout params from parent. Adding to
    // parent happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a jump target: a null lookup breaks straight to the throw, skipping
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerFun;
      Banner bannerFun = rootView.findViewById(id);
      if (bannerFun == null) {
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

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.layout;
      // Looked up as a plain View first, so a missing include is reported under R.id.layout before
      // anything is handed to ActionBarBinding.bind.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

      id = R.id.llFun;
      ShapeLinearLayout llFun = rootView.findViewById(id);
      if (llFun == null) {
        break missingId;
      }

      id = R.id.llShopOrder;
      ShapeLinearLayout llShopOrder = rootView.findViewById(id);
      if (llShopOrder == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Like every lookup here, the declared type is applied at assignment, so a view of another
      // class under this id throws ClassCastException instead.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rivHead;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rliFun;
      RectangleIndicator rliFun = rootView.findViewById(id);
      if (rliFun == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.sclWallet;
      ShapeConstraintLayout sclWallet = rootView.findViewById(id);
      if (sclWallet == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvMinePrice;
      TextView tvMinePrice = rootView.findViewById(id);
      if (tvMinePrice == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The root cast happens only here, after all seventeen lookups, so a non-ConstraintLayout
      // root surfaces as ClassCastException rather than as a missing-view message.
      return new MeFragmentBinding((ConstraintLayout) rootView, banner, bannerFun, iv, iv1, iv2,
          binding_layout, llFun, llShopOrder, refreshLayout, rivHead, rliFun, rvOrder, sclWallet,
          tv1, tvMinePrice, tvUserName, tvUserPhone);
    }
    // Example: if only rliFun is absent, the first ten lookups succeed and id equals R.id.rliFun
    // at the break. The message then reads "Missing required view with ID: " followed by
    // <package>:id/rliFun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
