/*
 * Binds the adapter_invoice_record_title layout, whose root is a LinearLayout, to a holder with
 * that root and one required TextView. inflate builds the tree and passes it to bind, which throws
 * naming tvItemTitle if that view is absent. The root cast happens first, so a root that is not a
 * LinearLayout fails with ClassCastException.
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

public final class InvoiceRecordTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvItemTitle;

    private InvoiceRecordTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
            @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.llBg = llBg;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvoiceRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvoiceRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_invoice_record_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvoiceRecordTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view itself is the llBg layout
            LinearLayout llBg = (LinearLayout) rootView;

            id = R.id.tvItemTitle;
            TextView tvItemTitle = (TextView) rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // rootView and llBg receive the same object, so getRoot and llBg always refer to one
            // view.
            return new InvoiceRecordTitleBinding(llBg, llBg, tvItemTitle);
        }
        // Reached only when tvItemTitle is missing, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
