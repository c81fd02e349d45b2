/*
 * Shows a dialog listing HomeInstruction items in a RecyclerView. A tap outside does not close it,
 * but its cancel icon or the back key does. The window is 90 percent of the screen width and wraps
 * its content height. The constructor's list goes straight to HomeInstructionAdapter.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowManager
import adapter.HomeInstructionAdapter
import app.ui.binding.DialogHomeBinding2
import com.quarolin.agent.R
import com.quarolin.agent.common.model.HomeInstruction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeInstructionDialog(context: Context,instructions: MutableList<HomeInstruction>) : Dialog(context, R.style.dialog) {
    private  val binding: DialogHomeBinding2=DialogHomeBinding2.bind(LayoutInflater.from(context).inflate(R.layout.dialog_home, null))
    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        val dialogWindow = window
        if (dialogWindow != null) {
            val display = dialogWindow.windowManager.getDefaultDisplay()
            val dm = DisplayMetrics()
            display.getMetrics(dm)
            // Width is 90 percent of the screen, truncated to an int: 1080 px gives 972.
            dialogWindow.setLayout((dm.widthPixels*0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }

       var adapter: BaseQuickAdapter<HomeInstruction, BaseViewHolder> =HomeInstructionAdapter()
        binding.rvList.adapter=adapter
        adapter.setList(instructions)
        binding.ivCancel.setOnClickListener {
            dismiss()
        }
    }

}
