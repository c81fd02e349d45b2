/*
 * Wraps a click listener so that a click arriving less than intervalMillis after the last
 * forwarded click, timed on the elapsed-realtime clock, is dropped.
 */
package app.ui.click

import android.os.SystemClock
import android.view.View

class DebounceClickListener(
    private val intervalMillis: Long = 500,
    private val listener: View.OnClickListener?
) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < intervalMillis) return
        lastClickTime = now
        listener?.onClick(v)
    }

}
