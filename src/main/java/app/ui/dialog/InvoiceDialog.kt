/*
 * Shows a centred dialog listing invoice header key/value items and copies them as text. The
 * constructor sizes the window, binds the items to the adapter and wires the copy button.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.InvoiceHeaderAdapter
import app.ui.binding.DialogInvoiceBinding
import app.ui.click.copyToClipboard
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.model.InvoiceHeaderBean

class InvoiceDialog(context: Context, items: List<InvoiceHeaderBean.InvoiceHeaderItemBean>?) : Dialog(context, R.style.dialog) {

    private val binding: DialogInvoiceBinding = DialogInvoiceBinding
        .bind(LayoutInflater.from(context).inflate(R.layout.dialog_invoice, null))
    
    init {
        val rootView = binding.root
        setContentView(rootView)
        window?.apply {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The dialog is 90% of the screen width; its height follows its content.
            val width = (displayMetrics.widthPixels * 0.9).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // 绑定数据
        InvoiceHeaderAdapter().apply {
            binding.rvList.adapter = this
            setList(items)
        }

        // 设置复制事件
        binding.stvCopy.setOnClickListener {
            // The text is rebuilt from items on each click.
            copyToClipboard(context, buildInvoiceText(items))
        }
    }

    fun buildInvoiceText(dataList: List<InvoiceHeaderBean.InvoiceHeaderItemBean>?): String {
        val stringBuilder = StringBuilder()
        dataList?.forEach {
            // A null entry or field gives an empty side, so a null item yields the line ":".
            val key = it?.key ?: ""
            val value = it?.value ?: ""
            stringBuilder.append("$key:$value").append("\n")
        }
        //去除最后一个换行符
        if (!dataList.isNullOrEmpty()){
            // Removes the trailing newline; two items give "a:1\nb:2".
            stringBuilder.deleteCharAt(stringBuilder.length-1)
        }
        return stringBuilder.toString()
    }
}
