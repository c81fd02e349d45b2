/*
 * Binds the app_common_empty_data_view layout, whose root is its only exposed view. inflate builds
 * the tree and bind wraps the root without any child lookups.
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

public final class EmptyDataViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContentEmpty;

    private EmptyDataViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContentEmpty) {
        this.rootView = rootView;
        this.llContentEmpty = llContentEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyDataViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyDataViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_common_empty_data_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyDataViewBinding bind(@NonNull View rootView) {
        // With no IDs to look up, a null root is the only failure bind reports itself, thrown as a
        // NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // llContentEmpty and rootView are one object. A root that is not a LinearLayout fails here
        // with ClassCastException.
        LinearLayout llContentEmpty = (LinearLayout) rootView;

        return new EmptyDataViewBinding((LinearLayout) rootView, llContentEmpty);
    }
}
