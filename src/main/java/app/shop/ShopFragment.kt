/*
 * Shows a strip of category chips above a two-column staggered grid of goods. newInstance packs a
 * shop id and a brand list into the fragment arguments, and initView reads them back before wiring
 * both adapters. Tapping a chip moves a single selection highlight, and tapping a goods card opens
 * ShopDetailActivity.
 */
package app.shop

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.fragment.BaseViewBindingFragment
import app.shop.adapter.ShopAdapter
import app.shop.adapter.ShopTypeAdapter
import app.ui.binding.ShopTerminalBinding
import com.quarolin.agent.tabfirst.shop.ShopDetailActivity
import com.quarolin.agent.tabfirst.shop.model.BrandBean
import android.os.Bundle
import java.io.Serializable
import com.chad.library.adapter.base.BaseQuickAdapter

class ShopFragment : BaseViewBindingFragment<ShopTerminalBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(shopId: String, data: List<BrandBean>?): ShopFragment {
            val fragment = ShopFragment()
            val args = Bundle()
            args.putString("id", shopId)
            args.putSerializable("list", data as Serializable?)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Empty defaults stay in place when the arguments are missing.
     */
    private var shopId: String = ""
    private var brands: MutableList<BrandBean> = mutableListOf()
    /**
     * Both adapters are built lazily, on first access in initView.
     */
    private val shopAdapter: ShopAdapter by lazy { ShopAdapter() }
    private val typeAdapter: ShopTypeAdapter by lazy { ShopTypeAdapter() }

    /**
     * All chips are cleared first and then the tapped one is set, so exactly one stays selected.
     * For example, tapping position 2 while 0 is selected leaves only 2 true. The full refresh
     * redraws every chip.
     */
    private fun onTypeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        typeAdapter.data.forEach { bean ->
            bean.isSelect = false
        }
        typeAdapter.data[position].isSelect = true
        typeAdapter.notifyDataSetChanged()
    }


    private fun onShopClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The detail screen is opened without any extras.
        openActivity(ShopDetailActivity::class.java)
    }

    override fun initView() {

        // If arguments is null, the block is skipped and shopId and brands keep their defaults.
        arguments?.run {
            shopId = getString("id") ?: ""
            // A null list falls back to a new empty mutable list.
            brands = getSerializable("list") as MutableList<BrandBean>? ?: mutableListOf()
        }

        mBinding.rvTitle.adapter = typeAdapter
        typeAdapter.setOnItemClickListener { adapter, view, position -> onTypeClick(adapter, view, position) }

        // Two columns that scroll vertically, with items keeping their own heights.
        mBinding.rvShop.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.rvShop.adapter = shopAdapter
        shopAdapter.setOnItemClickListener { adapter, view, position -> onShopClick(adapter, view, position) }

    }


    override fun inflateBinding(): ShopTerminalBinding {
        return ShopTerminalBinding.inflate(layoutInflater)
    }

    override fun onDataEmpty() {

    }


}
