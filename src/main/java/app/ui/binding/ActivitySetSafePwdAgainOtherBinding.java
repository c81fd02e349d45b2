/*
 * Binds a layout whose only referenced view is its ConstraintLayout root: inflate builds it from
 * activity_set_safe_pwd_again_other, and bind wraps that root without any child lookups, so this
 * binding never reports a missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

import java.util.Objects;

public final class ActivitySetSafePwdAgainOtherBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind passes the same root to both parameters, so getRoot() and main return one object.
     */
    private ActivitySetSafePwdAgainOtherBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main
    ) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetSafePwdAgainOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetSafePwdAgainOtherBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent supplies layout params only; addView below runs only when attachToParent is true,
        // and then parent must be non-null.
        View root = inflater.inflate(
                R.layout.activity_set_safe_pwd_again_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetSafePwdAgainOtherBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView; a non-null
        // root of another type then fails at the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        // rootView is ConstraintLayout in xml
        ConstraintLayout main = (ConstraintLayout) rootView;

        return new ActivitySetSafePwdAgainOtherBinding(
                main,
                main
        );
    }
}
