/*
 * Loads each banner item, a string such as an image URL, into the banner holder's ImageView with
 * Glide.
 */
package com.quarolin.agent.tabfirst.shop

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.bumptech.glide.Glide

class BannerAdapter2(data: List<String>) : BannerImageAdapter<String>(data) {
    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        // A null holder is skipped, so nothing is bound for that position.
        holder?.let {
            Glide.with(holder.itemView).load(data).into(holder.imageView)
        }
    }
}
