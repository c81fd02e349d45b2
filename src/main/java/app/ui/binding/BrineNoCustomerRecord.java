/*
 * Wraps the layout inflated from R.layout.fragment_rental_order_customer_recordl, a
 * NestedScrollView root holding one RecyclerView and seven TextViews, and exposes each child as a
 * final field so callers skip repeated lookups. Both inflate overloads end in bind, which resolves
 * every child by id in field order and builds the instance through the private constructor. If any
 * child is absent, bind throws instead of returning a partial object, so every public field is
 * non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class BrineNoCustomerRecord implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the return type to
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView rvCustomer;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCustomerPrice;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDetailCustomerPrice;

    @NonNull
    public final TextView tvRentalDetailCustomerMerchant;

    @NonNull
    public final TextView tvRentalDetailCustomerRentalTime;

    @NonNull
    public final TextView tvRentalDetailCustomerTime;

    /**
     * Private so that instances come only from bind, after every view has been checked non-null.
     */
    private BrineNoCustomerRecord(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView rvCustomer, @NonNull TextView tv,
            @NonNull TextView tvCustomerPrice, @NonNull TextView tvDesc,
            @NonNull TextView tvDetailCustomerPrice,
            @NonNull TextView tvRentalDetailCustomerMerchant,
            @NonNull TextView tvRentalDetailCustomerRentalTime,
            @NonNull TextView tvRentalDetailCustomerTime) {
        this.rootView = rootView;
        this.rvCustomer = rvCustomer;
        this.tv = tv;
        this.tvCustomerPrice = tvCustomerPrice;
        this.tvDesc = tvDesc;
        this.tvDetailCustomerPrice = tvDetailCustomerPrice;
        this.tvRentalDetailCustomerMerchant = tvRentalDetailCustomerMerchant;
        this.tvRentalDetailCustomerRentalTime = tvRentalDetailCustomerRentalTime;
        this.tvRentalDetailCustomerTime = tvRentalDetailCustomerTime;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BrineNoCustomerRecord inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and comes
        // back detached; the caller adds it wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrineNoCustomerRecord inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params that
        // suit that parent without attaching yet; attaching happens below, and only when asked. If
        // attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_rental_order_customer_recordl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrineNoCustomerRecord bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the missing view.
        int id;
        missingId: {
        // Lookups run in field order, so the first missing view is the one reported: with tv
        // present but tvCustomerPrice absent, id is left at R.id.tvCustomerPrice and the message
        // names that entry.
        id = R.id.rvCustomer;
        RecyclerView rvCustomer = rootView.findViewById(id);
        if (rvCustomer == null) {
            break missingId;
        }
        id = R.id.tv;
        TextView tv = rootView.findViewById(id);
        if (tv == null) {
            break missingId;
        }
        id = R.id.tvCustomerPrice;
        TextView tvCustomerPrice = rootView.findViewById(id);
        if (tvCustomerPrice == null) {
            break missingId;
        }
        id = R.id.tvDesc;
        TextView tvDesc = rootView.findViewById(id);
        if (tvDesc == null) {
            break missingId;
        }
        id = R.id.tvDetailCustomerPrice;
        TextView tvDetailCustomerPrice = rootView.findViewById(id);
        if (tvDetailCustomerPrice == null) {
            break missingId;
        }
        id = R.id.tvRentalDetailCustomerMerchant;
        TextView tvRentalDetailCustomerMerchant = rootView.findViewById(id);
        if (tvRentalDetailCustomerMerchant == null) {
            break missingId;
        }
        id = R.id.tvRentalDetailCustomerRentalTime;
        TextView tvRentalDetailCustomerRentalTime = rootView.findViewById(id);
        if (tvRentalDetailCustomerRentalTime == null) {
            break missingId;
        }
        id = R.id.tvRentalDetailCustomerTime;
        TextView tvRentalDetailCustomerTime = rootView.findViewById(id);
        if (tvRentalDetailCustomerTime == null) {
            break missingId;
        }

        // The cast assumes the root is a NestedScrollView; any other root type fails here with
        // ClassCastException rather than the missing-view error.
        return new BrineNoCustomerRecord((NestedScrollView) rootView, rvCustomer, tv,
                tvCustomerPrice, tvDesc, tvDetailCustomerPrice, tvRentalDetailCustomerMerchant,
                tvRentalDetailCustomerRentalTime, tvRentalDetailCustomerTime);
        }
        // getResourceName returns the full package:type/entry form, so the message ends in
        // something like :id/tvCustomerPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
