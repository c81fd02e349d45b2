/*
 * Shows one charging device's details, loaded by the "id" extra, and lets the user pop out, lock
 * or unlock slots, pop every slot, reboot the device or open an agreement page. initData fires two
 * requests: loadRentBox fills the header fields, and loadMachine picks the slot adapter by
 * factoryType and stores factoryType, uuid and powerBanks. The commands read these stored values
 * later. Each slot command goes through RequestClient and, on success, usually calls loadMachine
 * so the list shows the new state. For factoryType "1", popping every slot is sequential:
 * popOutNextPowerBank sends one request at a time and moves currentIndex forward only after a
 * success or once its retries are used up.
 */
package com.quarolin.agent.tabfirst.equipmentmanagement

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

import app.date.ConfirmDialog
import app.ui.click.copyToClipboard
import app.date.DateUtils
import app.ui.binding.EquipmentDetailBinding
import app.equipment.adapter.EquipmentDetailAdapter
import app.equipment.adapter.PowerBankAdapter

import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.base.MyCommonWebPageActivity
import com.quarolin.agent.common.model.BodyId
import com.quarolin.agent.tabfirst.equipmentmanagement.model.BattBean
import com.quarolin.agent.tabfirst.equipmentmanagement.model.EquipmentMessageBean
import com.quarolin.agent.tabfirst.equipmentmanagement.model.PowerBanksBean
import com.quarolin.agent.tabfirst.equipmentmanagement.model.RentBoxListBean
import com.quarolin.agent.tabfour.login.model.AgreementBean

import com.alibaba.fastjson.JSONObject
import app.core.ScreenUtils

/**
 * The screen state is filled asynchronously, so any command run before loadMachine answers sees
 * empty uuid and factoryType values.
 */
class EquipmentDetailActivity : MyBaseVBActivity<EquipmentDetailBinding>() {

    private  var title= ""
    /**
     * Set from deviceInfo in loadMachine and stays "" until that response arrives; openDll2,
     * openForceBst2 and restartDevice2 all send it as the device key.
     */
    private var uuid = ""
    /**
     * "1" selects the powerBanks path and any other non-empty value the batt path; "" means
     * machine info has not loaded, which rebootDevice and popOutAllBanks reject.
     */
    private var factoryType = ""
    /**
     * Both adapters are built lazily, but loadMachine attaches only one of them to the list.
     */
    private val battAdapter by lazy { EquipmentDetailAdapter() }
    private val powerBankAdapter by lazy { PowerBankAdapter() }
    /**
     * Assigned only when factoryType is "1"; popOutNextPowerBank walks it by currentIndex.
     */
    private var powerBanks: List<PowerBanksBean>? = null  // 保存完整列表
    private var currentIndex = 0  // 当前处理的索引

    // 重试机制
    private var retryCount = 0
    /**
     * retryCount is incremented before this check, so with 2 each bank is sent at most three
     * times: the first attempt plus two retries.
     */
    private val maxRetry = 2 // 最大重试次数
    private var isOperating = false

    // 定义Handler扩展
    fun Context.getMainHandler(): Handler = Handler(Looper.getMainLooper())

    /**
     * Each request later reads the id back with intent.getStringExtra("id"), turning null into "".
     */
    companion object Launcher {
        fun start(context: Context, id: String?) {
            val intent = Intent(context, EquipmentDetailActivity::class.java)

            intent.putExtra("id", id) // 将id添加到Intent中

            context.startActivity(intent)
        }
    }


    override fun createBinding() = EquipmentDetailBinding.inflate(layoutInflater)

    override fun onExtraInit() {
    }

