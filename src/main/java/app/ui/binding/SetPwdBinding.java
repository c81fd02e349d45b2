/*
 * Binds the activity_set_pwd layout, whose only exposed view is its LinearLayout root, reachable
 * through getRoot and through the public main field. inflate builds the tree, and bind wraps the
 * root without searching for any child IDs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class SetPwdBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout main;

    private SetPwdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetPwdBinding bind(@NonNull View rootView) {
        // No child lookup can fail, so a null root is the only error bind itself reports, thrown
        // as a NullPointerException naming the parameter. A root that is not a LinearLayout fails
        // at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout main = (LinearLayout) rootView;

        return new SetPwdBinding((LinearLayout) rootView, main);
    }
}
