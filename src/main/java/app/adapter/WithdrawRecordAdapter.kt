/*
 * Binds a withdrawal record row. Time, fee and failure reason fall back to "-". The wallet type
 * decides the type label and whether Gson parses the JSON in payData as BankCardData or
 * PayRecordData to build the destination text. The audit and pay status codes then choose the
 * ShapeTextView badge's text and tint, and whether the reason row shows.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import com.quarolin.agent.R
import com.quarolin.agent.tabfour.wallet.model.BankCardData
import com.quarolin.agent.tabfour.wallet.model.PayRecordData
import com.quarolin.agent.tabfour.wallet.model.WithdrawRecordBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 *@description 提现
 */
class WithdrawRecordAdapter : BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder>(R.layout.adapter_withdraw_record) {
    override fun convert(holder: BaseViewHolder, item: WithdrawRecordBean) {
        holder.setText(R.id.tvRecordData, item.createTime ?: "-")
                .setText(R.id.tvRecordFee, item.withdrawFee ?: "-")
                .setText(R.id.tvReason, item.failReason ?: "-")
        // Only "unionpay" and "enter" take the card branch; every other wallet type, null
        // included, is parsed as PayRecordData.
        if (item.walletType == "unionpay" || item.walletType == "enter") {
            holder.setText(R.id.tvRecordType, if (item.walletType == "unionpay") "个人提现" else "企业提现")
            //payData 为 JSON 字符串
            val card: BankCardData = com.google.gson.Gson().fromJson(item.payData, BankCardData::class.java)
            // Shows at most the last four characters of the card number: "1234567890" becomes
            // "7890", while a three-character number is shown whole.
            holder.setText(R.id.tvRecordBank, "到账银行(" + (if (card.number.length >= 4) card.number.substring(card.number.length - 4) else card.number) + ")")
        } else {
            //押金
            holder.setText(R.id.tvRecordType, "押金提现")
            val pay: PayRecordData = com.google.gson.Gson().fromJson(item.payData, PayRecordData::class.java)
            // Last four characters of the mobile field, or all of it when it is shorter; used only
            // by the non-wxPay branch.
            val info = if (pay.mobile.length >= 4) pay.mobile.substring(pay.mobile.length - 4) else pay.mobile
            if (item.walletType == "wxPay") {
                holder.setText(R.id.tvRecordBank, "到微信(" + pay.mobile + ")")
            } else {
                holder.setText(R.id.tvRecordBank, "到支付宝(" + info + ")")
            }
        }
        val stvRecordStatus: ShapeTextView? = holder.getView(R.id.stvRecordStatus)
        // Every branch sets both the badge and the reason row because rows are recycled. An audit
        // status other than "0", "1" or "2" leaves both as the previous item had them.
        when {
            item.auditStatus == "0"
            -> {
                stvRecordStatus?.text = "审核中"
                holder.setGone(R.id.llReason, true)
                // The background uses the text colour with alpha 0x1F in #AARRGGBB form, giving a
                // faint tint of the same hue behind the label.
                stvRecordStatus?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#1FFF8B06"))?.intoBackground()
                stvRecordStatus?.textColorBuilder?.setTextColor(Color.parseColor("#FF8B06"))?.intoTextColor()
            }
            item.auditStatus == "1" -> {
                // Once the audit has passed, pay status "1" means success and "2" means failure;
                // any other value, null included, is shown as still paying.
                if (item.payStatus == "1") {
                    holder.setGone(R.id.llReason, true)
                    stvRecordStatus?.text = "打款成功"
                    stvRecordStatus?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#1F00C582"))?.intoBackground()
                    stvRecordStatus?.textColorBuilder?.setTextColor(Color.parseColor("#00C582"))?.intoTextColor()
                } else if (item.payStatus == "2") {
                    // The reason row becomes visible only when a reason exists, so a null or empty
                    // reason hides the row rather than showing the "-" fallback.
                    if (!TextUtils.isEmpty(item.failReason)) {
                        holder.setVisible(R.id.llReason, true)
                    } else {
                        holder.setGone(R.id.llReason, true)
                    }
                    stvRecordStatus?.text = "打款失败"
                    stvRecordStatus?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#1FFE4033"))?.intoBackground()
                    stvRecordStatus?.textColorBuilder?.setTextColor(Color.parseColor("#FE4033"))?.intoTextColor()
                } else {
                    holder.setGone(R.id.llReason, true)
                    stvRecordStatus?.text = "打款中"
                    stvRecordStatus?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#1FFF8B06"))?.intoBackground()
                    stvRecordStatus?.textColorBuilder?.setTextColor(Color.parseColor("#FF8B06"))?.intoTextColor()
                }
            }

            item.auditStatus == "2" -> {
                if (TextUtils.isEmpty(item.failReason)) {
                    holder.setGone(R.id.llReason, true)
                } else {
                    holder.setVisible(R.id.llReason, true)
                }
                stvRecordStatus?.text = "审核失败"
                stvRecordStatus?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#1FFE4033"))?.intoBackground()
                stvRecordStatus?.textColorBuilder?.setTextColor(Color.parseColor("#FE4033"))?.intoTextColor()
            }
        }
    }
}
