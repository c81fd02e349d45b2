/*
 * Builds the version-update dialog from the dialog_update_apk_new layout. The caller fills in the
 * texts, may hide cancel and attaches one listener before showing it.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.quarolin.agent.R

import app.date.fitWidth
import app.ui.binding.DialogUpdateApkBinding

/**
 * The new-version dialog: version name, description, an update button and a cancel button that a
 * forced update hides. Both buttons go to the one click listener, which tells them apart by id
 * (R.id.btn_ok is update) and dismisses; without a listener a button only dismisses.
 */
class CacheClearDialog(context: Context) : Dialog(context, R.style.dialog) {

    private val binding: DialogUpdateApkBinding = DialogUpdateApkBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_update_apk_new, null)
    )

    private var listener: View.OnClickListener? = null

    init {
        setContentView(binding.root)

        fitWidth()

        // listener?.onClick yields Unit when a listener is set, so dismiss runs only when no
        // listener was given; a listener that is set has to dismiss the dialog itself.
        val clickListener = View.OnClickListener { v ->
            listener?.onClick(v) ?: dismiss()
        }
        binding.btnOk.setOnClickListener(clickListener)
        binding.btnCancel.setOnClickListener(clickListener)
    }

    fun setVersionName(versionName: String?) {
        // Null is shown as empty text.
        binding.tvVersionCode.text = versionName ?: ""
    }

    fun setDescription(description: String?) {
        binding.tvDialogMsg.text = description ?: ""
    }

    fun setOnButtonClickListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    /**
     * Call this before showing the dialog for a forced update. GONE also removes the button's
     * space, so only the update button remains.
     */
    fun hideCancel() {
        binding.btnCancel.visibility = View.GONE
    }
}
