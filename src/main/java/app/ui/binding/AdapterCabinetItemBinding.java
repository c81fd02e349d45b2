/*
 * Binds one cabinet item from adapter_cabinet_item: inflate builds the item's views, and bind
 * finds its single ShapeTextView and returns a binding whose root is the item's ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeTextView;

public final class AdapterCabinetItemBinding implements ViewBinding {
    @NonNull
    public final ShapeTextView stvItem;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; only bind creates instances, and only after stvItem has been found.
     */
    private AdapterCabinetItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeTextView stvItem
    ) {
        this.rootView = rootView;
        this.stvItem = stvItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCabinetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCabinetItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent lets the inflater give the root layout params from that parent; with
        // attachToParent false the root is returned unattached, and with true it is added through
        // addView, which then needs a non-null parent.
        View root = inflater.inflate(
                R.layout.adapter_cabinet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCabinetItemBinding bind(@NonNull View rootView) {
        // If stvItem is not found the binding is not built, and the exception message carries the
        // resource name resolved from stvItem_id.
        int stvItem_id = R.id.stvItem;
        ShapeTextView stvItem = (ShapeTextView) rootView.findViewById(stvItem_id);
        if (stvItem == null) {
            String missId = rootView.getResources().getResourceName(stvItem_id);
            throw new NullPointerException("Missing required view with ID: ".concat(missId));
        }

        // rootView is ConstraintLayout in xml
        return new AdapterCabinetItemBinding(
                (ConstraintLayout) rootView,
                stvItem
        );
    }
}
