/*
 * Shows the signed-in agent's profile tab: name, phone and avatar, the wallet amount, an image
 * banner, a paged grid of function modules and a row of order shortcuts. initView wires the views
 * and listeners, then starts three independent requests: loadUserInfo, loadWallet and
 * loadHomeConfig. A pull to refresh repeats all three, and EventBus messages repeat one of the
 * first two. Each request clears the refresh spinner on success or error, so the spinner stops
 * when the first of them finishes. Taps on the image banner and on the module grid both go through
 * jumpToModule, which uses the entry's type to open a native screen, an image viewer or a web
 * page.
 */
package app.home

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.fragment.BaseViewBindingFragment
import app.core.AppConfig
import app.core.BroadcastActions
import app.core.UserSession
import app.ui.binding.MeFragmentBinding
import app.ui.click.setBatchDebouncedClick
import adapter.FunctionMeBannerAdapter
import adapter.MineNavListAdapter
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.api.URLs
import com.quarolin.agent.common.base.MyCommonWebPageActivity
import com.quarolin.agent.common.model.DataFactory
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.model.HomeDataBean
import com.quarolin.agent.tabfirst.model.ModulesBean
import com.quarolin.agent.tabfirst.view.CommonViewImageActivity
import com.quarolin.agent.tabfour.login.model.User
import com.quarolin.agent.tabfour.order.MyOrderActivity
import com.quarolin.agent.tabfour.personal.PersonalInfoActivity
import com.quarolin.agent.tabfour.realname.RealNameActivity
import com.quarolin.agent.tabfour.wallet.WalletActivity
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.date.DensityUtils
import app.core.ScreenUtils
import app.storage.SpUtils

/**
 * 类的描述: 我的
 */
