/*
 * Holds typed references to the views that bind looks up by ID in the activity_deposit_account
 * layout, so callers use fields instead of calling findViewById again. The inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind looks up each child in a
 * fixed order, wraps the included action bar in its own binding, and hands every reference to the
 * private constructor. A binding is produced only when every lookup succeeds; the first missing ID
 * aborts with a NullPointerException naming that resource. The root also serves as the main field.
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

public final class ActivityDepositAccountBinding implements ViewBinding {
    @NonNull
    public final EditText etWithDrawalDeposit;
    @NonNull
    public final RoundedImageView ivBg;
    @NonNull
    public final ImageView ivWxSelect;
    @NonNull
    public final ImageView ivZfbSelect;
    /**
     * Nested binding for the included action bar; that layout's views are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final ActionBarBackWhiteRightImageBinding layout;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llPaymentAccount;
    @NonNull
    public final LinearLayout llWxPay;
    @NonNull
    public final LinearLayout llZfbPay;
    /**
     * Same object as the private root, because bind casts the root itself instead of looking up a
     * child.
     */
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final ShapeTextView stvWithdrawSure;
    @NonNull
    public final ShapeView sv;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvAccountBind;
    @NonNull
    public final TextView tvDeposit;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvWithdrawalAll;
    @NonNull
    public final View view;
    /**
     * Returned by getRoot(); it comes from the view passed to bind, which must be a LinearLayout
     * or the cast there throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances only come from bind, after every argument was found; it stores the
     * references without further checks.
     */
    private ActivityDepositAccountBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText etWithDrawalDeposit,
            @NonNull RoundedImageView ivBg,
            @NonNull ImageView ivWxSelect,
            @NonNull ImageView ivZfbSelect,
            @NonNull ActionBarBackWhiteRightImageBinding layout,
            @NonNull LinearLayout ll,
            @NonNull LinearLayout llPaymentAccount,
            @NonNull LinearLayout llWxPay,
            @NonNull LinearLayout llZfbPay,
            @NonNull LinearLayout main,
            @NonNull ShapeTextView stvWithdrawSure,
            @NonNull ShapeView sv,
            @NonNull TextView tv,
            @NonNull TextView tv1,
            @NonNull TextView tvAccountBind,
            @NonNull TextView tvDeposit,
            @NonNull TextView tvRemark,
            @NonNull TextView tvWithdrawalAll,
            @NonNull View view
    ) {
        this.rootView = rootView;
        this.etWithDrawalDeposit = etWithDrawalDeposit;
        this.ivBg = ivBg;
        this.ivWxSelect = ivWxSelect;
        this.ivZfbSelect = ivZfbSelect;
        this.layout = layout;
        this.ll = ll;
        this.llPaymentAccount = llPaymentAccount;
        this.llWxPay = llWxPay;
        this.llZfbPay = llZfbPay;
        this.main = main;
        this.stvWithdrawSure = stvWithdrawSure;
        this.sv = sv;
        this.tv = tv;
        this.tv1 = tv1;
        this.tvAccountBind = tvAccountBind;
        this.tvDeposit = tvDeposit;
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
    public static ActivityDepositAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDepositAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent while attachToParent is false lets the inflater build layout params for
        // the root from the parent's type, and the attach is left to the step below.
        View root = inflater.inflate(R.layout.activity_deposit_account, parent, false);
        // When true, parent must be non-null because addView is called on it directly; the view is
        // already attached when bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDepositAccountBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labeled block, skips the constructor call and
        // falls through to the exception at the end; e.g. if ivWxSelect is absent, id still equals
        // R.id.ivWxSelect when control leaves the block.
        missingId:
        {
            id = R.id.etWithDrawalDeposit;
            EditText etWithDrawalDeposit = (EditText) rootView.findViewById(id);
            if (etWithDrawalDeposit == null) {
                break missingId;
            }

            id = R.id.ivBg;
            RoundedImageView ivBg = (RoundedImageView) rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivWxSelect;
            ImageView ivWxSelect = (ImageView) rootView.findViewById(id);
            if (ivWxSelect == null) {
                break missingId;
            }

            id = R.id.ivZfbSelect;
            ImageView ivZfbSelect = (ImageView) rootView.findViewById(id);
            if (ivZfbSelect == null) {
                break missingId;
            }

            id = R.id.layout;
            // Looked up as a plain View because it is handed to the nested binding, whose own bind
            // checks the included layout's children and throws its own exception if one of them is
            // missing.
            View layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            ActionBarBackWhiteRightImageBinding binding_layout = ActionBarBackWhiteRightImageBinding.bind(layout);

            id = R.id.ll;
            LinearLayout ll = (LinearLayout) rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.llPaymentAccount;
            LinearLayout llPaymentAccount = (LinearLayout) rootView.findViewById(id);
            if (llPaymentAccount == null) {
                break missingId;
            }

            id = R.id.llWxPay;
            LinearLayout llWxPay = (LinearLayout) rootView.findViewById(id);
            if (llWxPay == null) {
                break missingId;
            }

            id = R.id.llZfbPay;
            LinearLayout llZfbPay = (LinearLayout) rootView.findViewById(id);
            if (llZfbPay == null) {
                break missingId;
            }

            // No lookup or null check here: the root itself serves as main, and the cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.stvWithdrawSure;
            ShapeTextView stvWithdrawSure = (ShapeTextView) rootView.findViewById(id);
            if (stvWithdrawSure == null) {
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

            id = R.id.tvAccountBind;
            TextView tvAccountBind = (TextView) rootView.findViewById(id);
            if (tvAccountBind == null) {
                break missingId;
            }

            id = R.id.tvDeposit;
            TextView tvDeposit = (TextView) rootView.findViewById(id);
            if (tvDeposit == null) {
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

            // Reached only when all lookups succeeded; the root is cast again for the rootView
            // slot, so rootView and main are one object.
            return new ActivityDepositAccountBinding(
                    (LinearLayout) rootView,
                    etWithDrawalDeposit,
                    ivBg,
                    ivWxSelect,
                    ivZfbSelect,
                    binding_layout,
                    ll,
                    llPaymentAccount,
                    llWxPay,
                    llZfbPay,
                    main,
                    stvWithdrawSure,
                    sv,
                    tv,
                    tv1,
                    tvAccountBind,
                    tvDeposit,
                    tvRemark,
                    tvWithdrawalAll,
                    view
            );
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the thrown
        // message is readable.
        String missId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missId));
    }
}
