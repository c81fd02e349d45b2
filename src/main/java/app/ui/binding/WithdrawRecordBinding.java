/*
 * Holds the views of the adapter_withdraw_record layout under a ShapeConstraintLayout root: a
 * LinearLayout, a ShapeTextView, five TextViews and one plain View. bind checks the eight children
 * in field order and throws a NullPointerException naming the first one absent. Otherwise it
 * builds an instance whose fields are final. The inflate methods inflate the layout and pass its
 * root to bind, so any mismatch between layout and binding shows up at inflation rather than at
 * first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * <p>ViewBinding for R.layout.adapter_withdraw_record</p>
 */
public final class WithdrawRecordBinding implements ViewBinding {
    /**
     * Typed as ShapeConstraintLayout, so getRoot returns that type; bind fails with
     * ClassCastException if the layout's root is anything else.
     */
    @NonNull
    private final ShapeConstraintLayout root;

    @NonNull
    public final LinearLayout llReason;

    @NonNull
    public final ShapeTextView stvRecordStatus;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvRecordBank;

    @NonNull
    public final TextView tvRecordData;

    @NonNull
    public final TextView tvRecordFee;

    @NonNull
    public final TextView tvRecordType;

    /**
     * Typed as a plain View, so only View methods are available without a cast; bind applies no
     * cast to it.
     */
    @NonNull
    public final View view;

    private WithdrawRecordBinding(@NonNull ShapeConstraintLayout root,
            @NonNull LinearLayout llReason, @NonNull ShapeTextView stvRecordStatus,
            @NonNull TextView tvReason, @NonNull TextView tvRecordBank,
            @NonNull TextView tvRecordData, @NonNull TextView tvRecordFee,
            @NonNull TextView tvRecordType, @NonNull View view) {
        this.root = root;
        this.llReason = llReason;
        this.stvRecordStatus = stvRecordStatus;
        this.tvReason = tvReason;
        this.tvRecordBank = tvRecordBank;
        this.tvRecordData = tvRecordData;
        this.tvRecordFee = tvRecordFee;
        this.tvRecordType = tvRecordType;
        this.view = view;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WithdrawRecordBinding bind(@NonNull View rootView) {
        int id;
        // A break from any of the eight lookups exits here, leaving id on the one that failed.
        missingId: {
            id = R.id.llReason;
            LinearLayout llReason = (LinearLayout) rootView.findViewById(id);
            if (llReason == null) {
                break missingId;
            }

            id = R.id.stvRecordStatus;
            ShapeTextView stvRecordStatus = (ShapeTextView) rootView.findViewById(id);
            if (stvRecordStatus == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = (TextView) rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvRecordBank;
            TextView tvRecordBank = (TextView) rootView.findViewById(id);
            if (tvRecordBank == null) {
                break missingId;
            }

            id = R.id.tvRecordData;
            TextView tvRecordData = (TextView) rootView.findViewById(id);
            if (tvRecordData == null) {
                break missingId;
            }

            id = R.id.tvRecordFee;
            TextView tvRecordFee = (TextView) rootView.findViewById(id);
            if (tvRecordFee == null) {
                break missingId;
            }

            id = R.id.tvRecordType;
            TextView tvRecordType = (TextView) rootView.findViewById(id);
            if (tvRecordType == null) {
                break missingId;
            }

            id = R.id.view;
            // No cast, so a view of any type with this id is accepted; only its absence causes a
            // failure.
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Swapping two of the same
            // type, such as two TextViews, would still compile but would bind the wrong views.
            return new WithdrawRecordBinding((ShapeConstraintLayout) rootView, llReason,
                    stvRecordStatus, tvReason, tvRecordBank, tvRecordData, tvRecordFee,
                    tvRecordType, view);
        }
        // getResourceName gives the full resource name of the failing id, for example one ending
        // in id/tvRecordFee if that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflated root is returned even when a parent is given;
        // parent then only supplies layout parameters.
        View root = inflater.inflate(R.layout.adapter_withdraw_record, parent, false);
        // Attaching is done here because inflate would otherwise return parent instead of the
        // root; parent must be non-null in this case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
