/*
 * Binds the activity_update_phone layout, a LinearLayout root with two ConstraintLayout sections
 * and two TextViews, to typed public fields. The inflate overloads create the view tree and
 * delegate to bind. bind finds each child by ID, uses the root itself for main, and throws if any
 * child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class ActivityUpdatePhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clPhoneUpdate;

    @NonNull
    public final ConstraintLayout clRealNameUpdate;

    /**
     * Holds the root view itself, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv1;

    private ActivityUpdatePhoneBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPhoneUpdate, @NonNull ConstraintLayout clRealNameUpdate, @NonNull LinearLayout main, @NonNull TextView tv, @NonNull TextView tv1) {
        this.rootView = rootView;
        this.clPhoneUpdate = clPhoneUpdate;
        this.clRealNameUpdate = clRealNameUpdate;
        this.main = main;
        this.tv = tv;
        this.tv1 = tv1;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach here; it returns the layout's root. Attachment happens only
        // through the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // A null lookup breaks out with id still holding the failing ID. For instance, if
        // clRealNameUpdate is missing, clPhoneUpdate is found first, the error names
        // clRealNameUpdate, and tv and tv1 are never searched.
        missingId: {
            id = R.id.clPhoneUpdate;
            ConstraintLayout clPhoneUpdate = rootView.findViewById(id);
            if (clPhoneUpdate == null) {
                break missingId;
            }

            id = R.id.clRealNameUpdate;
            ConstraintLayout clRealNameUpdate = rootView.findViewById(id);
            if (clRealNameUpdate == null) {
                break missingId;
            }

            // main comes from casting the root rather than from a lookup, so it never triggers the
            // missing-view path; a root that is not a LinearLayout throws ClassCastException
            // instead.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            return new ActivityUpdatePhoneBinding((LinearLayout) rootView, clPhoneUpdate,
                    clRealNameUpdate, main, tv, tv1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
