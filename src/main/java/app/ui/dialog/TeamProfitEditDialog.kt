/*
 * Shows a centered dialog at 90% of screen width for editing a subordinate's profit percentage.
 * The field is prefilled with name and restricted by an input filter. Its hint shows the current
 * user's proxyCommission as the upper limit. Sure passes the raw field text to listener and
 * closes; cancel only closes.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.team.OpenAgencyActivity
import app.core.UserSession
import app.ui.binding.DialogTerminalEditBinding

class TeamProfitEditDialog(
    context: Context,
    name: String,
    val listener: (String) -> Unit,
) : Dialog(context, R.style.dialog) {

    private val binding = DialogTerminalEditBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_team_profit_edit, null)
    )

    init {
        setContentView(binding.root)
        // The platform Dialog turns cancelable back on when setCanceledOnTouchOutside(true) is
        // called, so after the next line back presses and outside touches both close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.CENTER)
        window?.run {
            val display = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(display)
            setLayout((display.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Assigning the array replaces any filters from the layout with a single AmountRangeFilter
        // given bounds 0 and 100.
        binding.setTerminalCode.filters = arrayOf(OpenAgencyActivity.AmountRangeFilter(0, 100))
        binding.setTerminalCode.setText(name).also {
            // The hint shows only while the field is empty. A null proxyCommission produces a hint
            // ending in "0.00%".
            binding.setTerminalCode.hint =
                "下级收益比例不可超过${UserSession.getInstance().getUser().proxyCommission
                    ?: "0.00"}%"

        }

        binding.run {
            stvSure.setOnClickListener { onSureClick(this@TeamProfitEditDialog, it) }
            stvCancel.setOnClickListener {
                onCancelClick(this@TeamProfitEditDialog, it)
            }
        }


    }

    /**
     * The text is passed without parsing or checks, so an empty field delivers an empty string.
     */
    private fun onSureClick(dialog: TeamProfitEditDialog, view: View) {
        dialog.listener(dialog.binding.setTerminalCode.text.toString())
        dialog.dismiss()
    }

    private fun onCancelClick(dialog: TeamProfitEditDialog, view: View) {
        dialog.dismiss()

    }
}
