/*
 * Shows one outlet's details and its device list, both fetched by the outlet id passed in the
 * launching Intent, and sends the screen's buttons to related screens, dialogs and a web page.
 * initData wires all the listeners first and then starts two independent requests. loadSiteDetail
 * fills the header views and caches siteId and promotion, while loadRentBoxList fills the adapter
 * and the device count. Editing a device's place or receiving an EventBus refresh re-runs those
 * loaders, and confirming cancellation posts a refresh event before the screen closes.
 */
package com.quarolin.agent.tabfirst.outlet

import android.content.Context
import android.content.Intent
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.api.URLs
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.base.MyCommonWebPageActivity
import com.quarolin.agent.common.model.BodyEquipment
import com.quarolin.agent.common.model.BodyId
import com.quarolin.agent.common.model.BodyPlace
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.equipmentmanagement.EquipmentDetailActivity
import com.quarolin.agent.tabfirst.equipmentmanagement.model.RentBoxListBean
import com.quarolin.agent.tabfirst.outlet.model.OutletDetailBean
import com.quarolin.agent.tabfirst.brineno.BrineNoActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import app.core.BroadcastActions
import app.ui.click.setBatchDebouncedClick
import app.ui.binding.OutletDetailBinding
import app.outlet.adapter.OutletDetailAdapter
import app.ui.dialog.OutletEditDialog
import app.ui.dialog.OutletMoreDialog
import app.date.ConfirmDialog
import app.core.ScreenUtils
import app.storage.SpUtils

class OutletDetailActivity : MyBaseVBActivity<OutletDetailBinding>() {
    /**
     * Lazy, so one adapter instance is shared by the RecyclerView, the click listeners and
     * loadRentBoxList, which replaces its list on every load.
     */
    private val adapter by lazy { OutletDetailAdapter() }

    /**
     * Only loadSiteDetail fills these two fields. Until its response arrives both are empty, so
     * tapping the order or member buttons early passes empty values on.
     */
    private var siteId = ""
    private var promotion = ""

