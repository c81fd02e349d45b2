/*
 * Binds the adapter_outlet_profit layout to typed fields: inflate builds the view tree, and bind
 * looks up twelve child views by ID in declaration order inside a labeled block, breaking out at
 * the first one not found. The private constructor runs only when all twelve are found; otherwise
 * the ID left in id is resolved to its resource name and thrown in a NullPointerException. The
 * root is not looked up but cast to ShapeConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class AdapterSeltaTixBinding implements ViewBinding {
    @NonNull
    public final ImageView iv;
    /**
     * Typed as ShapeLinearLayout, so the view found under this ID must be of that class or the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeLinearLayout ll1;
    @NonNull
    public final ShapeLinearLayout ll2;
    @NonNull
    public final TextView tvOutletMyProfit;
    @NonNull
    public final TextView tvSeltaTix;
    @NonNull
    public final TextView tvSeltaTixOrderNum;
    @NonNull
    public final TextView tvSeltaTixOrderPrice;
    @NonNull
    public final TextView tvSeltaTixTkNum;
    @NonNull
    public final TextView tvSeltaTixTkPrice;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvStoreRules;
    /**
     * A ShapeTextView rather than a plain TextView, so its cast in bind is stricter than the casts
     * for the other text fields.
     */
    @NonNull
    public final ShapeTextView tvStoreType;
    /**
     * Returned by getRoot(); bind casts the passed root to ShapeConstraintLayout, so a root of any
     * other type fails there.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * Stores the thirteen references in the order bind passes them; parameter order must match
     * that call, since most of them are TextViews and a swap would still compile.
     */
    private AdapterSeltaTixBinding(
            @NonNull ShapeConstraintLayout rootView,
            @NonNull ImageView iv,
            @NonNull ShapeLinearLayout ll1,
            @NonNull ShapeLinearLayout ll2,
            @NonNull TextView tvOutletMyProfit,
            @NonNull TextView tvSeltaTix,
            @NonNull TextView tvSeltaTixOrderNum,
            @NonNull TextView tvSeltaTixOrderPrice,
            @NonNull TextView tvSeltaTixTkNum,
            @NonNull TextView tvSeltaTixTkPrice,
            @NonNull TextView tvStoreName,
            @NonNull TextView tvStoreRules,
            @NonNull ShapeTextView tvStoreType
    ) {
        this.rootView = rootView;
        this.iv = iv;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.tvOutletMyProfit = tvOutletMyProfit;
        this.tvSeltaTix = tvSeltaTix;
        this.tvSeltaTixOrderNum = tvSeltaTixOrderNum;
        this.tvSeltaTixOrderPrice = tvSeltaTixOrderPrice;
        this.tvSeltaTixTkNum = tvSeltaTixTkNum;
        this.tvSeltaTixTkPrice = tvSeltaTixTkPrice;
        this.tvStoreName = tvStoreName;
        this.tvStoreRules = tvStoreRules;
        this.tvStoreType = tvStoreType;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSeltaTixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSeltaTixBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates adapter_outlet_profit; the root takes layout params from parent when one is
        // given, and is added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_outlet_profit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSeltaTixBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up; after a break it holds the first missing one.
        int id;
        // Example: if iv and ll1 are found but ll2 is not, control breaks with id equal to
        // R.id.ll2, skips the later lookups and the constructor, and the message names ll2's
        // resource.
        missingId:
        {
            id = R.id.iv;
            ImageView iv = (ImageView) rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ll1;
            ShapeLinearLayout ll1 = (ShapeLinearLayout) rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            ShapeLinearLayout ll2 = (ShapeLinearLayout) rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.tvOutletMyProfit;
            TextView tvOutletMyProfit = (TextView) rootView.findViewById(id);
            if (tvOutletMyProfit == null) {
                break missingId;
            }

            id = R.id.tvSeltaTix;
            TextView tvSeltaTix = (TextView) rootView.findViewById(id);
            if (tvSeltaTix == null) {
                break missingId;
            }

            id = R.id.tvSeltaTixOrderNum;
            TextView tvSeltaTixOrderNum = (TextView) rootView.findViewById(id);
            if (tvSeltaTixOrderNum == null) {
                break missingId;
            }

            id = R.id.tvSeltaTixOrderPrice;
            TextView tvSeltaTixOrderPrice = (TextView) rootView.findViewById(id);
            if (tvSeltaTixOrderPrice == null) {
                break missingId;
            }

            id = R.id.tvSeltaTixTkNum;
            TextView tvSeltaTixTkNum = (TextView) rootView.findViewById(id);
            if (tvSeltaTixTkNum == null) {
                break missingId;
            }

            id = R.id.tvSeltaTixTkPrice;
            TextView tvSeltaTixTkPrice = (TextView) rootView.findViewById(id);
            if (tvSeltaTixTkPrice == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            TextView tvStoreName = (TextView) rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tvStoreRules;
            TextView tvStoreRules = (TextView) rootView.findViewById(id);
            if (tvStoreRules == null) {
                break missingId;
            }

            id = R.id.tvStoreType;
            // Cast to ShapeTextView; a plain TextView under this ID would throw ClassCastException
            // instead of taking the missing-ID path.
            ShapeTextView tvStoreType = (ShapeTextView) rootView.findViewById(id);
            if (tvStoreType == null) {
                break missingId;
            }

            // Reached only with all twelve children non-null.
            return new AdapterSeltaTixBinding(
                    (ShapeConstraintLayout) rootView,
                    iv,
                    ll1,
                    ll2,
                    tvOutletMyProfit,
                    tvSeltaTix,
                    tvSeltaTixOrderNum,
                    tvSeltaTixOrderPrice,
                    tvSeltaTixTkNum,
                    tvSeltaTixTkPrice,
                    tvStoreName,
                    tvStoreRules,
                    tvStoreType
            );
        }
        // Runs only after a break; getResourceName resolves the numeric ID to its
        // package:type/entry name for the message.
        String missId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missId));
    }
}
