/*
 * Renders a list of filter options, where each row is either a single choice among dictionary
 * values or a begin/end date pair, and keeps the user's picks in one map keyed by field name.
 * convert() rebuilds each row from that map. Click handlers write into the map, fire the change
 * listener with a copy and refresh the row. Date picking is delegated to outside listeners that
 * return the chosen text through a callback, so if these are unset, date row clicks do nothing.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.dialog.FilterDialog2
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.brineno.model.FilterOptionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 筛选列表适配器
 */
class FilterAdapter(data :MutableList<FilterOptionEntity>) : BaseQuickAdapter<FilterOptionEntity, BaseViewHolder>(0, data)  {

    /**
     * Maps field name to chosen value and is shared by every row, so a field appearing in two rows
     * shows one selection. Cleared by clearSelection and copied out by getSelectedMap.
     */
    private val selectedValues = mutableMapOf<String, String>()

    /**
     * Gets a snapshot copy of selectedValues after each change, never the live map.
     */
    private var changeListener: ((Map<String, String>) -> Unit)? = null

    /**
     * Called with the date row's option and a callback; the caller opens its picker and passes the
     * chosen text to the callback, which stores it under that row's field.
     */
    private var beginDateListener : (( FilterOptionEntity, (String) -> Unit) -> Unit)? = null
    private var endDateListener : (( FilterOptionEntity, (String) -> Unit) -> Unit)? = null
    /**
     * Preselects the first dictionary value for each single-choice option whose fieldList is not
     * empty.
     */
    private fun fillDefaults(list: List<FilterOptionEntity>){
        list.forEach { item ->
            if (item.itemType == 1) {
                // 单选默认选第一个
                item.dictList?.firstOrNull()?.let { firstDict->
                    if (item.fieldList.isNotEmpty()) {
                        val field =  item.fieldList[0]
                        selectedValues[field] = firstDict.dictValue
                    }
                }
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutId =  when (viewType) {
            1 -> R.layout.item_filter_single
            2 -> R.layout.item_filter_date
            else -> throw IllegalArgumentException("未知的条目类型：$viewType")
        }
        val view = LayoutInflater.from(context).inflate(layoutId,parent,false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
    }
    /**
     * Drops every pick and redraws all rows, so single-choice rows show nothing selected and date
     * rows show placeholders; changeListener is not called.
     */
    fun clearSelection() {
        selectedValues.clear()
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: FilterOptionEntity) {
        // Kept so the click lambdas below reach the adapter's members explicitly.
        val adapter = this
        when (holder.itemViewType) {

            // ---------- 1. 单选枚举 ----------
            1 -> {
                holder.setText(R.id.tv_filter_title, item.title)
                //出现弹窗
                val dialog = holder.getView<ImageView>(R.id.ivSingleDialog )
                // The info icon is shown only when the option has a remark; clicking it opens
                // FilterDialog2 with the title and remark.
                if (TextUtils.isEmpty(item.remark)){
                    dialog.visibility = View.GONE
                }else{
                    dialog.visibility = View.VISIBLE
                }
                dialog.setOnClickListener {
                    FilterDialog2(adapter.context, item.title, item.remark).show()
                }

                //开始绘制
                val flexContainer = holder.getView<FlexboxLayout>(R.id.ll_dict_container)
                // Rows are recycled, so old option views are removed before the current options
                // are inflated.
                flexContainer.removeAllViews()

                item.dictList?.forEach { dict ->
                    val tv = LayoutInflater.from(adapter.context)
                        .inflate(R.layout.item_dict_option, flexContainer, false) as TextView
                    tv.text = dict.dictLabel

                    // Single-choice options store their pick under the first field name, so
                    // fieldList must not be empty.
                    val field =item.fieldList[0]
                    // Example: selectedValues {status=2} and a dict whose dictValue is 2 marks
                    // that chip selected; every other chip in the row is drawn unselected.
                    val isSelected = selectedValues[field] == dict.dictValue
                    if (isSelected) {
                        tv.isSelected = true
                        tv.setTextColor(android.graphics.Color.parseColor("#00C582"))
                    } else {
                        tv.isSelected = false
                        tv.setTextColor(
                            androidx.core.content.ContextCompat.getColor(adapter.context,
                            R.color.text_color_33
                        ))
                    }

                    tv.setOnClickListener {
                        // Writing replaces any earlier pick for this field, which keeps the row
                        // single-select; the row is then rebound so the chip colours update.
                        adapter.selectedValues[field] = dict.dictValue
                        adapter.changeListener?.invoke(adapter.selectedValues.toMap())
                        adapter.notifyItemChanged(holder.adapterPosition)
                    }

                    flexContainer.addView(tv)
                }
            }

            // ---------- 2. 时间选择 ----------
            2 -> {
                holder.setText(R.id.tv_date_title, item.title)
                //出现弹窗
                val dialog = holder.getView<ImageView>(R.id.ivDataDialog )
                if (TextUtils.isEmpty(item.remark)){
                    dialog.visibility = View.GONE
                }else{
                    dialog.visibility = View.VISIBLE
                }
                dialog.setOnClickListener {
                    FilterDialog2(adapter.context, item.title, item.remark).show()
                }
                //开始绘制
                val fieldBegin = item.fieldList[0]
                // Date rows need two field names: index 0 for the begin date and index 1 for the
                // end date.
                val fieldEnd = item.fieldList[1]

                // A missing value becomes an empty string, which shows the placeholder text in the
                // text_ys_99 colour instead of a date.
                val beginDateStr = adapter.selectedValues[fieldBegin] ?: ""
                val endDateStr = adapter.selectedValues[fieldEnd] ?: ""

                holder.setText(R.id.tv_begin_date,beginDateStr.ifEmpty{ "开始时间" })
                holder.setText(R.id.tv_end_date,  endDateStr.ifEmpty{  "结束时间" })
                //更改时间颜色
                holder.getView<TextView>(R.id.tv_begin_date).setTextColor(  if(beginDateStr.isNotEmpty()) {
                    androidx.core.content.ContextCompat.getColor(adapter.context, R.color.black)
                }else {
                    androidx.core.content.ContextCompat.getColor(adapter.context, R.color.text_ys_99)})
                holder.getView<TextView>(R.id.tv_end_date).setTextColor(  if(endDateStr.isNotEmpty() ) {
                    androidx.core.content.ContextCompat.getColor(adapter.context, R.color.black)
                }else {
                    androidx.core.content.ContextCompat.getColor(adapter.context, R.color.text_ys_99) })

                //1.2 添加监听事件
                holder.getView<ViewGroup>(R.id.ll_begin_date).setOnClickListener {
                    // The callback stores the text, notifies the change listener and updates the
                    // label in place without rebinding the row.
                    adapter.beginDateListener?.invoke(item){
                        adapter.selectedValues[fieldBegin] = it
                        adapter.changeListener?.invoke(adapter.selectedValues.toMap())
                        holder.setText(R.id.tv_begin_date,  it)
                        holder.getView<TextView>(R.id.tv_begin_date).setTextColor(  androidx.core.content.ContextCompat.getColor(adapter.context, R.color.black))
                    }
                }
                holder.getView<ViewGroup>(R.id.ll_end_date).setOnClickListener {
                    adapter.endDateListener?.invoke(item){
                        adapter.selectedValues[fieldEnd] = it
                        adapter.changeListener?.invoke(adapter.selectedValues.toMap())
                        holder.setText(R.id.tv_end_date,  it)
                        holder.getView<TextView>(R.id.tv_end_date).setTextColor(  androidx.core.content.ContextCompat.getColor(adapter.context, R.color.black))


                    }
                }
            }
        }
    }

    /** 对外获取选中结果 */
    fun getSelectedMap(): Map<String, String> = selectedValues.toMap()
    fun setBeginDateListener( listener: (option: FilterOptionEntity,  callback: (String) -> Unit)->Unit){
        this.beginDateListener = listener
    }
    fun setEndDateListener( listener: (option: FilterOptionEntity, callback: (String) -> Unit) -> Unit){
        this.endDateListener = listener
    }

    // ========= 回调 =========
    /** 对外设置监听器 */
    fun setChangeListener(listener: (Map<String, String>) -> Unit) {
        this.changeListener = listener
    }



    /**
     * Each row's type comes from the entity itself and must be 1 or 2, or onCreateDefViewHolder
     * throws.
     */
    override fun getItemViewType(position: Int): Int  {
        return data[position].itemType
    }
}
