/*
 * Binds the wallet layout: a ConstraintLayout root holding a nested include, four image views, two
 * plain and three shaped LinearLayouts, two shaped ConstraintLayouts and three TextViews. inflate
 * creates the tree detached, optionally attaches it, then calls bind, which looks up fifteen
 * children by ID in field order. The include is the one child not stored as a raw view: bind wraps
 * it in an ActionbarBackBinding, and the layout field holds that nested holder. Any absent ID ends
 * the walk with an exception naming the first missing resource.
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
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class WalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RoundedImageView ivBg;

  /**
   * Holds the nested binding built from the include, not the include's View itself.
   */
  @NonNull
  public final ActionbarBackBinding layout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ShapeLinearLayout llDepositReceived;

  @NonNull
  public final ShapeLinearLayout llProfitDetail;

  @NonNull
  public final ShapeLinearLayout llWalletRecord;

  /**
   * main is the root view itself, not a child found by ID. It has no lookup in bind and cannot
   * trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeConstraintLayout sclDepositAccount;

  @NonNull
  public final ShapeConstraintLayout sclWithdrawBalance;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProfitPrice;

  private WalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull RoundedImageView ivBg,
      @NonNull ActionbarBackBinding layout, @NonNull LinearLayout ll, @NonNull LinearLayout ll1,
      @NonNull ShapeLinearLayout llDepositReceived, @NonNull ShapeLinearLayout llProfitDetail,
      @NonNull ShapeLinearLayout llWalletRecord, @NonNull ConstraintLayout main,
      @NonNull ShapeConstraintLayout sclDepositAccount,
      @NonNull ShapeConstraintLayout sclWithdrawBalance, @NonNull TextView tv,
      @NonNull TextView tvPrice, @NonNull TextView tvProfitPrice) {
    this.rootView = rootView;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBg = ivBg;
    this.layout = layout;
    this.ll = ll;
    this.ll1 = ll1;
    this.llDepositReceived = llDepositReceived;
    this.llProfitDetail = llProfitDetail;
    this.llWalletRecord = llWalletRecord;
    this.main = main;
    this.sclDepositAccount = sclDepositAccount;
    this.sclWithdrawBalance = sclWithdrawBalance;
    this.tv = tv;
    this.tvPrice = tvPrice;
    this.tvProfitPrice = tvProfitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only to build LayoutParams. addView attaches the view only when
    // asked, and a non-null parent is required in that case.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // The nested bind runs between the ivBg and ll lookups. An include with a missing inner view
    // therefore fails before ll or any later ID is checked.
    int id;
    missingId: {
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

      id = R.id.ivBg;
      RoundedImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // The include is found as a plain View and then handed to ActionbarBackBinding.bind, so
      // both its own ID and the views inside it must be present.
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // If the included layout lacks any of its required views, the failure is raised from
      // ActionbarBackBinding.bind, not from the throw at the end of this method.
      ActionbarBackBinding binding_layout = ActionbarBackBinding.bind(layout);

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llDepositReceived;
      ShapeLinearLayout llDepositReceived = rootView.findViewById(id);
      if (llDepositReceived == null) {
        break missingId;
      }

      id = R.id.llProfitDetail;
      ShapeLinearLayout llProfitDetail = rootView.findViewById(id);
      if (llProfitDetail == null) {
        break missingId;
      }

      id = R.id.llWalletRecord;
      ShapeLinearLayout llWalletRecord = rootView.findViewById(id);
      if (llWalletRecord == null) {
        break missingId;
      }

      // The cast sits in the middle of the lookups. A non-ConstraintLayout root is only detected,
      // as a ClassCastException, after the first ten lookups (iv through llWalletRecord, counting
      // the include) and the nested bind have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sclDepositAccount;
      ShapeConstraintLayout sclDepositAccount = rootView.findViewById(id);
      if (sclDepositAccount == null) {
        break missingId;
      }

      id = R.id.sclWithdrawBalance;
      ShapeConstraintLayout sclWithdrawBalance = rootView.findViewById(id);
      if (sclWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProfitPrice;
      TextView tvProfitPrice = rootView.findViewById(id);
      if (tvProfitPrice == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root. It is the same object as main, so
      // getRoot and main always refer to the same view.
      return new WalletBinding((ConstraintLayout) rootView, iv, iv1, iv2, ivBg, binding_layout, ll,
          ll1, llDepositReceived, llProfitDetail, llWalletRecord, main, sclDepositAccount,
          sclWithdrawBalance, tv, tvPrice, tvProfitPrice);
    }
    // id holds the last ID assigned before the break. For example, a missing tvPrice gives a
    // message ending in the tvPrice resource name, while a missing include reports layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
