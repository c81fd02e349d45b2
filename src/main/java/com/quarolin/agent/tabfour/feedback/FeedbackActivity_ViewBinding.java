/*
 * ButterKnife binding that finds FeedbackActivity's five views in a view tree and sends
 * btnFeedback clicks to its onClick. unbind clears those fields and the click listener, and may
 * run only once.
 */
package com.quarolin.agent.tabfour.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeEditText;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity activity;

    /**
     * Kept so unbind can remove the listener it attached.
     */
    private View feedbackButton;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity activity) {
        // Uses the decor view as the root, so setContentView must run before binding, as
        // FeedbackActivity.onCreate does.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity activity, View source) {
        this.activity = activity;

        // Each lookup throws if the id is missing or the view has another type, so a layout change
        // fails at bind time rather than later.
        activity.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        activity.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        activity.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tvPicNum, "field 'tvPicNum'", TextView.class);
        activity.setPhone = Utils.findRequiredViewAsType(source, R.id.setPhone, "field 'setPhone'", ShapeEditText.class);
        activity.gw = Utils.findRequiredViewAsType(source, R.id.gw, "field 'gw'", GridView.class);

        // The description "method 'onClick'" names the target in the error thrown when the button
        // is missing from the layout.
        feedbackButton = Utils.findRequiredView(source, R.id.btnFeedback, "method 'onClick'");
        // The debouncing listener drops rapid repeat taps before calling onClick, which limits
        // duplicate feedback submissions from double taps.
        feedbackButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity activity = this.activity;
        // Calling unbind twice throws, because the first call clears the activity reference.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.etContent = null;
        activity.tvCount = null;
        activity.tvPicNum = null;
        activity.setPhone = null;
        activity.gw = null;

        // Removing the listener stops the button from holding this binding, which would otherwise
        // keep calling the activity.
        feedbackButton.setOnClickListener(null);
        feedbackButton = null;
    }
}
