/*
 * Builds a home dashboard screen from several independent network requests: home configuration
 * (image banner, paged function modules, popup notice), device counters, latest message, unread
 * count, a date-type dictionary and one config value that decides whether the status toggle is
 * shown. The date chips, status toggle and pull-to-refresh all share dictValue, startTime, endTime
 * and deviceStatus, and each passes them to loadHomeStats so the statistics panel always matches
 * the current selection. Taps on modules or banner images go through handleModuleClick, which
 * opens an activity by class name, an image page or an H5 page with extra query parameters. The
 * scan activity is opened only through the camera permission flow and started for result with
 * request code 1001, which onActivityResult turns into a device detail screen.
 */
package app.order.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.api.URLs
import com.quarolin.agent.common.base.MyCommonWebPageActivity
import com.quarolin.agent.common.model.BodyHomeStatsData
import com.quarolin.agent.common.model.DataFactory
import com.quarolin.agent.common.model.HomeStatsDataBean
import com.quarolin.agent.tabfirst.equipmentmanagement.EquipmentDetailActivity
import com.quarolin.agent.tabfirst.message.MessageCenterActivity
import com.quarolin.agent.tabfirst.model.HomeDataBean
import com.quarolin.agent.tabfirst.model.HomeDataDictBean
import com.quarolin.agent.tabfirst.model.HomeDeviceStatsDataBean
import com.quarolin.agent.tabfirst.model.HomeMessageBean
import com.quarolin.agent.tabfirst.model.ModulesBean
import com.quarolin.agent.tabfirst.view.CommonViewImageActivity
import com.quarolin.agent.tabfour.personal.model.PersonalInfoBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener

import java.net.URLDecoder
import java.util.ArrayList
import java.util.LinkedHashMap

import org.json.JSONObject

import adapter.FunctionBannerAdapter
import adapter.HomeTimeAdapter
import app.base.fragment.BaseViewBindingFragment
import app.core.AppConfig
import app.date.DateRangeUtils
import app.date.DateUtils
import app.date.JsonUtils
import app.ui.binding.FragmentHomeBinding
import app.ui.dialog.HomeInstructionDialog
import app.ui.dialog.NoticeDialog

import app.date.DensityUtils
import app.core.ScreenUtils
import app.storage.SpUtils

class HomeFragment : BaseViewBindingFragment<FragmentHomeBinding>() {

    /**
     * Holds the last non-empty homeBanner list and maps a clicked banner position back to its
     * module; it is only assigned when the response has banners, so an empty response keeps the
     * previous list while the banner view is hidden.
     */
    private var banners: List<ModulesBean>? = null
    /**
     * Function modules split into pages of at most 10 by chunkModules; each inner list is one page
     * of bannerFun.
     */
    private var moduleRows: List<List<ModulesBean>> = mutableListOf()
    /**
     * One adapter instance is shared by the date chip list and loadDateTypeDict, which fills it
     * once the dictionary arrives.
     */
    private val dictAdapter: HomeTimeAdapter by lazy { HomeTimeAdapter() }
    /**
     * 设备状态
     */
    private var deviceStatus = "1"

    // 日期类型
    private var dictValue = ""

    /**
     * 图片列表
     */
    private val bannerImages = mutableListOf<String>()

