/*
 * ButterKnife binding that fills CommonViewImageActivity.ivImg from a view tree and clears it
 * again on unbind.
 */
package com.quarolin.agent.tabfirst.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarolin.agent.R;

public class CommonViewImageActivity_ViewBinding implements Unbinder {
    private CommonViewImageActivity target;

    @UiThread
    public CommonViewImageActivity_ViewBinding(CommonViewImageActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonViewImageActivity_ViewBinding(CommonViewImageActivity target, View source) {
        this.target = target;

        // Throws if R.id.ivImg is missing or is not an ImageView, instead of leaving the field
        // null.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonViewImageActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
    }
}
