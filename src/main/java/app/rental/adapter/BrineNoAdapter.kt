/*
 * Binds each BrineNoBean to one adapter_rental_order row, filling the text fields and putting "-"
 * in place of null values. The row also shows a formatted usage duration and the fee with a
 * currency prefix. The copy icon puts the uuid on the clipboard, and a member badge appears only
 * for one offerType. Taps on stvDetail are passed to the host through the library's child-click
 * listener.
 */
package app.rental.adapter

import android.view.View
import android.widget.ImageView
import app.date.DateUtils
import app.ui.click.copyToClipboard
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.brineno.model.BrineNoBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class BrineNoAdapter : BaseQuickAdapter<BrineNoBean, BaseViewHolder>(R.layout.adapter_rental_order) {

    init {
        // Registering stvDetail here means its taps reach the host's item-child click listener,
        // not a listener in this class.
        addChildClickViewIds(R.id.stvDetail)
    }

    private fun onCopyClick(item: BrineNoBean, view: View) {
        // Ignores the tap if uuid is null, matching the bound label which shows "-" for a null
        // uuid.
        val uuid = item.uuid ?: return
        copyToClipboard(context, uuid)
    }

    override fun convert(holder: BaseViewHolder, item: BrineNoBean) {
        val code = "订单编号：${item.uuid ?: "-"}"
        holder.setText(R.id.tvRentalCode, code)
        holder.setText(R.id.tvRentalName, item.box1SiteName ?: "-")
        holder.setText(R.id.tvRentalTime, item.borrowTime ?: "-")
        holder.setText(R.id.tvRentalLongTime, DateUtils.formatSecondsDuration(item.usingSecound))
        val price = "￥${item.fee}"
        holder.setText(R.id.tvRentalPrice, price)

        holder.setText(R.id.tvDetailPrice, item.payFee ?: "-")

        // Holders are recycled, so the listener is set again on every bind. This keeps the click
        // tied to the item currently shown.
        holder.getView<ImageView>(R.id.ivRentalCopy).setOnClickListener { onCopyClick(item, it) }

        // Only the exact string "2" shows the badge, since setGone(id, false) means visible. Any
        // other value, null included, hides it, and both branches run so a recycled row never
        // keeps an old badge.
        if (item.offerType == "2") {
            holder.setGone(R.id.ivRentalMember, false)
        } else {
            holder.setGone(R.id.ivRentalMember, true)
        }

    }
}
