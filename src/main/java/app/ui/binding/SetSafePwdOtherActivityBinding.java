/*
 * Binds the activity_set_safe_pwd_other layout, which exposes no child views. bind needs no id
 * lookups and so never throws the missing-view exception; it fails only on a null root or a root
 * of the wrong type.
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

public final class SetSafePwdOtherActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; the root also serves as main.
     */
    public final ConstraintLayout main;

    private SetSafePwdOtherActivityBinding(ConstraintLayout rootView, ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetSafePwdOtherActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetSafePwdOtherActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_set_safe_pwd_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetSafePwdOtherActivityBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView, before the
        // cast is reached.
        Objects.requireNonNull(rootView, "rootView");

        ConstraintLayout main = (ConstraintLayout) rootView;

        // Both arguments are one object cast from rootView; a root that is not a ConstraintLayout
        // throws ClassCastException.
        return new SetSafePwdOtherActivityBinding((ConstraintLayout) rootView, main);
    }
}
