package app.home

import com.quarolin.agent.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import p.g.a.b
import p.g.a.o.r.d.e0
import p.g.a.s.h

class BannerAdapter2(list: List<String>) : BannerImageAdapter<String>(list) {
    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        holder?.let {
            b.E(it.itemView)
                 .q(data)
                 .D0(R.mipmap.icon_me_default_banner)
                 .a(h.Z0(e0(30)))
                 .p1(it.imageView)
        }
    }
}
