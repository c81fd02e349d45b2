/*
 * Builds the photo-source popup once, at construction. It inflates the binding, wires its three
 * buttons, and hands the root to BasePopup's setContentView with match-parent width and
 * wrap-content height.
 */
package app.agent.core.common.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.lib.core.popup.BasePopup
import app.ui.binding.SelectPhotoPopBinding

/**
 * Bottom popup offering take photo and pick photo. Both go to the one click listener, which tells
 * them apart by id (R.id.btn_take_photo, R.id.btn_pick_photo); cancel only dismisses.
 */
class PicPopupWindow(context: Context, listener: View.OnClickListener) : BasePopup(context) {

    init {
        val binding = SelectPhotoPopBinding.inflate(LayoutInflater.from(context))
        // Only cancel dismisses here; after take or pick, closing the popup is left to the
        // caller's listener.
        binding.btnTakePhoto.setOnClickListener(listener)
        binding.btnPickPhoto.setOnClickListener(listener)
        binding.btnCancel.setOnClickListener { dismiss() }

        setContentView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }
}
