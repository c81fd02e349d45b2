/*
 * Binds the six text views of the adapter_customer_record layout to final fields, using direct
 * lookups with no nested bindings. inflate builds the tree and passes its root to bind, which
 * checks each id in turn and throws naming the first one that is absent; getRoot then returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class CustomerRecordItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvItemDesc;

    public final TextView tvItemPeople;

    public final TextView tvItemPrice;

    public final TextView tvItemReason;

    public final TextView tvItemTime;

    public final TextView tvItemType;

    /**
     * Reached only from bind, once all six lookups are non-null.
     */
    private CustomerRecordItemBinding(ConstraintLayout rootView, TextView tvItemDesc,
            TextView tvItemPeople, TextView tvItemPrice, TextView tvItemReason, TextView tvItemTime,
            TextView tvItemType) {
        this.rootView = rootView;
        this.tvItemDesc = tvItemDesc;
        this.tvItemPeople = tvItemPeople;
        this.tvItemPrice = tvItemPrice;
        this.tvItemReason = tvItemReason;
        this.tvItemTime = tvItemTime;
        this.tvItemType = tvItemType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, for callers that add the root themselves; the root's
        // layout attributes are not applied without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the return is the layout root; with attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.adapter_customer_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerRecordItemBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // A null lookup breaks out to the throw and leaves later ids unchecked. The order runs
        // from tvItemDesc to tvItemType, so a layout lacking both tvItemPrice and tvItemTime fails
        // on tvItemPrice.
        missingId: {
            id = R.id.tvItemDesc;
            TextView tvItemDesc = rootView.findViewById(id);
            if (tvItemDesc == null) {
                break missingId;
            }

            id = R.id.tvItemPeople;
            TextView tvItemPeople = rootView.findViewById(id);
            if (tvItemPeople == null) {
                break missingId;
            }

            id = R.id.tvItemPrice;
            TextView tvItemPrice = rootView.findViewById(id);
            if (tvItemPrice == null) {
                break missingId;
            }

            id = R.id.tvItemReason;
            TextView tvItemReason = rootView.findViewById(id);
            if (tvItemReason == null) {
                break missingId;
            }

            id = R.id.tvItemTime;
            TextView tvItemTime = rootView.findViewById(id);
            if (tvItemTime == null) {
                break missingId;
            }

            id = R.id.tvItemType;
            TextView tvItemType = rootView.findViewById(id);
            if (tvItemType == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new CustomerRecordItemBinding((ConstraintLayout) rootView, tvItemDesc,
                    tvItemPeople, tvItemPrice, tvItemReason, tvItemTime, tvItemType);
        }
        // id holds the id of the lookup that failed, turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
