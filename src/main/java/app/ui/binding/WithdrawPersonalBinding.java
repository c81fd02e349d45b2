/*
 * Holds the views of the dialog_withdraw_personal layout under a ConstraintLayout root: two
 * ImageViews, a ShapeLinearLayout, cancel and commit ShapeTextViews, and two TextViews. bind
 * checks all seven children in a fixed order and throws a NullPointerException naming the first
 * one absent. Only when every lookup succeeds does it cast the root and build the instance. The
 * inflate methods inflate the layout and delegate to bind, so every path to an instance goes
 * through the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * <p>ViewBinding for R.layout.dialog_withdraw_personal</p>
 */
public final class WithdrawPersonalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ShapeLinearLayout ll;

    @NonNull
    public final ShapeTextView stvCancel;

    @NonNull
    public final ShapeTextView stvCommit;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDesc;

    private WithdrawPersonalBinding(@NonNull ConstraintLayout root, @NonNull ImageView iv,
            @NonNull ImageView ivBg, @NonNull ShapeLinearLayout ll,
            @NonNull ShapeTextView stvCancel, @NonNull ShapeTextView stvCommit,
            @NonNull TextView tvAmount, @NonNull TextView tvDesc) {
        this.root = root;
        this.iv = iv;
        this.ivBg = ivBg;
        this.ll = ll;
        this.stvCancel = stvCancel;
        this.stvCommit = stvCommit;
        this.tvAmount = tvAmount;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WithdrawPersonalBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks here, leaving id set to the id that failed for the message below.
        missingId: {
            id = R.id.iv;
            ImageView iv = (ImageView) rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivBg;
            // Lookups search the whole tree under rootView, not only its direct children; if an id
            // occurs more than once, findViewById returns the first match it reaches.
            ImageView ivBg = (ImageView) rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ll;
            // Throws ClassCastException if this id belongs to a view that is not a
            // ShapeLinearLayout.
            ShapeLinearLayout ll = (ShapeLinearLayout) rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.stvCancel;
            ShapeTextView stvCancel = (ShapeTextView) rootView.findViewById(id);
            if (stvCancel == null) {
                break missingId;
            }

            id = R.id.stvCommit;
            ShapeTextView stvCommit = (ShapeTextView) rootView.findViewById(id);
            if (stvCommit == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = (TextView) rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = (TextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            // The root is cast only here, so a root of the wrong type is detected after all seven
            // children have been found.
            return new WithdrawPersonalBinding((ConstraintLayout) rootView, iv, ivBg, ll,
                    stvCancel, stvCommit, tvAmount, tvDesc);
        }
        // Reached only through a break. getResourceName turns the id into a package:type/entry
        // string, such as one ending in id/tvAmount when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WithdrawPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root whose layout parameters are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_withdraw_personal, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
