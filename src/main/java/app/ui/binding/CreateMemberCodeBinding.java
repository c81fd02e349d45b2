/*
 * Collects the views of the activity_creat_member_code layout into one immutable holder. inflate
 * builds the tree and passes its root to bind. Besides plain views, the holder exposes the
 * included block under R.id.layout as a nested AppCommonActionbarBackWhiteBinding, made by that
 * class's own bind. bind checks each required ID in a fixed order and throws on the first one
 * missing, so a returned instance has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * ViewBinding 创建成员码页面布局
 */
public final class CreateMemberCodeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a raw view; the include's child views are reached through this
     * object.
     */
    @NonNull
    public final AppCommonActionbarBackWhiteBinding layout;

    /**
     * Refers to the same ConstraintLayout as rootView, so callers can also reach the root through
     * a public field.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ShapeTextView stvAddCode;

    @NonNull
    public final TextView stvMemberNum;

    @NonNull
    public final TextView stvMemberZjCs;

    @NonNull
    public final TextView stvMemberZjQx;

    @NonNull
    public final TextView stvMemberZjSc;

    private CreateMemberCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCommonActionbarBackWhiteBinding layout,
            @NonNull ConstraintLayout main, @NonNull ShapeTextView stvAddCode,
            @NonNull TextView stvMemberNum, @NonNull TextView stvMemberZjCs,
            @NonNull TextView stvMemberZjQx, @NonNull TextView stvMemberZjSc) {
        this.rootView = rootView;
        this.layout = layout;
        this.main = main;
        this.stvAddCode = stvAddCode;
        this.stvMemberNum = stvMemberNum;
        this.stvMemberZjCs = stvMemberZjCs;
        this.stvMemberZjQx = stvMemberZjQx;
        this.stvMemberZjSc = stvMemberZjSc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateMemberCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached with the parent given only for layout params, then adds the root manually.
     * A true attachToParent with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static CreateMemberCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_creat_member_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateMemberCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The include's root is found as a plain View because it is wrapped into its own
            // binding right after the null check.
            id = R.id.layout;
            View layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            AppCommonActionbarBackWhiteBinding binding_layout =
                AppCommonActionbarBackWhiteBinding.bind(layout);

            // There is no lookup or null check here, because main is the root itself. id is not
            // updated, and a root of the wrong class fails with ClassCastException instead of the
            // missing-ID message.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.stvAddCode;
            ShapeTextView stvAddCode = rootView.findViewById(id);
            if (stvAddCode == null) {
                break missingId;
            }

            id = R.id.stvMemberNum;
            TextView stvMemberNum = rootView.findViewById(id);
            if (stvMemberNum == null) {
                break missingId;
            }

            id = R.id.stvMemberZjCs;
            TextView stvMemberZjCs = rootView.findViewById(id);
            if (stvMemberZjCs == null) {
                break missingId;
            }

            id = R.id.stvMemberZjQx;
            TextView stvMemberZjQx = rootView.findViewById(id);
            if (stvMemberZjQx == null) {
                break missingId;
            }

            id = R.id.stvMemberZjSc;
            TextView stvMemberZjSc = rootView.findViewById(id);
            if (stvMemberZjSc == null) {
                break missingId;
            }

            return new CreateMemberCodeBinding((ConstraintLayout) rootView, binding_layout, main,
                stvAddCode, stvMemberNum, stvMemberZjCs, stvMemberZjQx, stvMemberZjSc);
        }
        // Names the first absent ID in lookup order, from layout through stvMemberZjSc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