    /**
     * Factory used instead of the constructor; it takes no arguments, so the fragment carries no
     * creation state.
     */
    companion object {
        @JvmStatic
        fun create(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Adapters and listeners are wired before any request is sent, so data arriving later always
     * finds its view ready; statistics are not requested here but after the date dictionary loads.
     */
    override fun initView() {

        // 初始化状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init()


        // 功能模块 Banner 的适配器
        val functionBannerAdapter = FunctionBannerAdapter(emptyList())

        // The second argument turns off infinite looping, so module pages run from the first to
        // the last.
        mBinding.bannerFun.setAdapter(functionBannerAdapter, false)
        // Applies the indicator, lifecycle and no-autoplay settings shared by the function module
        // banner.
        setupBanner(mBinding.bannerFun)

        // Module taps inside the function pages use the same routing as the image banner taps.
        functionBannerAdapter.setModuleClickListener(object : FunctionBannerAdapter.ModuleClickListener {
            override fun onModuleClick(module: ModulesBean?) {
                handleModuleClick(module)
            }
        })

        mBinding.apply {
            sll.setAdapter(dictAdapter)
            // Single selection: every item is cleared, the tapped one is marked, its code is kept
            // in dictValue, and applyTimeRange then recomputes the range and reloads statistics.
            dictAdapter.setOnItemClickListener { _, _, position ->
                dictAdapter.data.forEach { it.isSelect = false }
                dictAdapter.data[position].isSelect = true
                dictValue = dictAdapter.data[position].dictValue.orEmpty()
                // A full redraw is needed because both the old and the new selected item changed.
                dictAdapter.notifyDataSetChanged()
                //选择日期
                applyTimeRange(dictAdapter.data[position].dictValue.orEmpty())
            }

            // Ties the image banner's autoplay to this fragment's lifecycle.
            banner.addBannerLifecycleObserver(this@HomeFragment)
            // The adapter is built over bannerImages, which loadHomeData clears and refills before
            // calling setDatas.
            banner.setAdapter(object : BannerImageAdapter<String>(bannerImages) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    // Each image is drawn with 30-pixel rounded corners and falls back to the
                    // default banner image when loading fails.
                    if (holder != null) {
                        Glide.with(holder.itemView)
                            .load(data)
                            .error(R.mipmap.icon_home_default_banner)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                            .into(holder.imageView)
                    }
                }
            })
            banner.start()
            // The clicked position indexes banners, which is in the same order as bannerImages
            // because loadHomeData builds the images by walking homeBanner in order.
            banner.setOnBannerListener(object : OnBannerListener<Any?> {
                override fun OnBannerClick(data: Any?, position: Int) {
                    // Ignores taps before any banner list has been loaded.
                    if (banners == null || banners!!.isEmpty()) return
                    handleModuleClick(banners!![position])
                }
            })




            ivInstructions.setOnClickListener {

                // Instruction content comes from DataFactory rather than the network and is shown
                // in a dialog.
                val data = DataFactory.loadInstructionsData()
                HomeInstructionDialog(mContext, data).show()

            }
            // 状态切换
            ivHomeStatus.setOnClickListener { view ->

                if (deviceStatus == "1") {

                    // The status flips between "1" and "2", and the icon is swapped to match the
                    // new value.
                    deviceStatus = "2"
                    ivHomeStatus.setImageResource(R.mipmap.icon_home_xj)

                } else {

                    deviceStatus = "1"
                    ivHomeStatus.setImageResource(R.mipmap.icon_home_zy)
                }

                // Reloads statistics with the current date type and range so the figures follow
                // the new status.
                loadHomeStats(dictValue, startTime, endTime, deviceStatus)

            }
            // The message icon and the latest-message bar below both open the message center.
            ivMsg.setOnClickListener { view->

                openActivity(MessageCenterActivity::class.java)

            }
            sllHomeMessage.setOnClickListener { view->

                openActivity(MessageCenterActivity::class.java)

            }
            // Refresh reloads everything except the date dictionary and reuses the stored date
            // type and range instead of recomputing them; the spinner is stopped only by
            // loadHomeData's success or error callback.
            refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    loadHomeData()
                    loadDeviceStats()
                    loadLatestMessage()
                    loadUnreadCount()
                    loadCheckCode()
                    loadHomeStats(dictValue, startTime, endTime, deviceStatus)

                }
            })
        }

        // First load of each section; statistics follow later from loadDateTypeDict once a default
        // date type is known.
        loadHomeData()
        loadDeviceStats()
        loadLatestMessage()
        loadUnreadCount()
        loadDateTypeDict()
        loadCheckCode()


    }

    override fun inflateBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun onDataEmpty() {
    }



    // 开始时间
    private var startTime = ""
    // 结束时间
    private var endTime = ""
    // 根据日期类型设置时间范围并刷新统计数据
    private fun applyTimeRange(timeCode: String) {

        // Codes "0" to "3" pick today, this week, this month and this year; "4" sends an empty
        // range; any other code changes nothing and sends no request.
        when (timeCode) {
            "0" -> {
                val dateRange = DateRangeUtils.today()
                // The label keeps the part before the first space of each bound, so a "date time"
                // pair shows as "startDate-endDate".
                mBinding.tvHomeTime.text = "${dateRange.startTime.split(" ")[0]}-${dateRange.endTime.split(" ")[0]}"
                // The bounds are stored so that refresh and the status toggle reuse the same range
                // later.
                startTime = dateRange.startTime
                endTime = dateRange.endTime
                loadHomeStats(timeCode, dateRange.startTime, dateRange.endTime, deviceStatus)

            }



            "1" -> {
                val dateRange = DateRangeUtils.thisWeek()
                mBinding.tvHomeTime.text = "${dateRange.startTime.split(" ")[0]}-${dateRange.endTime.split(" ")[0]}"
                startTime = dateRange.startTime
                endTime = dateRange.endTime
                loadHomeStats(timeCode, dateRange.startTime, dateRange.endTime, deviceStatus)

            }

            "2" -> {
                val dateRange = DateRangeUtils.thisMonth()
                mBinding.tvHomeTime.text = "${dateRange.startTime.split(" ")[0]}-${dateRange.endTime.split(" ")[0]}"
                startTime = dateRange.startTime
                endTime = dateRange.endTime
                loadHomeStats(timeCode, dateRange.startTime, dateRange.endTime, deviceStatus)

            }

            "3" -> {
                val dateRange = DateRangeUtils.thisYear()
                mBinding.tvHomeTime.text = "${dateRange.startTime.split(" ")[0]}-${dateRange.endTime.split(" ")[0]}"
                startTime = dateRange.startTime
                endTime = dateRange.endTime
                loadHomeStats(timeCode, dateRange.startTime, dateRange.endTime, deviceStatus)
            }
            "4" -> {
                // Code "4" clears both bounds and shows the current date from DateUtils;
                // loadHomeStats sets the same label again on success.
                mBinding.tvHomeTime.text = DateUtils.getNowSlash().toString()
                startTime = ""
                endTime = ""
                loadHomeStats(timeCode, "", "", deviceStatus)
            }
        }
    }

    /**
     * 处理功能模块点击
     */
    private fun handleModuleClick(module: ModulesBean?) {
        // Routing: type "01" opens an activity named by androidPath, type "03" opens an image page
        // with title and h5Url, and anything else, including a null module or type, opens an H5
        // page when h5Url is not empty.
        if (TextUtils.equals("01", module?.type)) {
            // 功能模块

            if (!TextUtils.isEmpty(module?.androidPath)) {

                // The scan activity is not started directly; it goes through the camera permission
                // flow and is started for result so onActivityResult receives the scanned code.
                if (TextUtils.equals("com.quarolin.agent.tabfirst.scan.OperationScanActivity",module!!.androidPath)) {
                    // OperationScanActivity 需要动态申请相机权限后再打开
                    checkCameraAndScan(module.androidPath!!)
                } else {

                    // The activity class is loaded by name, and a name with no matching class is
                    // ignored, so the tap does nothing.
                    try {
                        val activityClass = Class.forName(module.androidPath)
                        val intent = Intent(mContext, activityClass)
                        mContext.startActivity(intent)
                    } catch (e: ClassNotFoundException) {
                        // 类不存在时忽略
                    }
                }



            }

        } else if (TextUtils.equals("03", module?.type)) {
            // 跳转图片页面


            CommonViewImageActivity.start(mContext, module?.title,module?.h5Url)

        } else {
            // 跳转H5
            if (!TextUtils.isEmpty(module?.h5Url)) {
                // 根据 extParam 中的 useNavBar 决定是否显示导航栏
                val useNavBar =if (TextUtils.isEmpty(module?.extParam)){

                    // Without extParam the page opens without the navigation bar.
                    false

                }else{

                    // extParam is read as JSON; a missing "useNavBar" key gives false, and
                    // malformed JSON is caught and also gives false.
                    try {

                        val json = JSONObject(module?.extParam.orEmpty())

                        json.optBoolean("useNavBar")

                    } catch (e: Exception) {

                        e.printStackTrace()
                        false

                    }
                }


                // The final URL with its extra query parameters is built in openH5Page.
                openH5Page(module?.h5Url, useNavBar)
            }
        }
    }

    //权限请求
    private fun requestCameraThenOpen(className: String) {
        // 动态申请相机权限
        PermissionX.init(this@HomeFragment)

            .permissions(Manifest.permission.CAMERA)
            .request { granted, grantedList, deniedList ->
                if (granted) {
                    // The explanation dialog from checkCameraAndScan is closed once the permission
                    // result arrives, whether granted or not.
                    if (permissionDialog.isShowing){
                        permissionDialog.dismiss()
                    }

                    try {
                        // 通过反射动态加载 Activity
                        val activityClass = Class.forName(className)
                        val intent = Intent(mContext, activityClass)
                        // Request code 1001 is what onActivityResult checks before reading the
                        // scan result.
                        startActivityForResult(intent, 1001)
                    } catch (e: ClassNotFoundException) {

                    }
                } else {
                    if (permissionDialog.isShowing){
                        permissionDialog.dismiss()
                    }
                    // When permission is denied, nothing is opened and only a toast is shown.
                    showToast("请先同意权限请求方可操作")
                }
            }

    }

    // 打开 H5 页面，根据 useNavBar 控制是否显示导航栏
    private fun openH5Page(h5Url: String?, useNavBar: Boolean) {
        // The session's token and key go only to pages on the app's own host.
        val auth = if (URLs.isOwnHost(h5Url)) "&token=${SpUtils.getString("user_token")}&key=${SpUtils.getString("aes_key")}" else ""
        // The separator depends on whether the URL already has a query: "page?a=1" becomes
        // "page?a=1&navHeight=N…", while "page" becomes "page?navHeight=N…"; the auth part is
        // appended after navHeight in both cases.
        if (h5Url?.contains("?") == true) {

            MyCommonWebPageActivity.startWithLinkBar(
                mContext,
                "",
                "$h5Url&navHeight=${ScreenUtils.getNavHeight(mContext)}$auth",
                useNavBar
            )

        } else {

            MyCommonWebPageActivity.startWithLinkBar(
                mContext,
                "",
                "${h5Url}?navHeight=${ScreenUtils.getNavHeight(mContext)}$auth",
                useNavBar
            )

        }

    }

    // 设置 Banner 通用配置
    private fun setupBanner(banner: Banner<*, *>) {
        // The indicator is drawn in the separate rliFun view rather than inside the banner; normal
        // and selected dots are both 40 wide with no spacing, only their colours differ, and
        // auto-looping is off so pages change only by swiping.
        banner.setIntercept(true)
            .setIndicator(mBinding.rliFun,false)
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .isAutoLoop(false)
            .setIndicatorWidth(40, 40)
            .setIndicatorSpace(0)
            .setIndicatorNormalColor(Color.parseColor("#E6FAF3"))
            .setIndicatorSelectedColor(Color.parseColor("#00C582"))
            .start()
    }

    /**
     * 请求相机权限并打开
     * */
    private fun checkCameraAndScan(className: String) {

        // Without camera permission the usage explanation dialog is shown first and the request
        // follows; with permission the same request returns granted at once, so both paths open
        // the scanner through requestCameraThenOpen.
        if (!PermissionX.isGranted(mContext, "android.permission.CAMERA")) {

            permissionDialog.setContent("相机权限使用说明","我们需要您的相机权限，用于扫描二维码使用")
            if (!permissionDialog.isShowing){
                permissionDialog.show()
            }

            requestCameraThenOpen(className)



        } else {
            // 已有相机权限，直接打开
            requestCameraThenOpen(className)

        }
    }







    /**
     * Requests the "androidCheckCode" config; when its value equals AppConfig.platformType the
     * status toggle is hidden, otherwise it is shown.
     */
    private fun loadCheckCode() {

        var dictArray = ArrayList<String>()
        dictArray.add("androidCheckCode")

        val call = RequestClient.getInstance().configs1(dictArray)

        call.subscribe(object : ProgressSubscriber<PersonalInfoBean>(mContext) {
            override fun onNext(personalInfoBean: PersonalInfoBean) {

                val androidCheckCode = personalInfoBean.androidCheckCode
                if (TextUtils.equals(AppConfig.platformType, androidCheckCode.configValue)) {

                    mBinding.ivHomeStatus.visibility = View.GONE

                } else {

                    mBinding.ivHomeStatus.visibility = View.VISIBLE

                }

            }

        })

    }

    /**
     * Takes the device id from a scanned URL, preferring the "deviceId" parameter and falling back
     * to "id"; for example "scan?id=42" has no deviceId, so "42" is returned. Empty input, a URL
     * with neither parameter, or any parsing exception gives null.
     */
    fun parseScanResult(scanResult: String?): String? {
        if (scanResult.isNullOrEmpty()) {
            return null
        }

        return try {
            val uri = Uri.parse(scanResult)
            var deviceId = uri.getQueryParameter("deviceId")

            // 如果没有 deviceId，尝试 id
            if (deviceId.isNullOrEmpty()) {
                deviceId = uri.getQueryParameter("id")
            }

            // 添加解码
            if (deviceId != null && deviceId.isNotEmpty()) {
                URLDecoder.decode(deviceId, "UTF-8")
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Sends checkCode and the platform code as home config parameters; LinkedHashMap keeps them in
     * insertion order.
     */
    private fun loadHomeData() {

        val parameters: MutableMap<String, String> = LinkedHashMap()


        parameters["checkCode"] ="androidCheckCode"
        parameters["code"] =AppConfig.platformType
        val call = RequestClient.getInstance().homeConfig(parameters)

        call.subscribe(object : ProgressSubscriber<HomeDataBean>(mContext) {
            override fun onNext(homeDataBean: HomeDataBean) {

                // The refresh spinner is stopped on both success and error so a failed
                // pull-to-refresh does not keep spinning.
                mBinding.refreshLayout.isRefreshing = false
                // Images are cleared first so a new response replaces, rather than appends to, the
                // previous banner list.
                bannerImages.clear()

                if (!homeDataBean.homeBanner.isEmpty()){
                    // 首页Banner
                    banners = homeDataBean.homeBanner
                    mBinding.banner.visibility = View.VISIBLE
                    for (banner in homeDataBean.homeBanner) {

                        // A null icon becomes the text "null" in the template, which fails to load
                        // and shows the default banner image.
                        val icon = "${banner.icon}"
                        bannerImages.add(icon)
                    }
                    mBinding.banner.setDatas(bannerImages)

                }else{
                    mBinding.banner.visibility = View.GONE
                }



                // 功能模块按每页 10 个分组
                moduleRows = chunkModules(homeDataBean.appModules,10)

                if (moduleRows.isNotEmpty()){

                    // A single page gets no bottom padding; two or more pages get 12dp at the
                    // bottom.
                    if (moduleRows.size==1){
                        mBinding.bannerFun.setPadding(0, 0, 0, 0)
                    }else{
                        mBinding.bannerFun.setPadding(0, 0, 0, DensityUtils.dp2px(mContext,12f))

                    }

                }



                // setDatas is called even for an empty list, so old module pages are removed when
                // the response has none.
                mBinding.bannerFun.setDatas(moduleRows)


                    // The notice is shown on every home load that contains a popup, and its id is
                    // then sent to hidePopups; a null id is sent as an empty string.
                    if (homeDataBean.popups != null) {


                        val popupsBean = homeDataBean.popups
                        val dialog = NoticeDialog(mContext, popupsBean)
                        dialog.show()

                        //关闭弹窗
                        hidePopup(homeDataBean.popups.id.orEmpty())

                    }





            }

            override fun onError(e: Throwable) {
                super.onError(e)

                mBinding.refreshLayout.isRefreshing = false

            }
        })

    }

    /**
     * 将列表按指定大小分组
     */
    private fun chunkModules(modules: List<ModulesBean>, chunkSize: Int): List<List<ModulesBean>> {
        // A non-positive size returns no pages instead of looping forever on i += 0.
        if (chunkSize <= 0) return mutableListOf()
        val rows = mutableListOf<List<ModulesBean>>()
        var i = 0
        while (i < modules.size) {
            val row = mutableListOf<ModulesBean>()
            // The last page is cut at the list end: with 23 modules and i = 20, endExclusive is
            // min(30, 23) = 23, giving a page of 3.
            val endExclusive = minOf(i + chunkSize, modules.size)
            for (j in i until endExclusive) {
                row.add(modules[j])
            }
            rows.add(row)
            i += chunkSize
        }
        return rows
    }

    /**
     * Only acts when the dictionary has items: the first item is selected and its code stored, but
     * the range is always today's, whatever that code is, and is sent with that code to
     * loadHomeStats. An empty dictionary leaves the chips empty and loads no statistics.
     */
    private fun loadDateTypeDict() {
        val list = ArrayList<String>()
        list.add("home_stats_date_type")

        RequestClient.getInstance().getHomeDict(list).subscribe(object : ProgressSubscriber<HomeDataDictBean>(mContext,false) {
            override fun onNext(typeDictBean: HomeDataDictBean) {
                if (!typeDictBean.home_stats_date_type.isEmpty()) {



                    for (datum in typeDictBean.home_stats_date_type) {

                        datum.isSelect = false

                    }

                    val datumFirst = typeDictBean.home_stats_date_type.first()
                    datumFirst.isSelect = true
                    dictValue = datumFirst.dictValue.orEmpty()

                    val dateRange = DateRangeUtils.today()

                    mBinding.tvHomeTime.text = "${dateRange.startTime.split(" ")[0]}-${dateRange.endTime.split(" ")[0]}"

                    startTime = dateRange.startTime
                    endTime = dateRange.endTime


                    loadHomeStats(dictValue, dateRange.startTime, dateRange.endTime, deviceStatus)

                    // Data is handed to the adapter after the selection flags are set, so the
                    // first chip is drawn selected.
                    dictAdapter.setNewData(typeDictBean.home_stats_date_type)
                }


            }
        })
    }

    /**
     * Reports a shown popup by id; the response is ignored.
     */
    private fun hidePopup(id: String) {

        RequestClient.getInstance().hidePopups(id).subscribe(object : ProgressSubscriber<Any>(
            mContext,
            false
        ) {
            override fun onNext(any: Any) {

            }

        })

    }

    /**
     * Fills the four device counters, showing "0" for any null field.
     */
    private fun loadDeviceStats() {

        RequestClient.getInstance().homeDeviceStatsData().subscribe(object : ProgressSubscriber<HomeDeviceStatsDataBean>(mContext) {
            override fun onNext(deviceStatsDataBean: HomeDeviceStatsDataBean) {

                mBinding.tvEquipmentNum.text = deviceStatsDataBean.rentBoxAll?:"0"
                mBinding.tvEquipmentNumber.text = deviceStatsDataBean.installedCount?:"0"
                mBinding.tvOnlineEquipment.text = deviceStatsDataBean.onlineCount?:"0"
                mBinding.tvEmptyEquipment.text = deviceStatsDataBean.depotEmptyCount?:"0"

            }


        })

    }

    /**
     * The parameters shadow the fields of the same name, so the values sent are whatever the
     * caller passes; null amounts show as "0.00" and null counts as "0".
     */
    private fun loadHomeStats(dictCode: String, startTime: String, endTime: String,deviceStatus: String) {

        val body = BodyHomeStatsData(dictCode, startTime, endTime,deviceStatus)

        RequestClient.getInstance().homeStatsData(body).subscribe(object : ProgressSubscriber<HomeStatsDataBean>(mContext) {
            override fun onNext(statsDataBean: HomeStatsDataBean) {

                mBinding.apply {

                    // For code "4" the label is reset to the current date on success, matching the
                    // empty range that was sent.
                    if (dictCode=="4"){

                        tvHomeTime.text = DateUtils.getNowSlash().toString()
                    }
                    tvHomeDataPrice.text = statsDataBean.totalOrderAmount?:"0.00"
                    tvHomeDataNum.text = statsDataBean.totalOrderCount?:"0"
                    tvHomeDataProfit.text = statsDataBean.netIncome?:"0.00"
                    tvHomeDataAddMerchant.text = statsDataBean.addSiteTotal?:"0"
                    tvHomeDataEquipment.text = statsDataBean.bindDeviceTotal?:"0"

                }

            }

        })

    }

    /**
     *  消息通知
     */
    private fun loadLatestMessage() {

        // The latest message arrives as a JSON string; the bar is hidden for an empty string or a
        // message without messageId, and a missing title is shown as "-".
        RequestClient.getInstance().latest.subscribe(object : ProgressSubscriber<String>(mContext,false) {
            override fun onNext(latest: String) {

                if (latest.isEmpty()) {

                    mBinding.sllHomeMessage.visibility = View.GONE

                } else {
                    val homeMessageBean = JsonUtils.fromJson(latest, HomeMessageBean::class.java)
                    if (TextUtils.isEmpty(homeMessageBean.messageId)) {

                        mBinding.sllHomeMessage.visibility = View.GONE

                    } else {

                        mBinding.sllHomeMessage.visibility = View.VISIBLE
                        mBinding.tvHomeMessage.text = homeMessageBean.title?:"-"

                    }

                }
            }
        })
    }
    
    /**
     * A count above zero shows the highlighted message icon, zero shows the normal one, and an
     * empty string leaves the icon unchanged.
     */
    private fun loadUnreadCount() {
        RequestClient.getInstance().unReadCount.subscribe(object : ProgressSubscriber<String>(mContext,false) {
            override fun onNext(unreadCount: String) {

                if (!TextUtils.isEmpty(unreadCount)) {

                    if (unreadCount.toFloat() > 0) {
                        mBinding.ivMsg.setImageResource(R.mipmap.icon_home_pro_message_selecter)
                    } else {
                        mBinding.ivMsg.setImageResource(R.mipmap.icon_home_pro_message_normal)
                    }

                }

            }
        })

    }


    // 处理扫码结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 1001 is handled; result_type 1 carries the scanned
        // text and result_type 2 means decoding failed.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (data == null) {
                return
            }
            val bundle = data.extras
            if (bundle == null) {
                return
            }
            if (bundle.getInt("result_type") == 1) {


                val resultStr = bundle.getString("result_string")!!
                // Text containing "http" is treated as a URL and reduced to its device id by
                // parseScanResult, which may give null; any other text is used as the id as it is.
                if (resultStr.contains("http")){
                    EquipmentDetailActivity.start(mContext, parseScanResult(resultStr))
                }else{
                    EquipmentDetailActivity.start(mContext,resultStr)
                }


            } else if (bundle.getInt("result_type") == 2) {


                showToast("解析二维码失败")

            }
        }
    }

    /**
     * Refreshes the unread badge and latest message whenever the fragment becomes visible again,
     * such as after returning from the message center.
     */
    override fun onResume() {
        super.onResume()
        loadUnreadCount()
        loadLatestMessage()
    }





}