    /**
     * loadRentBox and loadMachine run in parallel, so their responses can arrive in either order.
     * The refresh stamp records when the screen opened, not when data arrived.
     */
    override fun initData() {
        setTitleText("设备详情")
        loadRentBox()
        loadMachine()
        binding.tvRefreshData.text = "更新于" + DateUtils.getCurrentDateTimeString()

        // 复制点击事件
        binding.ivDetailCopy.setOnClickListener { view ->
            // 从页面获取设备ID
            val deviceId = getText(binding.tvEquipmentDetailId)
            // Copies whatever tvEquipmentDetailId currently shows, which is "-" when deviceId came
            // back null.
            copyToClipboard(this, deviceId)
        }

        // Each destructive action runs only from the confirm callback of its dialog.
        binding.sllOpen.setOnClickListener {
            ConfirmDialog(this)
                .show("弹出所有宝", "请确认是否弹出充电宝？为避免充电宝丢失，请在设备旁操作弹宝" , "确认", "取消") {
                    popOutAllBanks()
                }
        }
        binding.llWhzy.setOnClickListener {
            showAgreement()
        }
        binding.llTopTitle.setOnClickListener{
            ConfirmDialog(this)
                .show("重启设备", "请确认是否重启设备?\n为避免充电宝丢失，请在设备旁操作弹宝", "确认", "取消") {
                    rebootDevice()
                }

        }

        // Batt slots are keyed by port and handled through openDll2 with the device uuid.
        battAdapter.setOnItemChildClickListener { _, view, position ->
            val item = battAdapter.data[position]

            when (view.id) {
                R.id.stvJump -> {
                    ConfirmDialog(this)
                        .show("弹出宝提示", "请确认是否弹出充电宝?\n为避免充电宝丢失，请在设备旁操作弹宝", "确认", "取消") {
                            popOutBatt(item)
                        }
                }

                R.id.stvLock -> {
                    // lock "1" means the slot is locked, so the button offers unlock; any other
                    // value, null included, offers lock.
                    if (item.lock == "1") {
                        ConfirmDialog(this)
                            .show("解锁提示", "请确认要解锁吗?\n解锁后仓位所在充电宝将正常租借", "确认", "取消") {
                                unlockBatt(item)
                            }
                    } else {
                        ConfirmDialog(this)
                            .show("锁仓提示", "请确认要锁仓吗?\n锁仓后仓位所在充电宝将不可租借", "确认", "取消") {
                                lockBatt(item)
                            }
                    }
                }
            }
        }
        // Power-bank slots are keyed by index and the bank's serial, or by uuid for the forced
        // popup.
        powerBankAdapter.setOnItemChildClickListener { _, view, position ->
            val item = powerBankAdapter.data[position]

            when (view.id) {
                R.id.stvJump -> {
                    ConfirmDialog(this)
                        .show("弹出宝提示", "请确认是否弹出充电宝?\n为避免充电宝丢失，请在设备旁操作弹宝", "确认", "取消") {
                            // A bank whose message is "OK" pops through openBst2 with the device
                            // id and serial. Any other message sends a forced popup by uuid with
                            // cmd "popup", the index as data and io "0".
                            if (item.message == "OK") {
                                openBst2(this.intent.getStringExtra("id") ?: "",item.snAsString ?: "",  item.index )
                            }else{
                                openForceBst2(uuid,mapOf("cmd" to "popup","data" to item.index.toString(),"io" to "0"),hole= item.index)
                            }
                        }
                }

                R.id.stvLock -> {
                    ConfirmDialog(this)
                        .show(
                            if (item.locked) "解锁提示" else "锁仓提示",
                            if (item.locked) "请确认要解锁吗?\n解锁后仓位所在充电宝将正常租借" else "请确认要锁仓吗?\n锁仓后仓位所在充电宝将不可租借",
                            "确认",
                            "取消"
                        ) {
                            // Sends the negation of item.locked, so the same button toggles the
                            // lock, and loadMachine then refreshes the shown state.
                            openLockBst2(this.intent.getStringExtra("id") ?: "", item.snAsString?: "",item.index , !item.locked)
                        }
                }
            }
        }

    }




    // 弹出下一个充电宝
    private fun popOutNextPowerBank() {
        // Returns silently when no list is loaded, for example when loadMachine has not answered.
        if (powerBanks.isNullOrEmpty()) return

        // 检查是否处理完所有充电宝
        if (currentIndex >= powerBanks!!.size) {
            // Reached once currentIndex passes the last bank; the reload shows the slots after all
            // pops.
            showToast("所有充电宝弹出操作完成")
            loadMachine()
            return
        }

        // The same currentIndex is reused on retry, so a failed bank is retried before the next
        // one.
        val powerBank = powerBanks!![currentIndex]
        val deviceId = this.intent.getStringExtra("id") ?: ""

        val body = mutableMapOf<String, String>().apply {
            put("deviceId", deviceId)
            put("singleSN", powerBank.snAsString ?: "")
            put("hole", powerBank.index ?: "")
        }
        // retryCount counts failures for the current bank only. Example: three failures give
        // retryCount 1 (retry), 2 (retry), then 3 > 2, which resets it to 0 and skips to the next
        // bank.
        RequestClient.getInstance().openBst(body).subscribe(object : ProgressSubscriber<Any>(mContext) {
            override fun onError(e: Throwable) {
                super.onError(e)
                retryCount++

                if (retryCount <= maxRetry) {
                    // 延迟重试
                    Toast.makeText(mContext, "第${currentIndex + 1}个弹出失败，重试第${retryCount}次...", Toast.LENGTH_SHORT).show()
                    // A retry waits 1000 ms and keeps currentIndex unchanged.
                    mContext.getMainHandler().postDelayed({
                        popOutNextPowerBank()
                    }, 1000)
                } else {
                    // 明确提示最终失败
                    Toast.makeText(mContext, "⚠️ 第${currentIndex + 1}个充电宝弹出失败，已无重试次数", Toast.LENGTH_SHORT).show()
                    // Reset here so the next bank starts with a fresh retry budget.
                    retryCount = 0
                    mContext.getMainHandler().postDelayed({
                        // currentIndex advances inside the delayed block, so the toast above still
                        // names the bank that failed.
                        currentIndex++
                        popOutNextPowerBank()
                    }, 300)
                }
            }

            override fun onNext(t: Any) {
                Toast.makeText(mContext, "第${currentIndex + 1}个充电宝弹出成功✅", Toast.LENGTH_SHORT).show()
                // A success also clears retries left from earlier failures of this bank before
                // moving on after 300 ms.
                retryCount = 0
                mContext.getMainHandler().postDelayed({
                    currentIndex++
                    popOutNextPowerBank()
                }, 300)
            }
        })
    }