class MineFragment : BaseViewBindingFragment<MeFragmentBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }


    /**
     * Created on first use in initView, which fills it from DataFactory.loadData().
     */
    private val orderAdapter by lazy {
        MineNavListAdapter()
    }

    /**
     * Set only from a non-empty banner list in the home config. Banner taps index into it by
     * position, in the same order as bannerImages.
     */
    private var banners: List<ModulesBean>? = null

    /**
     * Grid pages of at most ten modules each, rebuilt by chunkModules on each home config
     * response.
     */
    private var moduleRows: List<List<ModulesBean>> = ArrayList<List<ModulesBean>>()
    /**
     * Passed to BannerAdapter2 in initView. loadHomeConfig clears and refills this same list, then
     * calls setDatas, so its order matches banners.
     */
    private val bannerImages: MutableList<String> = ArrayList<String>()

    /**
     * Routes an entry by type. "01" opens the Activity class named in androidPath, and "03" opens
     * the image viewer with title and h5Url. Any other type, including a null bean or a null type,
     * opens h5Url as a web page. In the "01" branch an empty androidPath opens nothing, and in the
     * web branch an empty h5Url opens nothing.
     */
    private fun jumpToModule(bean: ModulesBean?) {
        if (TextUtils.equals("01", bean?.type)) {
            //原生跳转
            if (!TextUtils.isEmpty(bean?.androidPath)) {
                try {
                    // The config names the screen by its fully qualified class name. An unknown
                    // name throws ClassNotFoundException, which is swallowed, so the tap does
                    // nothing.
                    val clazz = Class.forName(bean?.androidPath)
                    val intent = Intent(mContext, clazz)
                    mContext.startActivity(intent)
                } catch (e: ClassNotFoundException) {
                }
            }
        } else if (TextUtils.equals("03", bean?.type)) {
            //图片
            CommonViewImageActivity.start(mContext, bean?.title, bean?.h5Url)
        } else {
            //h5 页面跳转
            if (!TextUtils.isEmpty(bean?.h5Url)) {
                // With no extParam the page opens with useNavBar false. Otherwise extParam is
                // parsed as JSON, and optBoolean gives false when it has no useNavBar key.
                if (TextUtils.isEmpty(bean?.extParam)) {
                    openWebPage(bean?.h5Url, false)
                } else {
                    try {
                        openWebPage(
                            bean?.h5Url,
                            JSONObject(bean?.extParam ?: "").optBoolean(
                                "useNavBar"
                            )
                        )
                    } catch (e: Exception) {
                        // Malformed extParam JSON ends up here, is only printed, and no page
                        // opens.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Splits the list into rows of at most size entries and keeps their order; the last row holds
     * the remainder. For example, 23 modules with size 10 give rows of 10, 10 and 3. An empty
     * list, or a size of zero or less, gives no rows.
     */
    private fun chunkModules(modules: MutableList<ModulesBean>, size: Int): List<List<ModulesBean>> {
        if (size <= 0) {
            return ArrayList()
        }

        val rows: MutableList<List<ModulesBean>> = ArrayList<List<ModulesBean>>()
        var i = 0
        while (i < modules.size) {
            val row: MutableList<ModulesBean> = ArrayList<ModulesBean>()
            // On the last row this range runs past the list's end; the j check below skips those
            // indexes.
            for (j in i..<i + size) {
                if (j < modules.size) {
                    row.add(modules[j])
                }
            }
            rows.add(row)
            i += size
        }
        return rows
    }



    private fun loadHomeConfig(){
        // A fixed check code plus the platform type from AppConfig. LinkedHashMap keeps them in
        // insertion order.
        val defaultParams: MutableMap<String, String> = LinkedHashMap<String, String>()
        defaultParams.put("checkCode", "androidCheckCode")
        defaultParams.put("code", AppConfig.platformType)
        RequestClient.getInstance().homeConfig(defaultParams)
            .subscribe(object : ProgressSubscriber<HomeDataBean>(mContext) {
                override fun onNext(t: HomeDataBean) {
                    mBinding.refreshLayout.isRefreshing = false
                    bannerImages.clear()
                    if (t.myBanner.isNotEmpty()) {
                        banners = t.myBanner

                        mBinding.bannerFun.visibility = View.VISIBLE
                        for (banner in t.myBanner) {
                            bannerImages.add(banner.icon + "")
                        }
                        mBinding.banner.setDatas(bannerImages)
                    } else {
                        mBinding.banner.visibility = View.GONE
                    }

                    moduleRows = chunkModules(t.myModules, 10)
                    //做一下高度适配
                    if (moduleRows.isNotEmpty()) {
                        // One page gets no bottom padding, and two or more get 12dp. With no pages
                        // the padding is left as it was.
                        if (moduleRows.size == 1) {
                            mBinding.bannerFun.setPadding(0, 0, 0, 0)
                        } else {
                            mBinding.bannerFun.setPadding(
                                0,
                                0,
                                0,
                                DensityUtils.dp2px(mContext, 12f)
                            )
                        }
                    }
                    mBinding.bannerFun.setDatas(moduleRows)
                }

                // An error stops the spinner just as a response does, after super.onError has run.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mBinding.refreshLayout.setRefreshing(false)
                }
            })
    }


    /**
     * Fetches the current user and stores it in UserSession, where the wallet tap later reads
     * isReal. It then fills in the avatar, name and phone; a null name or phone shows as empty
     * text.
     */
    private fun loadUserInfo() {
        RequestClient.getInstance().userInfo()
            .subscribe(object : ProgressSubscriber<User>(mContext) {
                override fun onNext(t: User) {
                   mBinding.refreshLayout.isRefreshing = false 
                    UserSession.getInstance().saveUser(t)
                    com.bumptech.glide.Glide.with(mContext)
                        .load(t.avatar)
                        .placeholder(R.mipmap.icon_default_head)
                        .into(mBinding.rivHead)
                    mBinding.tvUserName.text =
                        if (t.userName == null) "" else t.userName
                    mBinding.tvUserPhone.text =
                        if (t.tel == null) "" else t.tel
                    //店铺订单入口仅在 userRole 为 4 时显示
                    if (t.userRole == "4") {
                        mBinding.llShopOrder.visibility = View.VISIBLE
                    } else {
                        mBinding.llShopOrder.visibility = View.GONE
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mBinding.refreshLayout.isRefreshing = false
                }
            })
    }

    /**
     * The amount arrives as a ready-made string and is shown as is. A refreshWithdrawalAction
     * event reloads it.
     */
    private fun loadWallet() {
        RequestClient.getInstance().getWallet()
            .subscribe(object : ProgressSubscriber<String>(mContext) {
                override fun onNext(t: String) {
                    mBinding.refreshLayout.isRefreshing = false
                    mBinding.tvMinePrice.text = t

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mBinding.refreshLayout.isRefreshing = false
                }

            })
    }


    /**
     * Appends the navigation height as a query parameter, joined with & if the URL already has a
     * query and with ? otherwise. The auth part starts with & and follows it. A URL with a query
     * therefore becomes url&navHeight=<h>&token=<t>&key=<k>, and one without becomes
     * url?navHeight=<h>&token=<t>&key=<k>. When isOwnHost is false, the URL ends after navHeight.
     */
    private fun openWebPage(url: String?, useNavBar: Boolean) {
        // The session's token and key go only to pages on the app's own host.
        val auth = if (URLs.isOwnHost(url)) "&token=" + SpUtils.getString("user_token") + "&key=" +
                SpUtils.getString("aes_key") else ""
        if (url != null && url.contains("?")) {
            MyCommonWebPageActivity.startWithLinkBar(
                mContext, "", url + "&navHeight=" +
                        ScreenUtils.getNavHeight(mContext) + auth, useNavBar
            )
        } else {
            MyCommonWebPageActivity.startWithLinkBar(
                mContext,
                "",
                url + "?navHeight=" + ScreenUtils.getNavHeight(mContext) + auth, useNavBar
            )
        }
    }

    /**
     * Sets up the module grid: paging by hand only, the indicator drawn in rliFun with 40 by 40
     * items and no spacing, and a lifecycle observer tied to the view lifecycle.
     */
    private fun setupBanner(banner: Banner<*, *>) {
        banner.setIntercept(true)
            .setIndicator(mBinding.rliFun, false)
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .isAutoLoop(false)
            .setIndicatorWidth(40, 40)
            .setIndicatorSpace(0)
            .setIndicatorNormalColor(Color.parseColor("#E6FAF3"))
            .setIndicatorSelectedColor(Color.parseColor("#00C582"))
            .start()
    }

    /**
     * Views and listeners are set up before the three loads start, so responses find the adapters
     * and listeners in place.
     */
    override fun initView() {
        com.gyf.immersionbar.ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // The grid adapter starts empty, and loadHomeConfig fills it through bannerFun.setDatas.
        // Grid taps reach jumpToModule only through the listener set on this same instance below.
        val mineFunctionBannerAdapter = FunctionMeBannerAdapter(emptyList())
        mBinding.bannerFun.setAdapter(mineFunctionBannerAdapter, false)
        setupBanner(mBinding.bannerFun)
        mineFunctionBannerAdapter.setModuleClickListener(object :
            FunctionMeBannerAdapter.ModuleMeClickListener {
            override fun onModuleClick(module: ModulesBean?) {
                jumpToModule(module)
            }
        })

        mBinding.layout.abTitle.text = "我的"

        mBinding.rvOrder.adapter = orderAdapter
        orderAdapter.setList(DataFactory.loadData())
        mBinding.banner.addBannerLifecycleObserver(this)
            .setAdapter(BannerAdapter2(bannerImages))
            .start()
        //设置事件监听
        mBinding.banner.setOnBannerListener(object : OnBannerListener<Any?> {
            override fun OnBannerClick(data: Any?, position: Int) {
                val localBanners: List<ModulesBean>? = banners
                // A tap before the first non-empty config response finds banners null and does
                // nothing.
                if (localBanners != null && localBanners.isNotEmpty()) {
                    jumpToModule(localBanners[position])
                }
            }
        })
        orderAdapter.setOnItemClickListener { adapter, view, position ->
            MyOrderActivity.start(mContext,position)
        }

        setBatchDebouncedClick(
            mBinding.sclWallet,
            mBinding.rivHead,
            mBinding.sclWallet
        ) { view ->
            when (view.id) {
                // isReal comes from the user last saved by loadUserInfo. Only the exact value "0"
                // leads to real-name verification; any other value opens the wallet.
                R.id.sclWallet -> if (UserSession.getInstance().getUser().isReal == "0") {
                    //没有实名认证，跳转去实名认证
                    openActivity(RealNameActivity::class.java)
                } else {
                    openActivity(WalletActivity::class.java)
                }

                R.id.rivHead -> openActivity(PersonalInfoActivity::class.java)
            }
        }

        // A pull reruns all three loads, and each of them clears isRefreshing when it finishes.
        mBinding.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                loadUserInfo()
                loadWallet()
                loadHomeConfig()
            }
        })

        loadUserInfo()
        loadWallet()
        loadHomeConfig()
    }


    override fun inflateBinding(): MeFragmentBinding {
        return MeFragmentBinding.inflate(layoutInflater)
    }

    override fun onDataEmpty() {
    }


    /**
     * Delivered on the main thread. refreshUserAction reloads the user, refreshWithdrawalAction
     * reloads the wallet, and other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage ) {
        val eventType: String? = message.type
        if (eventType == BroadcastActions.refreshUserAction) {
            loadUserInfo()
        }else if(eventType == BroadcastActions.refreshWithdrawalAction){
            loadWallet()
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

}
