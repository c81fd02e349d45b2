/*
 * Binds each AddressBean to an address row, filling in name, phone and a joined address, and marks
 * the default entry. The init block registers the edit, delete and default views for child clicks,
 * so taps on them reach the item-child click listener set on this adapter.
 */
package app.tabfirst.address.adapter

import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.address.model.AddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * describe:我的地址适配器
 *
 */
class AddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.adapter_my_address_item) {

    init {
        addChildClickViewIds(R.id.stvEdit)
        addChildClickViewIds(R.id.stvDelete)
        addChildClickViewIds(R.id.llDefault)
    }

    override fun convert(holder: BaseViewHolder, item:AddressBean) {
        holder.setText(R.id.tvName, item.consigneeName ?:"")
        holder.setText(R.id.tvPhone, item.consigneePhone ?:"")
        val addressBuilder = StringBuilder()

        // The parts are joined with no separator, so province A, city B and detail C show as ABC.
        addressBuilder
            .append(item.provinceName)
            .append(item.cityName)
            .append(item.detailedAddress)
        holder.setText(R.id.tvAddressDetail,addressBuilder.toString())
        // Only the exact string "1" marks a default address, and any other value shows the
        // unchecked icon. Both branches set both views because recycled rows keep their last
        // state.
        if (item.isDefault == "1") {
            holder.setVisible(R.id.stvDefault,true)
            holder.setImageResource(R.id.ivDefault,R.mipmap.icon_cb_select)
        }else{
            holder.setVisible(R.id.stvDefault,false)
            holder.setImageResource(R.id.ivDefault,R.mipmap.icon_cb_normal)
        }
    }
}