    companion object {
        /**
         * Stores the id under the key "id", which every request and navigation in this screen
         * reads back; a null id is read back as an empty string.
         */
        fun start(context: Context, id: String?) {
            context.startActivity(Intent(context, OutletDetailActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    override fun createBinding() = OutletDetailBinding.inflate(layoutInflater)

    override fun initData() {
        setTitleText("网点详情")
        // Reuses the title bar's right action as the cancel-outlet button. The request is sent
        // only when the confirmation dialog's confirm callback runs.
        binding.layout.abRight.text = "注销网点"
        binding.layout.abRight.setTextColor(mContext.getColor(R.color.common_red))
        binding.layout.abRight.setOnClickListener { 
            ConfirmDialog(mContext).show(
                "温馨提示",
                "是否确认注销该网点？",
                "确认",
                "取消"
            ) {
                cancelSite()
            }
        }
        binding.rvOutletDetail.adapter = adapter
        // position indexes adapter.data, so both listeners read whatever item the adapter holds at
        // tap time.
        adapter.setOnItemClickListener { _, _, position ->
            EquipmentDetailActivity.start(this, adapter.data[position].deviceId)
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            OutletEditDialog(this, adapter.data[position].place ?: "") {
                updatePlace(adapter.data[position].deviceId ?: "", it)
            }.show()
        }
        // One debounced handler serves all six views and dispatches on the clicked view's id.
        setBatchDebouncedClick(binding.stvBillingRules, binding.stvMember, binding.stvOrder, binding.stvDivideInto, binding.stvInstallEquipment, binding.ivOutletEdit) {
            when (it.id) {
                R.id.stvBillingRules ->
                    BillingRulesActivity.start(this, intent.getStringExtra("id") ?: "")

                R.id.stvMember ->
                    OutletMoreDialog(this, intent.getStringExtra("id") ?: "") {
                        // Uses siteId from the detail response rather than the intent extra,
                        // together with the cached promotion.
                        PromotionDrainageActivity.start(this, siteId, promotion)
                    }.show()

                R.id.stvOrder ->
                    BrineNoActivity.start(this, siteId)

                R.id.stvDivideInto ->
                    DivideIntoActivity.start(this, intent.getStringExtra("id") ?: "")

                // Passes the name and merchant text as currently displayed, so the values come
                // from the last detail load, or from the layout's initial text if that load hasn't
                // finished.
                R.id.stvInstallEquipment ->
                    InstallEquipmentActivity.start(
                        this,
                        intent.getStringExtra("id") ?: "",
                        getText(binding.tvOutletDetailName),
                        getText(binding.tvOutletDetailMerchant)
                    )

                R.id.ivOutletEdit -> {
                    // The URL already carries a query string, so openWebPage takes its "&" branch.
                    val url = "${URLs.ServerUrl_user}cds_apph5/subPages/addBranch/index?id=${intent.getStringExtra("id")}"
                    openWebPage(url)
                }
            }
        }

        // The two requests run with no ordering between them, and each one updates separate views.
        loadSiteDetail()
        loadRentBoxList()
    }

    private fun loadSiteDetail() {
        RequestClient.getInstance().siteDetail(BodyId(intent.getStringExtra("id") ?: ""))
            .subscribe(object : ProgressSubscriber<OutletDetailBean>(mContext) {
                override fun onNext(t: OutletDetailBean) {
                    // Missing text fields show "-", while createTime and rentBoxRule fall back to
                    // "0".
                    binding.run {
                        siteId = t.id ?: ""
                        promotion = t.promotion ?: ""
                        tvOutletDetailName.text = t.name ?: "-"
                        tvOutletDetailCode.text = t.id ?: "-"
                        tvOutletDetailProvince.text = t.region ?: "-"
                        tvOutletDetailAddress.text = t.address ?: "-"
                        tvOutletDetailTime.text = t.openTime ?: "-"
                        tvOutletDetailType.text = t.categoryName ?: "-"
                        tvOutletDetailPeople.text = t.contacts ?: "-"
                        tvOutletDetailPhone.text = t.tel ?: "-"
                        tvOutletDetailCreateTime.text = t.createTime ?: "0"
                        tvOutletDetailRules.text = t.rentBoxRule ?: "0"
                        tvOutletDetailMerchant.text = t.contacts ?: "-"
                        Glide.with(this@OutletDetailActivity).load(t.doorPhoto).into(ivOutletDetailHead)
                        Glide.with(this@OutletDetailActivity).load(t.photo).into(ivOutletDetailLocation)
                    }
                }
            })
    }

    private fun loadRentBoxList() {
        // Requests page 1 with size 999 in a single call, so this screen does no paging.
        // tvOutletDetailNum shows the response's total rather than the number of rows received.
        RequestClient.getInstance().siteRentBoxList(BodyEquipment(intent.getStringExtra("id") ?: "", 1, 999))
            .subscribe(object : ProgressSubscriber<CommonListBean<RentBoxListBean>>(mContext) {
                override fun onNext(t: CommonListBean<RentBoxListBean>) {
                    adapter.setList(t.rows)
                    binding.tvOutletDetailNum.text = t.total.toString()
                }
            })
    }

    private fun cancelSite() {
        RequestClient.getInstance().cancelSite(BodyId(intent.getStringExtra("id") ?: ""))
            .subscribe(object : ProgressSubscriber<Any>(mContext){
                override fun onNext(t: Any) {
                    // Posting before finish lets other subscribers refresh. This activity's own
                    // onMessageEvent ignores this type, because it matches only the rules and
                    // equipment actions.
                    EventBus.getDefault().post(EventMessage(BroadcastActions.refreshOutletCancelAction, ""))
                    showToast("网点注销成功")
                    finish()
                }

            })
    }

    private fun updatePlace(deviceId: String, place: String) {
        RequestClient.getInstance().updatePlace(BodyPlace(deviceId, place))
            .subscribe(object : ProgressSubscriber<Any>(mContext){
                override fun onNext(t: Any) {
                   // Reloads the whole list rather than patching the one item, so the displayed
                   // place comes from the server after the update.
                   loadRentBoxList()
                }

            })
    }

    /**
     * Delivered on the main thread because both loaders touch views. Registration depends on
     * useEventBus returning true. A rules change reloads only the detail, and an equipment change
     * reloads both the detail and the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        if (message.type == BroadcastActions.refreshRulesAction)
            loadSiteDetail()
        else if (message.type == BroadcastActions.refreshEquipmentAction) {
            loadSiteDetail()
            loadRentBoxList()
        }
    }

    override fun useEventBus() = true

    override fun onExtraInit() {

    }

    // Opens the link in the web page, appending nav height, token and key as query parameters
    private fun openWebPage(url: String?) {
        // Chooses the separator. A URL that already contains "?" gets the extra parameters
        // appended after "&"; otherwise "?" starts the query. For example, "a/index?id=5" becomes
        // "a/index?id=5&navHeight=…&token=…&key=…".
        return if (url != null && url.contains("?")) {
            MyCommonWebPageActivity.startWithLink(
                mContext,
                "",
                url + "&navHeight=" + ScreenUtils.getNavHeight(mContext) + "&token=" + SpUtils.getString(
                    "user_token"
                ) + "&key=" + SpUtils.getString("aes_key")
            )
        } else {
            MyCommonWebPageActivity.startWithLink(
                mContext,
                "",
                "$url?navHeight=" + ScreenUtils.getNavHeight(mContext) + "&token=" + SpUtils.getString(
                    "user_token"
                ) + "&key=" + SpUtils.getString("aes_key")
            )
        }
    }
}
