/*
 * Keeps direct references to the views of the adapter_allocate_record layout so callers can fill
 * them without repeated lookups. inflate builds the view tree and hands its root to bind. bind
 * finds eight child views by ID and passes them, with the root, to the private constructor. Every
 * reference is final, so one instance stays tied to the tree it was built from. A missing child
 * makes bind throw rather than return a partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

/**
 *  ViewBinding 分配记录Adapter布局
 */
public final class AllocateRecordBinding implements ViewBinding {

    /**
     * This is the same object that was passed to bind, cast to the shape library's linear layout.
     * A root of any other class makes bind throw ClassCastException.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout rootView;

    @NonNull
    public final LinearLayout llAllocatePeople;

    @NonNull
    public final com.hjq.shape.view.ShapeTextView stvLookDetail;

    @NonNull
    public final TextView tvAllocateCode;

    /**
     * Typed as ImageView despite its tv prefix, so the view under this ID must be an ImageView or
     * a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvAllocateCopy;

    @NonNull
    public final TextView tvAllocateNum;

    @NonNull
    public final TextView tvAllocatePeople;

    @NonNull
    public final TextView tvAllocateStatus;

    @NonNull
    public final TextView tvAllocateTime;

    private AllocateRecordBinding(@NonNull com.hjq.shape.layout.ShapeLinearLayout rootView,
         @NonNull LinearLayout llAllocatePeople, 
         @NonNull com.hjq.shape.view.ShapeTextView stvLookDetail, 
         @NonNull TextView tvAllocateCode, @NonNull ImageView tvAllocateCopy, 
         @NonNull TextView tvAllocateNum, @NonNull TextView tvAllocatePeople, 
         @NonNull TextView tvAllocateStatus, @NonNull TextView tvAllocateTime) {
        this.rootView = rootView;
        this.llAllocatePeople = llAllocatePeople;
        this.stvLookDetail = stvLookDetail;
        this.tvAllocateCode = tvAllocateCode;
        this.tvAllocateCopy = tvAllocateCopy;
        this.tvAllocateNum = tvAllocateNum;
        this.tvAllocatePeople = tvAllocatePeople;
        this.tvAllocateStatus = tvAllocateStatus;
        this.tvAllocateTime = tvAllocateTime;
    }

    @Override
    @NonNull
    public com.hjq.shape.layout.ShapeLinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params, and the
     * root is left unattached.
     */
    @NonNull
    public static AllocateRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so that layout params are generated for it. The tree is
     * always inflated detached, and this method adds the root itself when attachToParent is true.
     * In that case parent must be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static AllocateRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_allocate_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllocateRecordBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so after a break the exception can name
        // exactly the view that was not found.
        int id;
        // Lookups run in a fixed order and stop at the first miss. For example, if only
        // tvAllocateCopy is absent, the three lookups before it succeed and id is left at
        // R.id.tvAllocateCopy. The remaining four lookups are skipped and nothing is constructed.
        missingId: {
            id = R.id.llAllocatePeople;
            LinearLayout llAllocatePeople = rootView.findViewById(id);
            if (llAllocatePeople == null) {
                break missingId;
            }

            id = R.id.stvLookDetail;
            com.hjq.shape.view.ShapeTextView stvLookDetail = rootView.findViewById(id);
            if (stvLookDetail == null) {
                break missingId;
            }

            id = R.id.tvAllocateCode;
            TextView tvAllocateCode = rootView.findViewById(id);
            if (tvAllocateCode == null) {
                break missingId;
            }

            id = R.id.tvAllocateCopy;
            ImageView tvAllocateCopy = rootView.findViewById(id);
            if (tvAllocateCopy == null) {
                break missingId;
            }

            id = R.id.tvAllocateNum;
            TextView tvAllocateNum = rootView.findViewById(id);
            if (tvAllocateNum == null) {
                break missingId;
            }

            id = R.id.tvAllocatePeople;
            TextView tvAllocatePeople = rootView.findViewById(id);
            if (tvAllocatePeople == null) {
                break missingId;
            }

            id = R.id.tvAllocateStatus;
            TextView tvAllocateStatus = rootView.findViewById(id);
            if (tvAllocateStatus == null) {
                break missingId;
            }

            id = R.id.tvAllocateTime;
            TextView tvAllocateTime = rootView.findViewById(id);
            if (tvAllocateTime == null) {
                break missingId;
            }

            return new AllocateRecordBinding((com.hjq.shape.layout.ShapeLinearLayout) rootView,
                    llAllocatePeople, stvLookDetail, tvAllocateCode, tvAllocateCopy, tvAllocateNum,
                    tvAllocatePeople, tvAllocateStatus, tvAllocateTime);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
