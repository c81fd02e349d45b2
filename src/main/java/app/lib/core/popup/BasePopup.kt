/*
 * Subclasses call setContentView once with their view. That one call applies size, focus,
 * outside-touch dismissal, a transparent background and the animation style.
 */
package app.lib.core.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow

import com.quarolin.agent.R

/**
 * Base of the app's bottom popups: a transparent background so a tap outside closes it, and the
 * slide-in animation.
 */
open class BasePopup(context: Context?) : PopupWindow(context) {

    /**
     * Sets the content with its size (-1 MATCH_PARENT, -2 WRAP_CONTENT) and whether it takes the
     * focus (back then closes it).
     */
    fun setContentView(view: View, width: Int, height: Int, focusable: Boolean) {
        contentView = view
        this.width = width
        this.height = height
        isFocusable = focusable
        isOutsideTouchable = true
        // A PopupWindow closes on outside touches only when it has a background drawable, so a
        // transparent one is set alongside isOutsideTouchable.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.main_menu_animStyle
    }
}
