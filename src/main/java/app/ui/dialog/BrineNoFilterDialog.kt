/*
 * Shows a filter panel docked to the trailing edge of the screen, at 80% of the display width and
 * the full height. setupViews builds three fixed groups of four option tags and hands them to
 * OutletGroupAdapter. That adapter gives each group row its own BrandTagAdapter, laid out as a
 * wrapping flexbox, so a tap selects one tag only within its own group. Both time fields share one
 * DatePickerDialog2, and the isStart flag decides which field receives the picked time.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BrineNoDialogBinding
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.shop.model.BrandBean
import com.quarolin.agent.tabfirst.shop.model.ShopTestBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 租赁订单筛选
 *
 * - 屏幕右侧
 */
class BrineNoFilterDialog(context: Context, val listener: (String) -> Unit) :
    Dialog(context, R.style.right_dialog) {

    /**
     * Created once in setupViews and reused for both time fields; it stays null until setupViews
     * has run.
     */
    private var timeDialog: DatePickerDialog2? = null
    /**
     * Each time field sets this in its click handler just before opening the picker, so the picker
     * callback writes into the field that was tapped last.
     */
    private var isStart = true

    private val binding = BrineNoDialogBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.dialog_rental_order,
            null
        )
    )

    init {
        setContentView(binding.root)
        // The back key does not close the dialog, but a touch outside its window does.
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.END)

        window?.let { window ->
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)
            // The width is 80% of the screen width in pixels, so a 1080 px screen gives (1080 *
            // 0.8).toInt() = 864 px, and the height fills the screen.
            window.setLayout((metrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }

        setupViews()
    }

    private fun setupViews() {
        binding.rvOutletDialog.let { recyclerView ->
            val shopTestBeanList: MutableList<ShopTestBean> = ArrayList()
            val deviceStatusOptions: MutableList<BrandBean> = ArrayList()
            val installStatusOptions: MutableList<BrandBean> = ArrayList()
            val newOutletOptions: MutableList<BrandBean> = ArrayList()
            // Codes run from "1" to "12" across the three groups, so each code is unique in the
            // dialog. Selection still stays per group, because each group row gets its own
            // BrandTagAdapter over its own list.
            deviceStatusOptions.add(BrandBean("1", "全部", false))
            deviceStatusOptions.add(BrandBean("2", "在线", false))
            deviceStatusOptions.add(BrandBean("3", "离线", false))
            deviceStatusOptions.add(BrandBean("4", "位置", false))
            installStatusOptions.add(BrandBean("5", "全部", false))
            installStatusOptions.add(BrandBean("6", "在线", false))
            installStatusOptions.add(BrandBean("7", "离线", false))
            installStatusOptions.add(BrandBean("8", "位置", false))
            newOutletOptions.add(BrandBean("9", "全部", false))
            newOutletOptions.add(BrandBean("10", "在线", false))
            newOutletOptions.add(BrandBean("11", "离线", false))
            newOutletOptions.add(BrandBean("12", "位置", false))
            shopTestBeanList.add(ShopTestBean("", "设备状态", deviceStatusOptions))
            shopTestBeanList.add(ShopTestBean("", "安装状态", installStatusOptions))
            // The order in which groups are added here is the order of the rows on screen.
            shopTestBeanList.add(ShopTestBean("", "新建网点", newOutletOptions))

            recyclerView.adapter = OutletGroupAdapter().apply {
                setList(shopTestBeanList)
            }
            // 时间选择
            timeDialog = DatePickerDialog2(context) { time: String ->
                if (isStart) {
                    binding.stvStartTime.text = time
                } else {
                    binding.stvEndTime.text = time
                }
            }

            binding.stvStartTime.setOnClickListener {
                isStart = true
                // The check keeps a second tap from reopening a picker that is already on screen;
                // if timeDialog is null, the safe call does nothing.
                if (timeDialog?.isShowing != true) {
                    timeDialog?.show()
                }
            }
            binding.stvEndTime.setOnClickListener {
                isStart = false
                if (timeDialog?.isShowing == false) {
                    timeDialog?.show()
                }
            }
        }
    }

    /**
     * Binds one filter group per row. It sets the title, then builds a fresh BrandTagAdapter and
     * FlexboxLayoutManager for the row's nested RecyclerView on every bind, so a recycled row
     * never keeps the previous group's tags.
     */
    class OutletGroupAdapter : BaseQuickAdapter<ShopTestBean, BaseViewHolder>(R.layout.adapter_outlet_dialog) {

        override fun convert(holder: BaseViewHolder, item: ShopTestBean) {
            //找到条目中的数据并赋值
            val rvItemOutlet = holder.getView<RecyclerView>(R.id.rvItemOutlet)
            val titleView = holder.getView<TextView>(R.id.tvTitle)
            titleView.text = item.showTypeName

            //适配条目中的数据
            val brandTagAdapter = BrandTagAdapter()
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            // Items flow left to right, wrap onto a new line when the width runs out, and pack
            // toward the start of each line.
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW) //设置主轴排列方式
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP) //设置是否换行
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START) //设置项目内容的对齐方式
            rvItemOutlet.setLayoutManager(flexboxLayoutManager)
            rvItemOutlet.setAdapter(brandTagAdapter)
            brandTagAdapter.setList(item.brandList)

        }

        /**
         * 网点筛选参数，当前总是返回空集合
         */
        fun buildShopMap(): HashMap<String, String> {
            val shopMap: HashMap<String, String> = HashMap()
            for (group in data) {
                val brandBeanList = group.brandList
                for (brandBean in brandBeanList) {
                }
            }
            return shopMap
        }
    }

    class BrandTagAdapter : BaseQuickAdapter<BrandBean, BaseViewHolder>(R.layout.adapter_item_outlet_dialog) {

        /**
         * Shows one selectable tag; the selected and unselected states differ only in background
         * drawable and text color.
         */
        override fun convert(holder: BaseViewHolder, item: BrandBean) {
            val tagView = holder.getView<TextView>(R.id.tvItemText) //找到条目中的数据并赋值
            //适配条目中的数据
            if (item.isSelect) {
                tagView.setBackgroundResource(R.drawable.shape_select_dialog)
                tagView.setTextColor(Color.parseColor("#00C582"))
            } else {
                tagView.setBackgroundResource(R.drawable.shape_normal_dialog)
                tagView.setTextColor(Color.parseColor("#999999"))
            }
            // A null brandName is shown as empty text.
            tagView.setText(if (item.brandName == null) "" else item.brandName)
            // The handler captures this item's code at bind time; selectBrand then matches tags by
            // that code, not by position.
            tagView.setOnClickListener(View.OnClickListener { selectBrand(item.brandCode) })
        }

        /**
         * 选中品牌
         */
        private fun selectBrand(code: String?) {
            // Clears every flag in this group and then sets it only where the code matches. For
            // example, tapping "6" in the second group leaves 6 selected and 5, 7 and 8 cleared,
            // while the other groups stay untouched. Tapping the selected tag again keeps it
            // selected.
            for (brandBean in data) {
                brandBean.isSelect = false
                if (brandBean.brandCode == code) {
                    brandBean.isSelect = true
                }
            }
            // The whole list is redrawn because both the previously selected tag and the new one
            // change.
            notifyDataSetChanged()
        }
    }
}
