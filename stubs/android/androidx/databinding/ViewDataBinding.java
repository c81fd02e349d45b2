/*
 * Stands in for ViewDataBinding of androidx.databinding:databinding-runtime (served only from
 * Google's repository). No layout of this app uses data binding, so no instance is ever made; only
 * the members BindingHelper calls.
 */
package androidx.databinding;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {

    private LifecycleOwner lifecycleOwner;

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Only stores the owner; the library also observes its lifecycle.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void unbind() {
        lifecycleOwner = null;
    }
}
