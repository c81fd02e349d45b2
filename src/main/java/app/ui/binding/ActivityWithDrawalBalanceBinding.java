/*
 * Binds the withdrawal balance layout to typed fields, with a nested binding for its included
 * action bar. The inflate overloads create the tree from R.layout.activity_with_drawal_balance and
 * pass its root to bind. bind finds each required view by ID and wraps the bar's view with
 * ActionBarBackWhiteRightImageBinding.bind. The collected references go to the private
 * constructor. A lookup that finds nothing stops binding with a NullPointerException carrying the
 * missing ID's name. Unlike the other screens, the root here is a LinearLayout, and main and
 * getRoot share it.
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
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each public field is set exactly once and cannot be null after bind returns.
 */
public final class ActivityWithDrawalBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWithdrawalBalance;

  @NonNull
  public final ImageView ivBankCard;

  @NonNull
  public final RoundedImageView ivBg;

  /**
   * Holds the included bar's binding, built by that class's bind from the view found under
   * R.id.layout.
   */
  @NonNull
  public final ActionBarBackWhiteRightImageBinding layout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBindBank;

  @NonNull
  public final LinearLayout llCompanyAuth;

  /**
   * The root layout itself, not a child lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ShapeTextView stvWithdrawalSure;

  @NonNull
  public final ShapeView sv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvBindCard;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvWithdrawalAll;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only path to an instance and every argument has already been checked.
   */
  private ActivityWithDrawalBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWithdrawalBalance, @NonNull ImageView ivBankCard,
      @NonNull RoundedImageView ivBg, @NonNull ActionBarBackWhiteRightImageBinding layout,
      @NonNull LinearLayout ll, @NonNull LinearLayout llBindBank,
      @NonNull LinearLayout llCompanyAuth, @NonNull LinearLayout main,
      @NonNull ShapeTextView stvWithdrawalSure, @NonNull ShapeView sv, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tvAccountBalance, @NonNull TextView tvBindCard,
      @NonNull TextView tvRemark, @NonNull TextView tvWithdrawalAll, @NonNull View view) {
    this.rootView = rootView;
    this.etWithdrawalBalance = etWithdrawalBalance;
    this.ivBankCard = ivBankCard;
    this.ivBg = ivBg;
    this.layout = layout;
    this.ll = ll;
    this.llBindBank = llBindBank;
    this.llCompanyAuth = llCompanyAuth;
    this.main = main;
    this.stvWithdrawalSure = stvWithdrawalSure;
    this.sv = sv;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvAccountBalance = tvAccountBalance;
    this.tvBindCard = tvBindCard;
    this.tvRemark = tvRemark;
    this.tvWithdrawalAll = tvWithdrawalAll;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawalBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawalBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root's layout params without
    // attaching it; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_with_drawal_balance, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawalBalanceBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so on failure it identifies exactly the view that was not
    // found.
    int id;
    // Breaking from this label skips the return and goes to the code that builds the error
    // message.
    missingId: {
      id = R.id.etWithdrawalBalance;
      EditText etWithdrawalBalance = (EditText) rootView.findViewById(id);
      if (etWithdrawalBalance == null) {
        break missingId;
      }

      id = R.id.ivBankCard;
      ImageView ivBankCard = (ImageView) rootView.findViewById(id);
      if (ivBankCard == null) {
        break missingId;
      }

      id = R.id.ivBg;
      RoundedImageView ivBg = (RoundedImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout;
      // Looked up as a plain View and handed to the bar's binding below, which works with its
      // children.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Any exception raised while binding the bar comes out of this method unchanged.
      ActionBarBackWhiteRightImageBinding binding_layout = ActionBarBackWhiteRightImageBinding.bind(layout);

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llBindBank;
      LinearLayout llBindBank = (LinearLayout) rootView.findViewById(id);
      if (llBindBank == null) {
        break missingId;
      }

      id = R.id.llCompanyAuth;
      LinearLayout llCompanyAuth = (LinearLayout) rootView.findViewById(id);
      if (llCompanyAuth == null) {
        break missingId;
      }

      // Taken from the root without a search or null check; the cast requires the layout's root to
      // be a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.stvWithdrawalSure;
      ShapeTextView stvWithdrawalSure = (ShapeTextView) rootView.findViewById(id);
      if (stvWithdrawalSure == null) {
        break missingId;
      }

      id = R.id.sv;
      ShapeView sv = (ShapeView) rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = (TextView) rootView.findViewById(id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvBindCard;
      TextView tvBindCard = (TextView) rootView.findViewById(id);
      if (tvBindCard == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalAll;
      TextView tvWithdrawalAll = (TextView) rootView.findViewById(id);
      if (tvWithdrawalAll == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root object fills both rootView and
      // main.
      return new ActivityWithDrawalBalanceBinding((LinearLayout) rootView, etWithdrawalBalance,
          ivBankCard, ivBg, binding_layout, ll, llBindBank, llCompanyAuth, main, stvWithdrawalSure,
          sv, tv, tv1, tvAccountBalance, tvBindCard, tvRemark, tvWithdrawalAll, view);
    }
    // Looks up the readable name of the failed ID; if sv were missing, id would hold R.id.sv and
    // the message would end with its package:id/sv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
