/*
 * Subclasses bind rows from data, and the item count is always its size. Any change made to data
 * directly needs its own notify call.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * 持有数据列表的 RecyclerView 适配器基类：整页替换或追加后刷新。
 */
abstract class BaseAdapter2<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val data: MutableList<T> = mutableListOf()

    override fun getItemCount(): Int = data.size

    fun replaceData(list: List<T>?) {
        data.clear()
        if (list != null) data.addAll(list)
        notifyDataSetChanged()
    }

    fun appendData(list: List<T>) {
        val start = data.size
        data.addAll(list)
        // start is read before addAll, so 3 rows plus 2 new ones notifies positions 3 and 4.
        notifyItemRangeInserted(start, list.size)
    }
}
