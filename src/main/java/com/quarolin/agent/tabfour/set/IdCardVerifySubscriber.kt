/*
 * Handles the ID card validation response started by ForgetSafePswActivity; on success it moves
 * the user on to SafePwdActivity.
 */
package com.quarolin.agent.tabfour.set

import android.app.Activity
import com.quarolin.agent.common.api.ProgressSubscriber

class IdCardVerifySubscriber(
    private val activity: ForgetSafePswActivity,
    context: Activity
) : ProgressSubscriber<Any>(context) {
    override fun onNext(data: Any) {
        activity.openActivity(SafePwdActivity::class.java)
    }
}
