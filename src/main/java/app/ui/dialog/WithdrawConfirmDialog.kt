/*
 * Withdrawal confirmation dialog at 90% of the screen width. It shows optional tip text from a
 * PopTipBean and the amount with a currency sign in front. Commit runs sureBack and then closes
 * the dialog; cancel only closes it.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.ui.binding.WithdrawPersonalBinding
import app.date.MoneyFormatter
import app.date.ViewUtils
import com.quarolin.agent.R
import com.quarolin.agent.tabfour.wallet.model.PopTipBean

/**
 * 个人提现确认弹窗
 */
class WithdrawConfirmDialog(
    context: Context,
    val bean: PopTipBean?,
    val money: String,
    sureBack: View.OnClickListener
) : Dialog(context, R.style.dialog) {

    private val binding = WithdrawPersonalBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_withdraw_personal, null)
    )

    init {
        setContentView(binding.root)
        window?.let {
            val dm = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(dm)
            it.setLayout((dm.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // With a null bean, tvDesc keeps whatever text the layout gives it.
        bean?.let { ViewUtils.showTip(it, binding.tvDesc) }

        // The sign is added before formatting, so MoneyFormatter receives a string such as "￥100"
        // rather than "100".
        binding.tvAmount.text = MoneyFormatter.format("￥$money")

        binding.stvCancel.setOnClickListener { dismiss() }

        binding.stvCommit.setOnClickListener { v ->
            sureBack.onClick(v)
            dismiss()
        }
    }

}
