/*
 * Binds each SiteListBean to a row of adapter_outlet_cancel: text fields with "-" fallbacks, the
 * logo loaded by Glide and a nested tag list. Taps on ivMap go to the item-child click listener.
 */
package app.outlet.adapter

import androidx.recyclerview.widget.RecyclerView
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.outlet.model.SiteListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.equipment.adapter.LabelAdapter

class OutletCancelAdapter : BaseQuickAdapter<SiteListBean, BaseViewHolder>(R.layout.adapter_outlet_cancel) {
    init {
        addChildClickViewIds(R.id.ivMap)
    }

    override fun convert(helper: BaseViewHolder, item: SiteListBean) {
        helper.setText(R.id.tvOutletName, item.name ?: "-")
        helper.setText(R.id.tvOutletAddress, item.location ?: "-")
        helper.setText(R.id.tvOutletType, item.categoryName ?: "-")
        // These two views receive contacts and cancelTime.
        helper.setText(R.id.tvOutletEquipmentNum, item.contacts ?: "-")
        helper.setText(R.id.tvOutletEmployee, item.cancelTime ?: "-")
        helper.setText(R.id.tvOutletCreateTime, item.createTime ?: "-")

        Glide.with(context).load(item.logo).into(helper.getView(R.id.rivOutletPic))

        // A new LabelAdapter is attached on each bind, so a reused row shows only this item's
        // tags.
        val labelAdapter = LabelAdapter()
        helper.getView<RecyclerView>(R.id.rvLabel).adapter = labelAdapter
        labelAdapter.setList(item.tags)
    }
}
