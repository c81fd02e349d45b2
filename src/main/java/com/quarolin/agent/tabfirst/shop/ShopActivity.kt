/*
 * Shows the online shop: a row of goods categories above a two-column staggered grid of goods that
 * loads page by page. Picking a category stores its dictValue in selectedType and reloads from
 * page 1. Pull-to-refresh and load-more call the same loadGoods, and every request reads the
 * shared pageNum, pageSize and selectedType at the moment it is built. Categories come from a
 * dictionary request under the key "goods_type", with a local "全部" entry put first whose dictValue
 * is empty. The first goods request is sent before the categories arrive, so it uses the initial
 * empty selectedType.
 */
package com.quarolin.agent.tabfirst.shop

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.ActivityShopBinding
import app.shop.adapter.ShopAdapter
import app.shop.adapter.ShopTypeAdapter
import app.ui.click.setListData
import app.ui.click.updateListState
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyShopBean
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.tabfirst.shop.model.BrandBean
import com.quarolin.agent.tabfirst.shop.model.ShopBean
import com.quarolin.agent.tabfirst.shop.model.ShopTitleBean
import com.quarolin.agent.tabfirst.shop.model.ShopTypeBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

//在线商城
class ShopActivity : MyBaseVBActivity<ActivityShopBinding>() {
    private val titleAdapter: ShopTypeAdapter by lazy {
        ShopTypeAdapter()
    }
    private val shopAdapter: ShopAdapter by lazy {
        ShopAdapter()
    }
    private var selectedType: String = ""//选中的商品分类
    override fun createBinding(): ActivityShopBinding = ActivityShopBinding.inflate(layoutInflater)
    /**
     * The BrandBean list built here is never handed to an adapter; the category row is filled only
     * by loadShopTypes.
     */
    override fun initData() {
        setTitleText("在线商城")
        val lists = mutableListOf<BrandBean>()
        lists.add(BrandBean("", "全部", true))
        lists.add(BrandBean("", "柜机", false))
        lists.add(BrandBean("", "充电宝", false))
        binding.rvTitle.adapter = titleAdapter
        // Only one category is marked selected at a time: every entry is cleared, then the tapped
        // one is set. A null dictValue is stored as an empty string.
        titleAdapter.setOnItemClickListener { adapter, view, pos ->
            for (type in titleAdapter.data) type.isSelect = false
            titleAdapter.data[pos].isSelect = true
            selectedType = titleAdapter.data[pos].dictValue ?: ""
            titleAdapter.notifyDataSetChanged()
            // The new type starts at its first page.
            pageNum = 1
            // The reload shows the progress dialog because a category tap has no refresh indicator
            // of its own.
            loadGoods(true)
        }
        // Two columns in a vertical staggered grid, so tiles can differ in height.
        binding.rvShop.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvShop.adapter = shopAdapter
        // Opens the detail screen with the tapped goods' id, which may be null.
        shopAdapter.setOnItemClickListener { adapter, view, pos ->
            ShopDetailActivity.start(this, shopAdapter.data[pos].id)
        }
        // Two refresh callbacks: onLoadMore appends the next page, onRefresh resets to page 1;
        // both load without the progress dialog because the refresh layout shows its own
        // indicator.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum is bumped before the request and is rolled back if the request
                // fails.
                pageNum++
                loadGoods(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadGoods(false)
            }
        })
        // Goods are requested before categories. The two requests run independently, and the
        // category response does not trigger another goods load.
        loadGoods(true)
        loadShopTypes()
    }

    //商品列表
    private fun loadGoods(progress: Boolean) {
        // The body uses pageNum, pageSize and selectedType as they are when the call is made, so
        // callers set them before calling.
        RequestClient.getInstance().goodsList(
            BodyShopBean(
                pageNum = pageNum,
                pageSize = pageSize,
                goodsType = selectedType
            )
        )
            .subscribe(object :
                ProgressSubscriber<CommonListBean<ShopBean>>(mContext, progress) {
                override fun onNext(t: CommonListBean<ShopBean>) {
                    // pageNum is read when the response arrives, not when the request was sent. If
                    // another tap or refresh changed it in between, the rows are placed for that
                    // newer page.
                    shopAdapter.setListData(pageNum, t.rows)
                    // The total and the empty-state view let the refresh layout update its state
                    // and the empty view from this response.
                    binding.refreshLayout.updateListState(shopAdapter, t.total, binding.layoutEmpty.llEmpty)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Only pages above 1 are rolled back, so pageNum never drops below 1. For
                    // example, a load-more from 2 to 3 that fails goes back to 2, while a failed
                    // page-1 load stays at 1.
                    if (pageNum > 1) pageNum--
                    binding.refreshLayout.updateListState(shopAdapter, null, binding.layoutEmpty.llEmpty)
                }
            })
    }

    /**
     * Loads without a progress dialog. Its only key is "goods_type", which the response exposes as
     * t.goods_type.
     */
    private fun loadShopTypes() {
        val keys = mutableListOf<String>()
        keys.add("goods_type")
        RequestClient.getInstance().getShopDict(
            keys
        ).subscribe(object : ProgressSubscriber<ShopTitleBean>(mContext, false) {
            override fun onNext(t: ShopTitleBean) {
                // A local "全部" entry with every other field blank. Its empty dictValue is what
                // gets sent as goodsType when it is selected.
                val all = ShopTypeBean(
                    dictLabel = "全部",
                    dictValue = "",
                    createTime = "",
                    cssClass = "",
                    dictSort = "",
                    listClass = "",
                    isDefault = "",
                    remark = "",
                    dictCode = "",
                    dictType = ""
                )

                val listsHead = mutableListOf<ShopTypeBean>().apply {
                    add(all)
                }
                // A null list and an empty list both fall through to the run branch below.
                t.goods_type
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { raw ->
                        val finalList = mutableListOf<ShopTypeBean>().apply {
                            addAll(listsHead)   // 原来的“全部”
                            addAll(raw)         // 后台给的分类
                        }
                        // 3. 设置默认选中项（比如选中第一个）
                        finalList.firstOrNull()?.let { first ->
                            first.isSelect = true
                            selectedType = first.dictValue ?: ""
                        }
                        // 4. 更新列表
                        titleAdapter.setList(finalList)
                    }
                    ?: run {
                        // 5. 后台没有商品分类：默认只添加“全部”
                        all.isSelect = true
                        selectedType = ""

                        titleAdapter.setList(listsHead)
                    }
            }

            // On failure the category row keeps whatever it already showed, which is nothing if no
            // earlier load succeeded.
            override fun onError(e: Throwable) {
                // 分类加载失败时不做处理
            }
        })
    }

    /**
     * All listeners are attached in initData.
     */
    override fun initListener() {}
}
