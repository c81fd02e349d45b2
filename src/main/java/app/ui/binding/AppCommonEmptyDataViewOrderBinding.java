/*
 * Binds the empty-data layout that ActivityMyAddressBinding wraps as its included empty section:
 * bind finds the text view by ID and takes the root LinearLayout itself as llEmpty, so the binding
 * needs only one lookup.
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

public final class AppCommonEmptyDataViewOrderBinding implements ViewBinding {
    @NonNull
    public final TextView emptyDataTextView;
    /**
     * Same object as the root; it is taken from the view passed to bind, not looked up by ID.
     */
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    private final LinearLayout rootView;

    private AppCommonEmptyDataViewOrderBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView emptyDataTextView,
            @NonNull LinearLayout llEmpty
    ) {
        this.rootView = rootView;
        this.emptyDataTextView = emptyDataTextView;
        this.llEmpty = llEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppCommonEmptyDataViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppCommonEmptyDataViewOrderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // ActivityMyAddressBinding does not go through this method: it finds the included view
        // itself and calls bind on it directly.
        View root = inflater.inflate(R.layout.app_common_empty_data_view_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppCommonEmptyDataViewOrderBinding bind(@NonNull View rootView) {
        // A missing emptyDataTextView throws with that ID's resource name; when the layout is
        // bound through a parent binding, this exception comes from inside the parent's bind.
        int emptyDataTextView_id = R.id.emptyDataTextView;
        TextView emptyDataTextView = (TextView) rootView.findViewById(emptyDataTextView_id);
        if (emptyDataTextView == null) {
            String missId = rootView.getResources().getResourceName(emptyDataTextView_id);
            throw new NullPointerException("Missing required view with ID: ".concat(missId));
        }

        // rootView is LinearLayout in xml
        LinearLayout llEmpty = (LinearLayout) rootView;

        // llEmpty fills both the root slot and the llEmpty slot.
        return new AppCommonEmptyDataViewOrderBinding(
                llEmpty,
                emptyDataTextView,
                llEmpty
        );
    }
}
