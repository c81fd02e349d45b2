/*
 * Lets the user pick devices from a fetched list and passes the chosen device IDs to
 * SelectRecipientActivity. Rows can be picked by tapping them, by selecting all, by filtering on a
 * keyword, or by scanning a QR code. loadRentBoxes fills the adapter and resets the selected
 * counter and the select-all icon; it runs at startup, on an empty search, and when a refresh
 * event arrives. Selection state lives only in each bean's isSelect flag inside adapter.data, so
 * the counter and icon are recomputed from the adapter after every change. Scanning goes through
 * the camera permission request, then OperationScanActivity with request code 100, and ends in
 * onActivityResult.
 */
package com.quarolin.agent.tabfirst.allocation

import android.Manifest
import android.content.Intent
import android.net.Uri
import app.core.BroadcastActions
import app.ui.binding.EquipmentAllocateBinding
import app.tabfirst.allocation.adapter.EquipmentAllocateAdapter
import app.date.JsonUtils
import app.date.setThrottledClicks
import com.permissionx.guolindev.PermissionX
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.allocation.model.EquipmentAllocateBean
import com.quarolin.agent.tabfirst.scan.OperationScanActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.net.URLDecoder

/**
 * 设备下拨 — 扫码选择设备 SN → 下一步 → 选择接收人页面
 */
class EquipmentAllocateActivity : MyBaseVBActivity<EquipmentAllocateBinding>() {

    /** 原列表 */
    private val adapter: EquipmentAllocateAdapter by lazy { EquipmentAllocateAdapter() }

    /** 搜索/筛选后列表（临时） */
    private val searchResults: MutableList<EquipmentAllocateBean> = mutableListOf()

    private var pendingScan = false

    override fun useEventBus(): Boolean = true

    override fun createBinding(): EquipmentAllocateBinding =
        EquipmentAllocateBinding.inflate(layoutInflater)

    override fun onExtraInit() {
    }

    override fun initData() {
        setTitleText("设备下拨")

        // Tapping a row toggles its flag. The select-all icon shows selected only when every row
        // is selected: with 3 rows, 3 selected gives icon_cb_select and 2 selected gives
        // icon_cb_normal.
        adapter.setOnItemClickListener { _, _, pos ->
            val item = adapter.data[pos]
            item.isSelect = !item.isSelect
            if (adapter.data.size == adapter.getSelectedCount()) {
                binding.ivCb.setImageResource(R.mipmap.icon_cb_select)
            } else {
                binding.ivCb.setImageResource(R.mipmap.icon_cb_normal)
            }
            binding.tvSelectTotal.text = adapter.getSelectedCount().toString()
            adapter.notifyDataSetChanged()
        }

        binding.rvSn.apply { adapter = this@EquipmentAllocateActivity.adapter }

        setThrottledClicks(binding.tvAll, binding.ivCb, binding.stvSure, binding.tvSearch, binding.llScan) {
            when (it.id) {
                binding.tvAll.id, binding.ivCb.id -> {
                    // Select-all only sets flags to true, so pressing it again does not deselect
                    // anything.
                    adapter.data.forEach { bean -> bean.isSelect = true }
                    adapter.notifyDataSetChanged()
                    binding.ivCb.setImageResource(R.mipmap.icon_cb_select)
                    binding.tvSelectTotal.text = adapter.data.size.toString()
                }

                binding.tvSearch.id -> {
                    // Filtering runs over the current adapter.data, so a second search narrows the
                    // previous result instead of the full list. An empty keyword reloads the full
                    // list from the server instead.
                    searchResults.clear()
                    val kw = getText(binding.etKeyword)
                    if (isTextEmpty(kw)) {
                        loadRentBoxes()
                    } else {
                        // Matching is a case-sensitive substring test on deviceId.
                        val filtered = adapter.data.filter { bean -> bean.deviceId!!.contains(getText(binding.etKeyword)) }
                        searchResults.addAll(filtered)
                        adapter.setNewData(searchResults.toMutableList())
                    }
                }

                binding.llScan.id -> startScanWithPermission()

                // 下一步 → 选择接收人
                binding.stvSure.id -> {
                    val selectedSns = ArrayList<String>()
                    // Collects the IDs of flagged rows in list order, and a null deviceId becomes
                    // an empty string.
                    adapter.data.forEach { bean -> if (bean.isSelect) selectedSns.add(bean.deviceId ?: "") }
                    if (selectedSns.isEmpty()) {
                        showToast("请选择设备SN")
                        return@setThrottledClicks
                    }
                    SelectRecipientActivity.start(this@EquipmentAllocateActivity, selectedSns)
                }
            }
        }

        loadRentBoxes()
    }

