/*
 * Holds the views of the dialog_bottomm_invoice_date_picker layout: a ShapeLinearLayout root
 * holding a LinearLayout container and cancel and confirm TextViews. bind finds the three children
 * by id in a fixed order. If one is missing, it throws and names the first one not found before
 * any instance is made. The inflate methods create the tree and defer to bind.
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
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * <p>ViewBinding for R.layout.dialog_bottomm_invoice_date_picker</p>
 */
public final class InvoiceDatePickerBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout root;

    /**
     * Bound from the resource id fragmen_fragment, not from an id that matches the field name.
     */
    @NonNull
    public final LinearLayout fragmenFragment;

    @NonNull
    public final TextView tvInvoiceCancel;

    @NonNull
    public final TextView tvInvoiceConfirm;

    private InvoiceDatePickerBinding(@NonNull ShapeLinearLayout root,
            @NonNull LinearLayout fragmenFragment, @NonNull TextView tvInvoiceCancel,
            @NonNull TextView tvInvoiceConfirm) {
        this.root = root;
        this.fragmenFragment = fragmenFragment;
        this.tvInvoiceCancel = tvInvoiceCancel;
        this.tvInvoiceConfirm = tvInvoiceConfirm;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static InvoiceDatePickerBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks here with id still set to that lookup, so the thrown message names
        // it.
        missingId: {
            id = R.id.fragmen_fragment;
            LinearLayout fragmenFragment = (LinearLayout) rootView.findViewById(id);
            if (fragmenFragment == null) {
                break missingId;
            }

            id = R.id.tvInvoiceCancel;
            TextView tvInvoiceCancel = (TextView) rootView.findViewById(id);
            if (tvInvoiceCancel == null) {
                break missingId;
            }

            id = R.id.tvInvoiceConfirm;
            TextView tvInvoiceConfirm = (TextView) rootView.findViewById(id);
            if (tvInvoiceConfirm == null) {
                break missingId;
            }

            // Unlike the children, the root is not checked for null; the cast throws
            // ClassCastException if it is not a ShapeLinearLayout.
            return new InvoiceDatePickerBinding((ShapeLinearLayout) rootView, fragmenFragment,
                    tvInvoiceCancel, tvInvoiceConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InvoiceDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvoiceDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root. addView below
        // attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottomm_invoice_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
