/*
 * Binds R.layout.activity_manage_code, a ConstraintLayout root with an included action bar, an
 * included empty-state layout, a refresh container, a RecyclerView and an add button, to typed
 * fields. Both included layouts are looked up as plain views and wrapped by their own binding
 * classes inside bind, before the remaining children are resolved. inflate feeds bind, and bind
 * builds the instance only after every lookup passes; otherwise it throws with the name of the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ManageCode implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ActionBarBinding layout;

    /**
     * A nested binding for the included empty-state layout, not the view itself.
     */
    @NonNull
    public final EmptyDataViewBinding2 layoutEmpty;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCode;

    @NonNull
    public final ShapeTextView stvAddCode;

    private ManageCode(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding layout,
            @NonNull EmptyDataViewBinding2 layoutEmpty, @NonNull ConstraintLayout main,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCode,
            @NonNull ShapeTextView stvAddCode) {
        this.rootView = rootView;
        this.layout = layout;
        this.layoutEmpty = layoutEmpty;
        this.main = main;
        this.refreshLayout = refreshLayout;
        this.rvCode = rvCode;
        this.stvAddCode = stvAddCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManageCode inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root comes back detached and without container-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageCode inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_manage_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManageCode bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the missing view.
        int id;
        missingId: {
        id = R.id.layout;
        View layout = rootView.findViewById(id);
        if (layout == null) {
            break missingId;
        }
        ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

        id = R.id.layoutEmpty;
        View layoutEmpty = rootView.findViewById(id);
        if (layoutEmpty == null) {
            break missingId;
        }
        // Wrapped only after the null check; from here until the next assignment, id still holds
        // R.id.layoutEmpty.
        EmptyDataViewBinding2 binding_layoutEmpty = EmptyDataViewBinding2.bind(layoutEmpty);

        // The root is used directly as main with no lookup, so rootView and main are the same
        // object. A root that is not a ConstraintLayout fails here with ClassCastException.
        ConstraintLayout main = (ConstraintLayout) rootView;

        // Example: if both included layouts resolve but refreshLayout is absent, the break leaves
        // id at R.id.refreshLayout and the message names that entry.
        id = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
            break missingId;
        }
        id = R.id.rvCode;
        RecyclerView rvCode = rootView.findViewById(id);
        if (rvCode == null) {
            break missingId;
        }
        id = R.id.stvAddCode;
        ShapeTextView stvAddCode = rootView.findViewById(id);
        if (stvAddCode == null) {
            break missingId;
        }

        return new ManageCode((ConstraintLayout) rootView, binding_layout, binding_layoutEmpty, main,
                refreshLayout, rvCode, stvAddCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
