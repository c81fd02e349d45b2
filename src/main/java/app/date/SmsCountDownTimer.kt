/*
 * Drives a TextView through a countdown by overriding the tick and finish callbacks of the
 * platform CountDownTimer. The caller starts it with start() and may poll isCounting to avoid
 * starting a second run.
 */
package app.date

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Countdown on the get-SMS-code button: while counting the button shows the seconds left and
 * cannot be clicked; at the end its text comes back, it is clickable again and the listener is
 * told.
 */
class SmsCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val button: TextView,
    private val listener: PhoneCodeTimerListener?
) : CountDownTimer(millisInFuture, countDownInterval) {

    interface PhoneCodeTimerListener {
        fun onFinish()
    }

    /**
     * Captured at construction, so onFinish restores whatever text the button had then.
     */
    private val buttonText: CharSequence = button.text
    /**
     * Set only by the first tick, so isCounting stays false between start() and that tick. It also
     * stays true after cancel(), because cancel does not call onFinish.
     */
    private var counting = false

    fun isCounting(): Boolean = counting

    override fun onTick(millisUntilFinished: Long) {
        counting = true
        button.isClickable = false
        // Rounded up, so the first tick shows the full count (60s rather than 59s).
        button.text = "${(millisUntilFinished + 999) / 1000}s"
    }

    override fun onFinish() {
        counting = false
        button.text = buttonText
        button.isClickable = true
        listener?.onFinish()
    }
}
