/*
 * Caches the views of the adapter_outlet_manage_detail layout so they can be filled directly.
 * inflate builds the tree and hands its root to bind. bind resolves thirteen children by ID, from
 * ivOutletUpdateEdit through tvLabel, and stops at the first one that is absent. Only when all
 * thirteen are found does it cast the root to ConstraintLayout and call the private constructor,
 * so an instance never holds a null reference. Every field is final and set once.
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
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * ViewBinding 网点管理详情Adapter布局
 */
public final class OutletManageDetailBinding implements ViewBinding {

    /**
     * Both this and ll are ConstraintLayouts. This one is the root passed to bind, while ll is
     * whichever view in the tree carries R.id.ll.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivOutletUpdateEdit;

    @NonNull
    public final ImageView ivSnCopy;

    @NonNull
    public final ConstraintLayout ll;

    /**
     * Only ll1, ll3 and ll4 are resolved as LinearLayouts. Each must exist and be that class or a
     * subclass, or bind fails.
     */
    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout ll4;

    /**
     * RoundedImageView comes from a third-party library. The view under this ID must be that class
     * or a subclass, otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView rivCabinetPic;

    @NonNull
    public final ShapeTextView stvOnline;

    @NonNull
    public final TextView tvItemOutletDetailBindTime;

    @NonNull
    public final TextView tvItemOutletDetailId;

    @NonNull
    public final TextView tvItemOutletDetailPlace;

    @NonNull
    public final TextView tvItemOutletDetailSnCode;

    @NonNull
    public final TextView tvLabel;

    private OutletManageDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivOutletUpdateEdit, @NonNull ImageView ivSnCopy,
            @NonNull ConstraintLayout ll, @NonNull LinearLayout ll1, @NonNull LinearLayout ll3,
            @NonNull LinearLayout ll4, @NonNull RoundedImageView rivCabinetPic,
            @NonNull ShapeTextView stvOnline, @NonNull TextView tvItemOutletDetailBindTime,
            @NonNull TextView tvItemOutletDetailId, @NonNull TextView tvItemOutletDetailPlace,
            @NonNull TextView tvItemOutletDetailSnCode, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.ivOutletUpdateEdit = ivOutletUpdateEdit;
        this.ivSnCopy = ivSnCopy;
        this.ll = ll;
        this.ll1 = ll1;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.rivCabinetPic = rivCabinetPic;
        this.stvOnline = stvOnline;
        this.tvItemOutletDetailBindTime = tvItemOutletDetailBindTime;
        this.tvItemOutletDetailId = tvItemOutletDetailId;
        this.tvItemOutletDetailPlace = tvItemOutletDetailPlace;
        this.tvItemOutletDetailSnCode = tvItemOutletDetailSnCode;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OutletManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only for layout params, and inflation stays detached. The root is added
     * afterwards when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static OutletManageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_outlet_manage_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OutletManageDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The thirteen lookups follow field order. When several IDs are missing, this order
            // decides which one the failure reports: the earliest in the sequence wins.
            id = R.id.ivOutletUpdateEdit;
            ImageView ivOutletUpdateEdit = rootView.findViewById(id);
            if (ivOutletUpdateEdit == null) {
                break missingId;
            }

            id = R.id.ivSnCopy;
            ImageView ivSnCopy = rootView.findViewById(id);
            if (ivSnCopy == null) {
                break missingId;
            }

            // View.findViewById also checks the view it is called on. So a view with R.id.ll must
            // exist somewhere in the tree, which may include the root itself.
            id = R.id.ll;
            ConstraintLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = rootView.findViewById(id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll4;
            LinearLayout ll4 = rootView.findViewById(id);
            if (ll4 == null) {
                break missingId;
            }

            id = R.id.rivCabinetPic;
            RoundedImageView rivCabinetPic = rootView.findViewById(id);
            if (rivCabinetPic == null) {
                break missingId;
            }

            id = R.id.stvOnline;
            ShapeTextView stvOnline = rootView.findViewById(id);
            if (stvOnline == null) {
                break missingId;
            }

            id = R.id.tvItemOutletDetailBindTime;
            TextView tvItemOutletDetailBindTime = rootView.findViewById(id);
            if (tvItemOutletDetailBindTime == null) {
                break missingId;
            }

            id = R.id.tvItemOutletDetailId;
            TextView tvItemOutletDetailId = rootView.findViewById(id);
            if (tvItemOutletDetailId == null) {
                break missingId;
            }

            id = R.id.tvItemOutletDetailPlace;
            TextView tvItemOutletDetailPlace = rootView.findViewById(id);
            if (tvItemOutletDetailPlace == null) {
                break missingId;
            }

            id = R.id.tvItemOutletDetailSnCode;
            TextView tvItemOutletDetailSnCode = rootView.findViewById(id);
            if (tvItemOutletDetailSnCode == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            // The root cast happens last, after every child is found. A root of another class
            // throws ClassCastException instead of the missing-ID exception.
            return new OutletManageDetailBinding((ConstraintLayout) rootView, ivOutletUpdateEdit,
                    ivSnCopy, ll, ll1, ll3, ll4, rivCabinetPic, stvOnline,
                    tvItemOutletDetailBindTime, tvItemOutletDetailId, tvItemOutletDetailPlace,
                    tvItemOutletDetailSnCode, tvLabel);
        }
        // Worked case: if only tvItemOutletDetailPlace is missing, the ten lookups before it
        // succeed and id stays at R.id.tvItemOutletDetailPlace. tvItemOutletDetailSnCode and
        // tvLabel are never searched, and the message names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