    // 拉取设备列表
    private fun loadRentBoxes() {
        RequestClient.getInstance().findRentBox(true).subscribe(object :
            ProgressSubscriber<String>(context) {

            override fun onNext(json: String) {
                // The counter and icon are reset before the response is checked. A null or empty
                // response therefore keeps the previous rows and tvTotal.
                binding.tvSelectTotal.text = "0"
                binding.ivCb.setImageResource(R.mipmap.icon_cb_normal)
                if (!json.isNullOrEmpty()) {
                    val list = JsonUtils.fromJsonArray(json, EquipmentAllocateBean::class.java)
                    adapter.setList(list)
                    binding.tvTotal.text = list.size.toString()
                }
            }
        })
    }

    /**
     * 发起相机权限请求
     */
    private fun requestCameraPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // The explanation dialog opened by startScanWithPermission is dismissed
                    // whether permission is granted or denied.
                    if (permissionDialog.isShowing) {
                        permissionDialog.dismiss()
                    }

                    val intent = Intent()
                    intent.setClass(this@EquipmentAllocateActivity, OperationScanActivity::class.java)
                    // Request code 100 must match the check in onActivityResult, or scan results
                    // are ignored.
                    startActivityForResult(intent, 100)
                } else {
                    if (permissionDialog.isShowing) {
                        permissionDialog.dismiss()
                    }
                    showToast("请先同意权限请求方可操作")
                }
            }
    }

    // ===== 权限 → 扫码 =====
    private fun startScanWithPermission() {
        // Without permission, the explanation dialog is shown alongside the system request. With
        // permission already granted, the PermissionX request still runs and its callback goes
        // straight to scanning.
        if (!PermissionX.isGranted(context, Manifest.permission.CAMERA)) {
            permissionDialog.setContent("相机权限使用说明", "我们需要您的相机权限，用于扫描二维码使用")

            if (!permissionDialog.isShowing) {
                permissionDialog.show()
            }

            requestCameraPermission()
        } else {
            requestCameraPermission()
        }
    }

    /** 扫码结果：选中匹配项 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && data != null) {
            val extras = data.extras ?: return
            // Type 1 reads result_string and type 2 shows a failure toast, while any other value
            // is ignored.
            if (extras.getInt("result_type") == 1) {
                val result = extras.getString("result_string")!!
                // Text containing "http" is parsed as a URL. If no ID is found there, deviceId
                // becomes empty and nothing is selected.
                val deviceId = if (result.contains("http")) {
                    parseDeviceIdFromUrl(result) ?: ""
                } else {
                    result
                }
                if (adapter.data.isNotEmpty() && deviceId.isNotEmpty()) {
                    // A scan only adds selections and matches by substring, so a scanned "12"
                    // selects both "A123" and "B812".
                    adapter.data.forEach { if (it.deviceId!!.contains(deviceId)) it.isSelect = true }
                    if (adapter.data.size == adapter.getSelectedCount()) {
                        binding.ivCb.setImageResource(R.mipmap.icon_cb_select)
                    } else {
                        binding.ivCb.setImageResource(R.mipmap.icon_cb_normal)
                    }
                    binding.tvSelectTotal.text = adapter.getSelectedCount().toString()
                    adapter.notifyDataSetChanged()
                }
            } else if (extras.getInt("result_type") == 2) {
                showToast("解析二维码失败")
            }
        }
    }

    /** 刷新列表事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        // Only refresh-allocate messages reload the list. ThreadMode.MAIN keeps the view updates
        // on the main thread.
        if (message.type == BroadcastActions.refreshAllocateAction) {
            loadRentBoxes()
        }
    }

    // 从二维码 URL 中解析设备号
    fun parseDeviceIdFromUrl(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        return try {
            val uri = Uri.parse(url)
            // Prefers the deviceId parameter and falls back to id when deviceId is missing or
            // empty. For example, "?deviceId=&id=SN01" yields "SN01", and a URL with neither
            // parameter yields null.
            val deviceId = uri.getQueryParameter("deviceId")?.takeIf { it.isNotEmpty() }
                ?: uri.getQueryParameter("id")
            deviceId?.takeIf { it.isNotEmpty() }?.let { URLDecoder.decode(it, "UTF-8") }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
