/*
 * Shows a title and message in a dialog sized to 90% of the screen width. Touching outside does
 * not close it; only the cancel icon dismisses it from the layout.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarolin.agent.R
import app.ui.binding.DialogFilterSmBinding

class FilterDialog2(
    context: Context,
    title: String?,
    content: String,
) : Dialog(context, R.style.dialog) {

    private val binding = DialogFilterSmBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_filter_sm, null)
    )

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window?.run {
            val display = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(display)
            // The width is truncated to an int, so a 1080 px wide display gives 972 px.
            setLayout((display.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // A null title is shown as an empty line rather than failing.
        binding.tvDialogFilterTitle.setText(title ?: "")
        binding.tvDialogFilterContent.setText(content)


        binding.apply {
            ivCancel.setOnClickListener { onCancelClick(this@FilterDialog2, it) }
        }
    }


    private fun onCancelClick(dialog: FilterDialog2, view: View) {
        dialog.dismiss()
    }
}
