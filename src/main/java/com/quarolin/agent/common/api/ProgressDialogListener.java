/*
 * Callback for cancelling the progress dialog; ProgressSubscriber implements it by disposing its
 * subscription.
 */
package com.quarolin.agent.common.api;

public interface ProgressDialogListener {
    void onCancelProgress();
}
