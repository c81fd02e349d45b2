/*
 * Binds the activity_payment_account_bind layout, a LinearLayout root holding a RecyclerView and
 * five TextViews. inflate inflates the layout and hands its root to bind. bind casts the root,
 * looks up the six children by ID in a fixed order and throws on the first one absent. The root
 * appears twice in the result: as the value getRoot returns and as the public main field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class ActivityPaymentAccountBindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root view, exposed publicly; it is never looked up by ID, so it cannot
     * cause the missing-view error.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView rvBind;

    @NonNull
    public final TextView tvBindWx;

    @NonNull
    public final TextView tvBindZfb;

    @NonNull
    public final TextView tvPlatform;

    @NonNull
    public final TextView tvWxName;

    @NonNull
    public final TextView tvZfbName;

    private ActivityPaymentAccountBindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main, @NonNull RecyclerView rvBind, @NonNull TextView tvBindWx, @NonNull TextView tvBindZfb, @NonNull TextView tvPlatform, @NonNull TextView tvWxName, @NonNull TextView tvZfbName) {
        this.rootView = rootView;
        this.main = main;
        this.rvBind = rvBind;
        this.tvBindWx = tvBindWx;
        this.tvBindZfb = tvBindZfb;
        this.tvPlatform = tvPlatform;
        this.tvWxName = tvWxName;
        this.tvZfbName = tvZfbName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentAccountBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the root, not the parent, is returned.
        // Attaching is done below and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_payment_account_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentAccountBindBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the missing view. For
        // example, if tvBindZfb is absent, rvBind and tvBindWx are found first and the error names
        // tvBindZfb; the three later views are not searched.
        missingId: {
            // This cast comes before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before id is assigned. Every break below happens after id is set,
            // so id always has a value when the block is left.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.rvBind;
            RecyclerView rvBind = rootView.findViewById(id);
            if (rvBind == null) {
                break missingId;
            }

            id = R.id.tvBindWx;
            TextView tvBindWx = rootView.findViewById(id);
            if (tvBindWx == null) {
                break missingId;
            }

            id = R.id.tvBindZfb;
            TextView tvBindZfb = rootView.findViewById(id);
            if (tvBindZfb == null) {
                break missingId;
            }

            id = R.id.tvPlatform;
            TextView tvPlatform = rootView.findViewById(id);
            if (tvPlatform == null) {
                break missingId;
            }

            id = R.id.tvWxName;
            TextView tvWxName = rootView.findViewById(id);
            if (tvWxName == null) {
                break missingId;
            }

            id = R.id.tvZfbName;
            TextView tvZfbName = rootView.findViewById(id);
            if (tvZfbName == null) {
                break missingId;
            }

            return new ActivityPaymentAccountBindBinding((LinearLayout) rootView, main, rvBind,
                    tvBindWx, tvBindZfb, tvPlatform, tvWxName, tvZfbName);
        }
        // The integer ID is turned into its resource name so the exception message says which view
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