    // 获取设备详情
    private fun loadRentBox() {
        val deviceId = this.intent.getStringExtra("id")
        // Fills the header once; null text fields show "-" and null counts show "0".
        RequestClient.getInstance().rentBox(BodyId(deviceId?: "")).subscribe(object : ProgressSubscriber<RentBoxListBean>(mContext) {
            override fun onNext(t: RentBoxListBean) {
                binding.apply {

                    tvEquipmentDetailModel.text = t.productName ?: "-"
                    tvEquipmentDetailId.text = t.deviceId ?: "-"
                    tvEquipmentDetailName.text = t.siteName ?: "-"
                    tvEquipmentDetailTime.text = t.bindSiteTime ?: "-"
                    tvEquipmentDetailPlace.text = t.place ?: "-"
                    tvEquipmentDetailDayNum.text = t.bindDays ?: "0"
                    tvEquipmentDetailLayer.text = t.chargingLayer ?: "0"
                    tvEquipmentDetailBorrow.text = t.depotBorrow ?: "0"
                    tvEquipmentDetailEmpty.text = t.depotEmpty ?: "0"

                    // Only "0" is shown as offline; any other value, null included, shows the
                    // online label and color.
                    if (t.isOnline == "0") { // 0是离线
                        stvOnline.text = "离线"
                        stvOnline.shapeDrawableBuilder.setSolidColor(Color.parseColor("#BCD5E8")).intoBackground()
                    } else {
                        stvOnline.text = "在线"
                        stvOnline.shapeDrawableBuilder.setSolidColor(Color.parseColor("#00C582")).intoBackground()
                    }
                }
            }
        })
    }

    private fun loadMachine() {
        val deviceId = this.intent.getStringExtra("id")
        RequestClient.getInstance().machine(BodyId(deviceId?: "")).subscribe(object : ProgressSubscriber<EquipmentMessageBean>(mContext) {
            override fun onNext(t: EquipmentMessageBean) {
                // Stored before branching so that rebootDevice and popOutAllBanks can choose the
                // right command path.
                factoryType = t.factoryType ?: ""
                // The adapter is set again on every reload, so the list follows the latest
                // factoryType.
                if (t.factoryType == "1") {
                    binding.apply {
                        rvEquipmentDetail.adapter = powerBankAdapter
                        powerBankAdapter.setList(t.powerBanks)
                        powerBanks=t.powerBanks
                    }
                }else {
                    binding.apply {
                        rvEquipmentDetail.adapter = battAdapter
                        battAdapter.setList(t.batt)
                    }
                }
                // uuid is read on both paths; later commands depend on it.
                uuid = t.deviceInfo?.uuid ?: ""
            }
        })

    }

    // 电池管理
    // 在适配器中调用
    private fun unlockBatt(item: BattBean) {
        // Unlock and lock both use CMD "8" with port, differing only in LOCK "0" or "1"; each
        // reloads the list.
        openDll2(uuid, cmd = "8", item.port, "0", false)
    }

    // 锁仓
    private fun lockBatt(item: BattBean) {
        openDll2(uuid, cmd = "8", item.port, "1", false)

    }

    // 弹出
    private fun popOutBatt(item: BattBean) {
        // Pop uses CMD "5"; the empty lock value drops LOCK from the body.
        openDll2(uuid, cmd = "5", item.port, "", false)

    }

