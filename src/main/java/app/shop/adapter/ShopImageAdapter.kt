/*
 * Shows a list of image URLs, each in an ImageView built in code instead of inflated from a
 * layout.
 */
package app.shop.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import app.date.ImageLoader

/**
 * The layout id 0 is never inflated, because onCreateViewHolder is overridden.
 */
class ShopImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(0) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(ImageView(parent.context).apply {
            // This fixed id is what convert uses to find the view through getView.
            id =android.R.id.custom
            scaleType = ImageView.ScaleType.CENTER_CROP
            // With adjustViewBounds and a WRAP_CONTENT height, each image's height follows the
            // aspect ratio of the loaded image at full width.
            adjustViewBounds = true
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadImage(context, item, holder.getView(android.R.id.custom))
    }
}
