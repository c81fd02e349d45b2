/*
 * Binds the withdrawal layout R.layout.activity_company_withdrawal_balance, whose root is a
 * LinearLayout, to typed fields for its constraint containers, amount input, image, shape-styled
 * views, text labels and plain views. inflate creates the view tree and hands it to bind, which
 * looks up each child by id, wraps the included action bar in its own ActionBarBinding, and passes
 * everything to the private constructor. The root doubles as main, so rootView and main reference
 * the same object. Construction happens only after all lookups succeed; a missing child makes bind
 * throw, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CompanyWithdrawalBalance implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clLeft;

    @NonNull
    public final ConstraintLayout clRight;

    @NonNull
    public final EditText etCompanyMoney;

    @NonNull
    public final RoundedImageView ivBg;

    /**
     * Holds a binding for an included layout rather than a raw view; the action bar's children are
     * reached through its own fields.
     */
    @NonNull
    public final ActionBarBinding layout;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llCompanyDetail;

    /**
     * Set from the root itself, not from a lookup, so it is the same LinearLayout that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ShapeLinearLayout sllInvoiceInsert;

    @NonNull
    public final ShapeLinearLayout sllInvoiceRecord;

    @NonNull
    public final ShapeTextView stvWithdrawalCompanySure;

    @NonNull
    public final ShapeView sv;

    @NonNull
    public final ShapeView sv1;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvCompanyIncoicePrice;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCompanyPrice;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    @NonNull
    public final View viewLine;

    /**
     * Private: only bind calls it, with all twenty-four field values already resolved.
     */
    private CompanyWithdrawalBalance(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
            @NonNull EditText etCompanyMoney, @NonNull RoundedImageView ivBg,
            @NonNull ActionBarBinding layout, @NonNull LinearLayout ll,
            @NonNull LinearLayout llCompanyDetail, @NonNull LinearLayout main,
            @NonNull ShapeLinearLayout sllInvoiceInsert,
            @NonNull ShapeLinearLayout sllInvoiceRecord,
            @NonNull ShapeTextView stvWithdrawalCompanySure, @NonNull ShapeView sv,
            @NonNull ShapeView sv1, @NonNull TextView tv, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tvAll,
            @NonNull TextView tvCompanyIncoicePrice, @NonNull TextView tvCompanyName,
            @NonNull TextView tvCompanyPrice, @NonNull TextView tvRemark, @NonNull View view,
            @NonNull View view1, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clLeft = clLeft;
        this.clRight = clRight;
        this.etCompanyMoney = etCompanyMoney;
        this.ivBg = ivBg;
        this.layout = layout;
        this.ll = ll;
        this.llCompanyDetail = llCompanyDetail;
        this.main = main;
        this.sllInvoiceInsert = sllInvoiceInsert;
        this.sllInvoiceRecord = sllInvoiceRecord;
        this.stvWithdrawalCompanySure = stvWithdrawalCompanySure;
        this.sv = sv;
        this.sv1 = sv1;
        this.tv = tv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAll = tvAll;
        this.tvCompanyIncoicePrice = tvCompanyIncoicePrice;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyPrice = tvCompanyPrice;
        this.tvRemark = tvRemark;
        this.view = view;
        this.view1 = view1;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyWithdrawalBalance inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attach, so the returned root
        // is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyWithdrawalBalance inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here, and attaching is left to the step
        // below. A true attachToParent requires a non-null parent, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.activity_company_withdrawal_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyWithdrawalBalance bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the missing view.
        int id;
        missingId: {
        // Lookups go in field order and stop at the first gap. For example, if clLeft and clRight
        // are found but etCompanyMoney is not, id stays R.id.etCompanyMoney and the thrown message
        // names it.
        id = R.id.clLeft;
        ConstraintLayout clLeft = rootView.findViewById(id);
        if (clLeft == null) {
            break missingId;
        }
        id = R.id.clRight;
        ConstraintLayout clRight = rootView.findViewById(id);
        if (clRight == null) {
            break missingId;
        }
        id = R.id.etCompanyMoney;
        EditText etCompanyMoney = rootView.findViewById(id);
        if (etCompanyMoney == null) {
            break missingId;
        }
        id = R.id.ivBg;
        RoundedImageView ivBg = rootView.findViewById(id);
        if (ivBg == null) {
            break missingId;
        }
        id = R.id.layout;
        // Fetched as a plain View because it is the root of an included layout; the check below
        // still guards it before wrapping.
        View layout = rootView.findViewById(id);
        if (layout == null) {
            break missingId;
        }
        // Wrapping happens only after the null check, so ActionBarBinding.bind is always handed a
        // view. id still holds R.id.layout until the next lookup resets it.
        ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

        id = R.id.ll;
        LinearLayout ll = rootView.findViewById(id);
        if (ll == null) {
            break missingId;
        }
        id = R.id.llCompanyDetail;
        LinearLayout llCompanyDetail = rootView.findViewById(id);
        if (llCompanyDetail == null) {
            break missingId;
        }
        // No lookup or null check is needed because the root itself is cast. A root that is not a
        // LinearLayout therefore fails here with ClassCastException instead of the missing-view
        // message.
        LinearLayout main = (LinearLayout) rootView;

        id = R.id.sllInvoiceInsert;
        ShapeLinearLayout sllInvoiceInsert = rootView.findViewById(id);
        if (sllInvoiceInsert == null) {
            break missingId;
        }
        id = R.id.sllInvoiceRecord;
        ShapeLinearLayout sllInvoiceRecord = rootView.findViewById(id);
        if (sllInvoiceRecord == null) {
            break missingId;
        }
        id = R.id.stvWithdrawalCompanySure;
        ShapeTextView stvWithdrawalCompanySure = rootView.findViewById(id);
        if (stvWithdrawalCompanySure == null) {
            break missingId;
        }
        id = R.id.sv;
        ShapeView sv = rootView.findViewById(id);
        if (sv == null) {
            break missingId;
        }
        id = R.id.sv1;
        ShapeView sv1 = rootView.findViewById(id);
        if (sv1 == null) {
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
        id = R.id.tv2;
        TextView tv2 = rootView.findViewById(id);
        if (tv2 == null) {
            break missingId;
        }
        id = R.id.tvAll;
        TextView tvAll = rootView.findViewById(id);
        if (tvAll == null) {
            break missingId;
        }
        id = R.id.tvCompanyIncoicePrice;
        TextView tvCompanyIncoicePrice = rootView.findViewById(id);
        if (tvCompanyIncoicePrice == null) {
            break missingId;
        }
        id = R.id.tvCompanyName;
        TextView tvCompanyName = rootView.findViewById(id);
        if (tvCompanyName == null) {
            break missingId;
        }
        id = R.id.tvCompanyPrice;
        TextView tvCompanyPrice = rootView.findViewById(id);
        if (tvCompanyPrice == null) {
            break missingId;
        }
        id = R.id.tvRemark;
        TextView tvRemark = rootView.findViewById(id);
        if (tvRemark == null) {
            break missingId;
        }
        // These generic View ids are checked like the rest, so a layout that drops any of them
        // makes bind throw.
        id = R.id.view;
        View view = rootView.findViewById(id);
        if (view == null) {
            break missingId;
        }
        id = R.id.view1;
        View view1 = rootView.findViewById(id);
        if (view1 == null) {
            break missingId;
        }
        id = R.id.viewLine;
        View viewLine = rootView.findViewById(id);
        if (viewLine == null) {
            break missingId;
        }

        // The root is cast a second time for rootView; it is the same object already stored as
        // main.
        return new CompanyWithdrawalBalance((LinearLayout) rootView, clLeft, clRight, etCompanyMoney, ivBg, binding_layout, ll, llCompanyDetail, main, sllInvoiceInsert, sllInvoiceRecord, stvWithdrawalCompanySure, sv, sv1, tv, tv1, tv2, tvAll, tvCompanyIncoicePrice, tvCompanyName, tvCompanyPrice, tvRemark, view, view1, viewLine);
        }
        // Runs only on the break path; getResourceName turns the numeric id into a package:id/name
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
