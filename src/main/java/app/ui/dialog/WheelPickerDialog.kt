/*
 * Shows a titled bottom sheet with a wheel over a list of strings and passes the chosen string to
 * listener when the user confirms. The cancel button only closes the sheet, and no close path
 * other than confirm calls listener.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.ui.binding.DialogCommonBinding
import app.ui.wheel.ListWheelAdapter
import com.quarolin.agent.R

/**
 * 通用滚筒选择弹窗
 */
class WheelPickerDialog(
    context: Context,
    name: String,
    val list: List<String>,
    val listener: (String) -> Unit
) : Dialog(context, R.style.dialog) {
    
    private val binding: DialogCommonBinding = DialogCommonBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_common, null)
    )

    init {
        setContentView(binding.root)
        setCancelable(false)
        // Android's setCanceledOnTouchOutside(true) also makes the dialog cancelable again, so an
        // outside tap or the back key still closes it without calling listener.
        setCanceledOnTouchOutside(true)
        
        // 设置对话框位置和大小
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        
        // 设置标题
        binding.tvTitle.text = name
        
        // 设置滚轮适配器
        binding.wheelPicker.viewAdapter = ListWheelAdapter(context, list)
        
        // 确认按钮
        binding.tvSure.setOnClickListener {
            // currentItem is the wheel's index into the same list given to ListWheelAdapter, so it
            // selects the matching string.
            val selectedIndex = binding.wheelPicker.currentItem
            listener.invoke(list[selectedIndex])
            dismiss()
        }
        
        // 取消按钮
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

    }
}
