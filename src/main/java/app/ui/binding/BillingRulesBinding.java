/*
 * Holds direct references to the views of the activity_billing_rules layout, so callers need not
 * look each one up. Both inflate variants create the view tree and hand it to bind, which can also
 * be called on a tree inflated elsewhere. bind finds each required child by id, wraps the included
 * action-bar layout in an ActionBarBackBinding, and passes everything to the private constructor.
 * The root must be a ConstraintLayout and every child must exist with its declared type; otherwise
 * bind throws instead of returning a partly filled object.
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

/**
 * <p>ViewBinding for R.layout.activity_billing_rules</p>
 */
public final class BillingRulesBinding implements ViewBinding {
    /**
     * Private and read through getRoot; the same object is also published as the public field
     * main, because bind casts rootView for both.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView iv;

    /**
     * Not a view but a binding for the layout found under R.id.layout, so that layout's children
     * are reached through this object.
     */
    @NonNull
    public final ActionBarBackBinding layout;

    @NonNull
    public final LinearLayout llSetIntervalPrice;

    @NonNull
    public final LinearLayout llSetIntervalTime;

    @NonNull
    public final LinearLayout llSetTime;

    @NonNull
    public final LinearLayout llTopPrice;

    /**
     * Same instance as root: bind does not look this up by id but casts rootView itself, so it is
     * always the outermost view.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ShapeTextView stvUpdate;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvRulesDeposit;

    @NonNull
    public final TextView tvRulesDistanceTime;

    @NonNull
    public final TextView tvRulesFee;

    @NonNull
    public final TextView tvRulesName;

    @NonNull
    public final TextView tvRulesTime;

    @NonNull
    public final TextView tvRulesTopFee;

    /**
     * Private so instances come only from bind, which has already checked every argument for null;
     * the constructor only stores them.
     */
    private BillingRulesBinding(@NonNull ConstraintLayout root, @NonNull ImageView iv,
            @NonNull ActionBarBackBinding layout, @NonNull LinearLayout llSetIntervalPrice,
            @NonNull LinearLayout llSetIntervalTime, @NonNull LinearLayout llSetTime,
            @NonNull LinearLayout llTopPrice, @NonNull ConstraintLayout main,
            @NonNull ShapeTextView stvUpdate, @NonNull TextView tv,
            @NonNull TextView tvRulesDeposit, @NonNull TextView tvRulesDistanceTime,
            @NonNull TextView tvRulesFee, @NonNull TextView tvRulesName,
            @NonNull TextView tvRulesTime, @NonNull TextView tvRulesTopFee) {
        this.root = root;
        this.iv = iv;
        this.layout = layout;
        this.llSetIntervalPrice = llSetIntervalPrice;
        this.llSetIntervalTime = llSetIntervalTime;
        this.llSetTime = llSetTime;
        this.llTopPrice = llTopPrice;
        this.main = main;
        this.stvUpdate = stvUpdate;
        this.tv = tv;
        this.tvRulesDeposit = tvRulesDeposit;
        this.tvRulesDistanceTime = tvRulesDistanceTime;
        this.tvRulesFee = tvRulesFee;
        this.tvRulesName = tvRulesName;
        this.tvRulesTime = tvRulesTime;
        this.tvRulesTopFee = tvRulesTopFee;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BillingRulesBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; when a lookup fails, the break leaves it set to that id so
        // the message below can name it.
        int id;
        // Labeled block: a lookup that returns null breaks out of it, skipping the return and
        // falling through to the throw, so the first missing view in this order is the one
        // reported.
        missingId: {
            id = R.id.iv;
            // findViewById searches rootView and its descendants; the cast throws
            // ClassCastException if the view with this id has another type, which is a different
            // failure from a missing id.
            ImageView iv = (ImageView) rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.layout;
            View layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            // The nested binding is built only after the null check, so ActionBarBackBinding.bind
            // never receives null.
            ActionBarBackBinding binding_layout = ActionBarBackBinding.bind(layout);

            id = R.id.llSetIntervalPrice;
            LinearLayout llSetIntervalPrice = (LinearLayout) rootView.findViewById(id);
            if (llSetIntervalPrice == null) {
                break missingId;
            }

            id = R.id.llSetIntervalTime;
            LinearLayout llSetIntervalTime = (LinearLayout) rootView.findViewById(id);
            if (llSetIntervalTime == null) {
                break missingId;
            }

            id = R.id.llSetTime;
            LinearLayout llSetTime = (LinearLayout) rootView.findViewById(id);
            if (llSetTime == null) {
                break missingId;
            }

            id = R.id.llTopPrice;
            LinearLayout llTopPrice = (LinearLayout) rootView.findViewById(id);
            if (llTopPrice == null) {
                break missingId;
            }

            // No lookup and no null check here, because rootView itself is the main view; this
            // cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.stvUpdate;
            ShapeTextView stvUpdate = (ShapeTextView) rootView.findViewById(id);
            if (stvUpdate == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvRulesDeposit;
            TextView tvRulesDeposit = (TextView) rootView.findViewById(id);
            if (tvRulesDeposit == null) {
                break missingId;
            }

            id = R.id.tvRulesDistanceTime;
            TextView tvRulesDistanceTime = (TextView) rootView.findViewById(id);
            if (tvRulesDistanceTime == null) {
                break missingId;
            }

            id = R.id.tvRulesFee;
            TextView tvRulesFee = (TextView) rootView.findViewById(id);
            if (tvRulesFee == null) {
                break missingId;
            }

            id = R.id.tvRulesName;
            TextView tvRulesName = (TextView) rootView.findViewById(id);
            if (tvRulesName == null) {
                break missingId;
            }

            id = R.id.tvRulesTime;
            TextView tvRulesTime = (TextView) rootView.findViewById(id);
            if (tvRulesTime == null) {
                break missingId;
            }

            id = R.id.tvRulesTopFee;
            TextView tvRulesTopFee = (TextView) rootView.findViewById(id);
            if (tvRulesTopFee == null) {
                break missingId;
            }

            return new BillingRulesBinding((ConstraintLayout) rootView, iv, binding_layout,
                    llSetIntervalPrice, llSetIntervalTime, llSetTime, llTopPrice, main, stvUpdate,
                    tv, tvRulesDeposit, tvRulesDistanceTime, tvRulesFee, tvRulesName, tvRulesTime,
                    tvRulesTopFee);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so a missing stvUpdate gives a message ending in id/stvUpdate.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a returned binding never has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent: the root's layout_ attributes have nothing to be resolved against, and the view
     * is left unattached.
     */
    @NonNull
    public static BillingRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillingRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. Passing parent still lets the
        // root's layout parameters be built for that parent, and the inflated view rather than
        // parent is returned.
        View root = inflater.inflate(R.layout.activity_billing_rules, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so its lookups see the same tree either way; a missing or
        // mistyped view throws from here.
        return bind(root);
    }
}
