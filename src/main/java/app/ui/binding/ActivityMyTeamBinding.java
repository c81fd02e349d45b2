/*
 * Binds the views of the activity_my_team layout to typed fields so callers can reach them without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id, wraps the included header view with
 * ActionbarBackPaddingBinding, and only then calls the private constructor. Once built, every
 * field is final and points into the same view tree that getRoot returns, so the binding stays
 * usable for as long as that tree is.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityMyTeamBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind stores this same object in main as well.
     */
    private final ConstraintLayout rootView;

    public final EditText etKeyword;

    public final ImageView ivSm;

    /**
     * Wraps the included header layout rather than holding a raw View, so the header's own
     * children are reached through this nested binding.
     */
    public final ActionbarBackPaddingBinding layout;

    public final ShapeLinearLayout ll;

    public final ShapeRelativeLayout llBottom;

    public final ShapeLinearLayout llData;

    public final LinearLayout llProfit;

    public final ShapeRelativeLayout llTop;

    /**
     * Same instance as rootView, cast from the view handed to bind, not a separate child found by
     * id.
     */
    public final ConstraintLayout main;

    public final RelativeLayout rl;

    public final RelativeLayout rlBottom;

    public final RecyclerView rv;

    public final ShapeConstraintLayout sll;

    public final ShapeLinearLayout sllSearch;

    public final TextView stvLastMouth;

    public final TextView stvMouth;

    public final ShapeTextView stvOpen;

    public final TextView tvData;

    public final TextView tvSearch;

    public final TextView tvTeamAllProfit;

    public final TextView tvTeamProfit;

    public final TextView tvTeamUnProfit;

    /**
     * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
     */
    private ActivityMyTeamBinding(ConstraintLayout rootView, EditText etKeyword, ImageView ivSm,
            ActionbarBackPaddingBinding layout, ShapeLinearLayout ll, ShapeRelativeLayout llBottom,
            ShapeLinearLayout llData, LinearLayout llProfit, ShapeRelativeLayout llTop,
            ConstraintLayout main, RelativeLayout rl, RelativeLayout rlBottom, RecyclerView rv,
            ShapeConstraintLayout sll, ShapeLinearLayout sllSearch, TextView stvLastMouth,
            TextView stvMouth, ShapeTextView stvOpen, TextView tvData, TextView tvSearch,
            TextView tvTeamAllProfit, TextView tvTeamProfit, TextView tvTeamUnProfit) {
        this.rootView = rootView;
        this.etKeyword = etKeyword;
        this.ivSm = ivSm;
        this.layout = layout;
        this.ll = ll;
        this.llBottom = llBottom;
        this.llData = llData;
        this.llProfit = llProfit;
        this.llTop = llTop;
        this.main = main;
        this.rl = rl;
        this.rlBottom = rlBottom;
        this.rv = rv;
        this.sll = sll;
        this.sllSearch = sllSearch;
        this.stvLastMouth = stvLastMouth;
        this.stvMouth = stvMouth;
        this.stvOpen = stvOpen;
        this.tvData = tvData;
        this.tvSearch = tvSearch;
        this.tvTeamAllProfit = tvTeamAllProfit;
        this.tvTeamProfit = tvTeamProfit;
        this.tvTeamUnProfit = tvTeamUnProfit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root is left detached and the layout
        // attributes on its XML root are not applied without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies the root's layout params; attaching is
        // done by hand below, so bind always gets the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_my_team, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyTeamBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this block to the throw below and skips the
        // constructor. Lookups run in field-name order, so when several views are missing the
        // first one in that order is reported: if both rv and tvSearch are absent, the message
        // names rv's id.
        missingId: {
            id = R.id.etKeyword;
            EditText etKeyword = rootView.findViewById(id);
            if (etKeyword == null) {
                break missingId;
            }

            id = R.id.ivSm;
            ImageView ivSm = rootView.findViewById(id);
            if (ivSm == null) {
                break missingId;
            }

            id = R.id.layout;
            // Fetched as a plain View because the include is checked for presence first and then
            // handed to ActionbarBackPaddingBinding.bind for its own children.
            View layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            ActionbarBackPaddingBinding binding_layout = ActionbarBackPaddingBinding.bind(layout);

            id = R.id.ll;
            ShapeLinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.llBottom;
            ShapeRelativeLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llData;
            ShapeLinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.llProfit;
            LinearLayout llProfit = rootView.findViewById(id);
            if (llProfit == null) {
                break missingId;
            }

            id = R.id.llTop;
            ShapeRelativeLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            // No lookup here: the root itself serves as main, and this cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rl;
            RelativeLayout rl = rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.sll;
            ShapeConstraintLayout sll = rootView.findViewById(id);
            if (sll == null) {
                break missingId;
            }

            id = R.id.sllSearch;
            ShapeLinearLayout sllSearch = rootView.findViewById(id);
            if (sllSearch == null) {
                break missingId;
            }

            id = R.id.stvLastMouth;
            TextView stvLastMouth = rootView.findViewById(id);
            if (stvLastMouth == null) {
                break missingId;
            }

            id = R.id.stvMouth;
            TextView stvMouth = rootView.findViewById(id);
            if (stvMouth == null) {
                break missingId;
            }

            id = R.id.stvOpen;
            ShapeTextView stvOpen = rootView.findViewById(id);
            if (stvOpen == null) {
                break missingId;
            }

            id = R.id.tvData;
            TextView tvData = rootView.findViewById(id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvTeamAllProfit;
            TextView tvTeamAllProfit = rootView.findViewById(id);
            if (tvTeamAllProfit == null) {
                break missingId;
            }

            id = R.id.tvTeamProfit;
            TextView tvTeamProfit = rootView.findViewById(id);
            if (tvTeamProfit == null) {
                break missingId;
            }

            id = R.id.tvTeamUnProfit;
            TextView tvTeamUnProfit = rootView.findViewById(id);
            if (tvTeamUnProfit == null) {
                break missingId;
            }

            // Reached only when all 21 id lookups succeeded.
            return new ActivityMyTeamBinding((ConstraintLayout) rootView, etKeyword, ivSm,
                    binding_layout, ll, llBottom, llData, llProfit, llTop, main, rl, rlBottom, rv,
                    sll, sllSearch, stvLastMouth, stvMouth, stvOpen, tvData, tvSearch,
                    tvTeamAllProfit, tvTeamProfit, tvTeamUnProfit);
        }
        // id still holds the value set just before the failing lookup, so its resource name, in
        // package:type/entry form, identifies the missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
