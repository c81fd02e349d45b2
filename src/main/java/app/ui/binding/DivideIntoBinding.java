/*
 * Binds the activity_divide_into layout: an image, an included header wrapped as
 * ActionBarBackBinding, an editable ShapeEditText, a ShapeTextView, a text view and a plain View.
 * bind checks the ids in field order, nests the header binding, reuses the root as main, and
 * throws naming the first id it cannot find.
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
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class DivideIntoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView iv;

    /**
     * Nested binding for the include, so header children are reached through it.
     */
    public final ActionBarBackBinding layout;

    /**
     * Alias of the root view, not a separate child.
     */
    public final ConstraintLayout main;

    public final ShapeEditText setCommission;

    public final ShapeTextView stvDivideIntoSubmit;

    public final TextView tv;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View view;

    private DivideIntoBinding(ConstraintLayout rootView, ImageView iv,
            ActionBarBackBinding layout, ConstraintLayout main, ShapeEditText setCommission,
            ShapeTextView stvDivideIntoSubmit, TextView tv, View view) {
        this.rootView = rootView;
        this.iv = iv;
        this.layout = layout;
        this.main = main;
        this.setCommission = setCommission;
        this.stvDivideIntoSubmit = stvDivideIntoSubmit;
        this.tv = tv;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DivideIntoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DivideIntoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by hand so the layout
        // root, not the parent, goes to bind. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_divide_into, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DivideIntoBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // A missing view breaks out before any later lookup runs; if both setCommission and view
        // are absent, setCommission's id is the one reported.
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.layout;
            // The include's root is required like any other view before ActionBarBackBinding.bind
            // reads its children.
            View layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            ActionBarBackBinding binding_layout = ActionBarBackBinding.bind(layout);

            // Throws ClassCastException, not the missing-view exception, if the root is some other
            // type.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.setCommission;
            ShapeEditText setCommission = rootView.findViewById(id);
            if (setCommission == null) {
                break missingId;
            }

            id = R.id.stvDivideIntoSubmit;
            ShapeTextView stvDivideIntoSubmit = rootView.findViewById(id);
            if (stvDivideIntoSubmit == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            return new DivideIntoBinding((ConstraintLayout) rootView, iv, binding_layout, main,
                    setCommission, stvDivideIntoSubmit, tv, view);
        }
        // Resolves the last id tried to its name, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
