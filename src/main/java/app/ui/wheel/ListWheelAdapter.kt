/*
 * Adapts a fixed list of strings to the wheel view: the count is the list size, and index i shows
 * items[i].
 */
package app.ui.wheel

import android.content.Context

import com.quarolin.agent.common.view.wheel.WheelViewAdapter

/**
 * Wheel rows showing the strings of a list, in order.
 */
open class ListWheelAdapter(context: Context, private val items: List<String>) : WheelViewAdapter {

    override fun getItemsCount(): Int = items.size

    /**
     * An index outside 0 until size throws.
     */
    override fun getItemText(index: Int): CharSequence = items[index]
}
