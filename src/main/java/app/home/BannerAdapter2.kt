/*
 * Binds each banner image URL to its holder's ImageView through Glide, showing a default banner
 * placeholder while the image loads and rounding the image corners.
 */
package app.home

import com.quarolin.agent.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class BannerAdapter2(list: List<String>) : BannerImageAdapter<String>(list) {
    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        // A null holder binds nothing; Glide is scoped to the item view, and RoundedCorners(30)
        // uses a 30-pixel radius.
        holder?.let {
            Glide.with(it.itemView)
                 .load(data)
                 .placeholder(R.mipmap.icon_me_default_banner)
                 .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                 .into(it.imageView)
        }
    }
}
