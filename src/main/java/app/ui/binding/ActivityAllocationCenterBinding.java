/*
 * Gives typed access to the views of the activity_allocation_center layout. Either inflate
 * overload inflates that layout and passes its root to bind. bind looks up each required child by
 * ID and wraps the view with ID layout in a nested ActionbarBackBinding. It then builds an
 * instance whose public final fields hold the results. The root must be a ConstraintLayout and is
 * stored both as the private root and as the main field. A missing child makes bind throw instead
 * of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityAllocationCenterBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot; bind passes this same object again as
     * main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    /**
     * Holds the nested binding built from the view with ID layout, not the raw view itself.
     */
    @NonNull
    public final ActionbarBackBinding layout;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final ShapeLinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ShapeLinearLayout sllAllocateRecord;

    @NonNull
    public final ShapeLinearLayout sllEqiipmentAllocate;

    @NonNull
    public final ShapeLinearLayout sllEquipmentCallback;

    @NonNull
    public final TextView tvAllocationBindEquipmentNum;

    @NonNull
    public final TextView tvAllocationEquipmentNum;

    @NonNull
    public final TextView tvAllocationUnBindEquipmentNum;

    /**
     * Private, so instances come only from bind, after every looked-up view has been found
     * non-null.
     */
    private ActivityAllocationCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull ActionbarBackBinding layout, @NonNull LinearLayout ll, @NonNull ShapeLinearLayout ll2, @NonNull LinearLayout ll3, @NonNull ConstraintLayout main, @NonNull ShapeLinearLayout sllAllocateRecord, @NonNull ShapeLinearLayout sllEqiipmentAllocate, @NonNull ShapeLinearLayout sllEquipmentCallback, @NonNull TextView tvAllocationBindEquipmentNum, @NonNull TextView tvAllocationEquipmentNum, @NonNull TextView tvAllocationUnBindEquipmentNum) {
        this.rootView = rootView;
        this.iv = iv;
        this.layout = layout;
        this.ll = ll;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.main = main;
        this.sllAllocateRecord = sllAllocateRecord;
        this.sllEqiipmentAllocate = sllEqiipmentAllocate;
        this.sllEquipmentCallback = sllEquipmentCallback;
        this.tvAllocationBindEquipmentNum = tvAllocationBindEquipmentNum;
        this.tvAllocationEquipmentNum = tvAllocationEquipmentNum;
        this.tvAllocationUnBindEquipmentNum = tvAllocationUnBindEquipmentNum;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no parent layout params are generated for the root and nothing
     * is attached.
     */
    @NonNull
    public static ActivityAllocationCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllocationCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflater returns the layout's own root rather than
        // the parent, and attaching is done by hand below. A non-null parent is still used to
        // produce layout params for the root. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.activity_allocation_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllocationCenterBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // The labelled block is left early on the first null lookup, and id then still holds that
        // view's ID for the error after the block. Example: if R.id.ll2 is absent, iv, layout and
        // ll are found and ll2 yields null. The block then breaks with id equal to R.id.ll2, and
        // the remaining views are never looked up.
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.layout;
            View layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            // The found view is handed to ActionbarBackBinding.bind at once, so any exception from
            // that call surfaces before the remaining lookups run.
            ActionbarBackBinding binding_layout = ActionbarBackBinding.bind(layout);

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll2;
            ShapeLinearLayout ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = rootView.findViewById(id);
            if (ll3 == null) {
                break missingId;
            }

            // main is not looked up by ID; it is the root itself cast to ConstraintLayout, so a
            // root of any other type throws ClassCastException here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.sllAllocateRecord;
            ShapeLinearLayout sllAllocateRecord = rootView.findViewById(id);
            if (sllAllocateRecord == null) {
                break missingId;
            }

            id = R.id.sllEqiipmentAllocate;
            ShapeLinearLayout sllEqiipmentAllocate = rootView.findViewById(id);
            if (sllEqiipmentAllocate == null) {
                break missingId;
            }

            id = R.id.sllEquipmentCallback;
            ShapeLinearLayout sllEquipmentCallback = rootView.findViewById(id);
            if (sllEquipmentCallback == null) {
                break missingId;
            }

            id = R.id.tvAllocationBindEquipmentNum;
            TextView tvAllocationBindEquipmentNum = rootView.findViewById(id);
            if (tvAllocationBindEquipmentNum == null) {
                break missingId;
            }

            id = R.id.tvAllocationEquipmentNum;
            TextView tvAllocationEquipmentNum = rootView.findViewById(id);
            if (tvAllocationEquipmentNum == null) {
                break missingId;
            }

            id = R.id.tvAllocationUnBindEquipmentNum;
            TextView tvAllocationUnBindEquipmentNum = rootView.findViewById(id);
            if (tvAllocationUnBindEquipmentNum == null) {
                break missingId;
            }

            return new ActivityAllocationCenterBinding((ConstraintLayout) rootView, iv,
                    binding_layout, ll, ll2, ll3, main, sllAllocateRecord, sllEqiipmentAllocate,
                    sllEquipmentCallback, tvAllocationBindEquipmentNum, tvAllocationEquipmentNum,
                    tvAllocationUnBindEquipmentNum);
        }
        // getResourceName gives the full resource name, in the form package:id/entry, so the
        // message names the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