    private fun showAgreement() {
        // Does nothing on an empty map; otherwise it opens the agtValue of the "app.whzy" entry
        // with the navHeight query appended.
        RequestClient.getInstance().getAgreementList().subscribe(object : ProgressSubscriber<Map<String, AgreementBean>>(this) {
            override fun onNext(obj: Map<String, AgreementBean>) {
                if (obj.isEmpty()) {
                    return
                }

                // 获取键为 "app.whzy" 的 AgreementBean
                val target = obj["app.whzy"]
                MyCommonWebPageActivity.startWithLinkBar(
                    mContext,
                    "",
                    "${target?.agtValue}?navHeight=${ScreenUtils.getNavHeight(mContext)}",
                    false
                )

            }
        })
    }

    private fun openLockBst2(id: String, sn: String, hole: String?, lock: Boolean) {

        // The map is typed Any because locked is sent as a Boolean rather than a string.
        val body = mutableMapOf<String, Any>().apply {
            put("deviceId", id)
            put("index", hole ?: "")
            put("singleSN", sn)
            put("locked", lock)
        }
        RequestClient.getInstance().openLockBst(body).subscribe(object : ProgressSubscriber<Any>(mContext) {
            override fun onNext(t: Any) {
                showToast("操作成功")
                loadMachine()
            }
        })
    }

    /**
     * Used for power banks whose message is "OK"; a missing hole is sent as "".
     */
    private fun openBst2(id: String, sn: String, hole: String?) {

        val body = mutableMapOf<String, String>().apply {
            put("deviceId", id)
            put("singleSN", sn)
            put("hole", hole ?: "")
        }
        RequestClient.getInstance().openBst(body).subscribe(object : ProgressSubscriber<Any>(mContext) {
            override fun onNext(t: Any) {
                showToast("操作成功")

                loadMachine()
            }
        })
    }

    /**
     * Builds the body for the slot and device commands of the non-"1" path; skipReload decides
     * whether loadMachine runs afterwards.
     */
    private fun openDll2(
        id: String, cmd: String, port: String?, lock: String, skipReload: Boolean
    ) {
        val body = mutableMapOf<String, String>().apply {
            put("DEVICE", id)
            put("CMD", cmd)
            // Empty or null port and empty lock leave their keys out. Example: rebootDevice sends
            // only DEVICE and CMD "10".
            if (!TextUtils.isEmpty(port)) put("PORT", port ?: "")
            if (!TextUtils.isEmpty(lock)) put("LOCK", lock)
        }
        RequestClient.getInstance().openDll(body).subscribe(object : ProgressSubscriber<Any>(mContext) {
            override fun onNext(t: Any) {
                showToast("操作成功")
                // skipReload true skips the list refresh; only rebootDevice passes true.
                if (!skipReload) {
                    loadMachine()
                }
            }
        })
    }

    /**
     * The command map goes into "data" as a JSON string, with hole and uuid as separate fields,
     * and the list reloads on success.
     */
    private fun openForceBst2(uuid: String, data: Map<String, String>, hole: String?) {
        val body = mutableMapOf<String, String>().apply {
            put("data", JSONObject(data).toString())
            put("hole", hole ?: "")
            put("uuid", uuid)
        }
        RequestClient.getInstance().openForceBst(body).subscribe(
            object : ProgressSubscriber<Any>(
                mContext
            ) {
                override fun onNext(t: Any) {
                    showToast("操作成功")
                    loadMachine()
                }
            })
    }

    /**
     * Sends the reboot map by uuid and only shows a toast; nothing reloads.
     */
    private fun restartDevice2(uuid: String, data: Map<String, String>) {
        val body = mutableMapOf<String, String>().apply {
            put("data", JSONObject(data).toString())
            put("uuid", uuid)
        }
        RequestClient.getInstance().restartDevice(body).subscribe(
            object : ProgressSubscriber<Any>(
                mContext
            ) {
                override fun onNext(t: Any) {
                    showToast("操作成功")
                }
            })
    }

    private fun rebootDevice(){
        // Guards on factoryType being loaded, since an empty type cannot tell which reboot request
        // to send.
        if (TextUtils.isEmpty(factoryType)) {
            showToast("未获取到设备信息")
            return
        }
        // Type "1" reboots through restartDevice2; others send CMD "10" with no PORT or LOCK and
        // skip the reload.
        if (factoryType == "1") {
            restartDevice2(uuid, mapOf("cmd" to "reboot"))
        } else  openDll2(uuid, "10", "", "", true)
    }

    private fun popOutAllBanks(){
        if (TextUtils.isEmpty(factoryType)) {
            showToast("未获取到设备信息")
            return
        }

        // 判断设备类型
        if (factoryType == "1"){
            // Both counters reset so a new pop-all run starts at the first bank with a full retry
            // budget.
            currentIndex = 0
            retryCount = 0
            popOutNextPowerBank()
        }else{
            // Other types pop all slots with one request, CMD "5" and PORT "255", then reload the
            // list.
            openDll2(uuid,"5","255","",false)
        }
    }

}
