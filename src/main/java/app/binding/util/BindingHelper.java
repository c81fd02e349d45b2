/*
 * Wraps the DataBinding calls so callers can pass any ViewBinding. Each public method acts only
 * when the one-time DataBinding check succeeded and the binding really is a ViewDataBinding;
 * otherwise it does nothing.
 */
package app.binding.util;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public class BindingHelper {

    /**
     * Computed once when the class is initialised, so the check and its possible error log run at
     * most once for this class.
     */
    private static final boolean dataBindingAvailable = isDataBindingBuilt();

    /**
     * 安全的处理DataBinding#setLifecycleOwner
     *
     * @param binding      DataBinding实例
     * @param lifecycleOwner lifecycleOwner
     */
    public static void setLifecycleOwner(ViewBinding binding, @Nullable LifecycleOwner lifecycleOwner) {
        if (dataBindingAvailable && binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).setLifecycleOwner(lifecycleOwner);
        }
    }

    private static boolean isDataBindingBuilt() {
        try {
            return ViewDataBinding.getBuildSdkInt() != -1;
        } catch (Throwable e) {
            Log.e("DataBinding", "未启用DataBinding!");
            return false;
        }
    }

    public static void unbind(ViewBinding binding) {
        if (dataBindingAvailable && binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).unbind();
        }
    }
}
