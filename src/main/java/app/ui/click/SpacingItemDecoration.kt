/*
 * Sets per-item offsets so that RecyclerView grid cells are separated by space pixels.
 */
package app.ui.click

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing: a gap of space px below every item, and on the left of every item but the first
 * of its row, so the outer edges stay flush.
 */
class SpacingItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        outRect.bottom = space
        // With 3 spans, positions 0, 3 and 6 start a row and get no left gap, while 1, 2, 4 and 5
        // get space. A non-grid manager counts as one span, so it only gets bottom gaps.
        if (spanCount > 1 && position % spanCount != 0) {
            outRect.left = space
        }
    }
}
