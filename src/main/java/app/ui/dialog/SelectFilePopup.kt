/*
 * Bottom popup offering take photo, pick photo and pick file. All three buttons share one click
 * listener that passes the popup and the tapped view to FileActionListener, so the caller tells
 * the actions apart by view id. Cancel only dismisses; the action buttons do not dismiss, so
 * closing the popup after an action is the caller's job.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.lib.core.popup.BasePopup
import app.ui.click.setDefaultDebouncedListener
import com.quarolin.agent.R

class SelectFilePopup(context: Context?, listener: FileActionListener?) : BasePopup(context) {

    private val takePhotoBtn: TextView
    private val pickPhotoBtn: TextView
    private val cancelBtn: TextView

    fun interface FileActionListener {
        fun onAction(popup: SelectFilePopup, view: View)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.select_file_pop, null)
        takePhotoBtn = view.findViewById(R.id.btn_take_photo)
        pickPhotoBtn = view.findViewById(R.id.btn_pick_photo)
        cancelBtn = view.findViewById(R.id.btn_cancel)

        // With a null listener, the three action buttons do nothing when tapped.
        val clickListener = View.OnClickListener { v ->
            listener?.onAction(this, v)
        }

        takePhotoBtn.setDefaultDebouncedListener(clickListener)
        pickPhotoBtn.setDefaultDebouncedListener(clickListener)
        // The file button is wired here without a field, since nothing else in the class refers to
        // it.
        view.findViewById<View>(R.id.btn_pick_file).setDefaultDebouncedListener(clickListener)
        cancelBtn.setDefaultDebouncedListener {
            dismiss()
        }

        setContentView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }
}
