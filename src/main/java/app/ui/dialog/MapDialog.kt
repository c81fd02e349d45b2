/*
 * Centered confirmation dialog at 90% of the screen width and the height of its content. Each of
 * its two buttons calls the matching ConfirmCancelListener method and then closes the dialog;
 * touches outside do not close it.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowManager
import app.ui.binding.ShopMapBinding
import com.quarolin.agent.R

/**
 * 地图确认弹窗
 */
class MapDialog(context: Context, val listener: ConfirmCancelListener) : Dialog(context, R.style.dialog) {
    private val binding: ShopMapBinding = ShopMapBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_map, null)
    )

    init {
        setContentView(binding.root)
        window?.let { window ->
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            window.setLayout((dm.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(false)

        binding.btnCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }

        binding.btnOk.setOnClickListener {
            // The listener runs before dismiss, so the dialog is still showing while it handles
            // the click.
            listener.onConfirm()
            dismiss()
        }
    }
}
