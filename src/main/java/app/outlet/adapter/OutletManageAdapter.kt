/*
 * Binds each SiteListBean to an outlet management row. It fills text fields with "-" fallbacks and
 * the borrow and return counts, chooses a status icon and llBottom visibility from deviceCount and
 * isOnline, and loads the Glide logo and a nested tag list. Taps on stvUnbind, stvInstall and
 * ivMap go to the item-child click listener.
 */
package app.outlet.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.outlet.model.SiteListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.equipment.adapter.LabelAdapter

class OutletManageAdapter : BaseQuickAdapter<SiteListBean, BaseViewHolder>(R.layout.adapter_outlet_manage) {


    init {
        addChildClickViewIds(R.id.stvUnbind, R.id.stvInstall, R.id.ivMap)
    }

    override fun convert(helper: BaseViewHolder, item: SiteListBean) {
        helper.setText(R.id.tvOutletName, item.name ?: "-")
        helper.setText(R.id.tvOutletAddress, item.location ?: "-")
        helper.setText(R.id.tvOutletType, item.categoryName ?: "-")
        helper.setText(R.id.tvOutletEquipmentNum, item.deviceCount ?: "-")
        helper.setText(R.id.tvOutletEmployee, item.contacts ?: "-")
        helper.setText(R.id.tvOutletCreateTime, item.createTime ?: "-")
        helper.setText(R.id.tvOutletBorrowNum,"可借:"+item.depotBorrow)//可借设备
        helper.setText(R.id.tvOutletStillNum,"可还:"+item.depotEmpty)//可还设备

        // deviceCount must parse as a number, because toFloat throws on other text. When it is
        // null this block is skipped, and the icon and llBottom are not set on this bind.
        item.deviceCount?.let {
            // Example: "0" shows icon_outlin_unstall and hides llBottom. "3" shows llBottom, with
            // icon_outline if isOnline is "0" and icon_online for any other isOnline.
            if (it.toFloat() <= 0) {
                helper.setImageResource(R.id.ivOutletStatus, R.mipmap.icon_outlin_unstall)
                helper.getView<LinearLayout>(R.id.llBottom).visibility = GONE
            } else {
                helper.setImageResource(R.id.ivOutletStatus, if (item.isOnline == "0"){R.mipmap.icon_outline}else{R.mipmap.icon_online})
                helper.getView<LinearLayout>(R.id.llBottom).visibility = VISIBLE
            }
        }

        Glide.with(context).load(item.logo).into(helper.getView(R.id.rivOutletPic))

        val labelAdapter = LabelAdapter()
        helper.getView<RecyclerView>(R.id.rvLabel).adapter = labelAdapter
        labelAdapter.setList(item.tags)
    }
}
