/*
 * Lists the agent's rent boxes so the user can pick devices to call back and submit them in one
 * request. Rows are picked by tapping, by a select-all control, or by scanning a code whose text
 * is matched against device IDs. A search box narrows the list. Every selection path flips
 * `isSelect` on the adapter's rows and then redraws the select-all icon and the selected count
 * from `getSelectedCount()`. Scanning first asks for the camera permission and then opens the
 * scanner under request code 100, which `onActivityResult` handles.
 */
package com.quarolin.agent.tabfirst.allocation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyEquipmentCallBack
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.allocation.model.EquipmentAllocateBean
import com.quarolin.agent.tabfirst.scan.OperationScanActivity
import app.core.BroadcastActions
import app.date.ConfirmDialog
import app.date.JsonUtils
import app.date.setThrottledClicks
import app.tabfirst.allocation.adapter.EquipmentCallbackAdapter
import app.ui.binding.EquipmentCallbackBinding
import app.lib.android.utils.ToastUtils
import com.permissionx.guolindev.PermissionX
import java.net.URLDecoder

class EquipmentCallbackActivity : MyBaseVBActivity<EquipmentCallbackBinding>() {
    private val adapter by lazy { EquipmentCallbackAdapter() }
    /**
     * Holds the search matches and is handed to the adapter as its new list; it is cleared at the
     * start of each search.
     */
    private val list = mutableListOf<EquipmentAllocateBean>()

    override fun createBinding() = EquipmentCallbackBinding.inflate(layoutInflater)
    override fun onExtraInit() {}

    override fun initData() {
        setTitleText("设备回拨")

        adapter.setOnItemClickListener { _, _, pos ->
            if(adapter.data[pos].isSelect){
                adapter.data[pos].isSelect = false
            }else{
                adapter.data[pos].isSelect = true
            }
            // Uses the same rule as the scan handler: the icon shows checked only when every row
            // is selected, including the case of zero rows.
            if(adapter.data.size == adapter.getSelectedCount()){
                binding.ivCb.setImageResource(R.mipmap.icon_cb_select)
            }else{
                binding.ivCb.setImageResource(R.mipmap.icon_cb_normal)

            }
            binding.tvSelectNum.text = adapter.getSelectedCount().toString()
            adapter.notifyDataSetChanged()
        }


        binding.rvSn.adapter = adapter

        setThrottledClicks(
            binding.tvAll,
            binding.ivCb,
            binding.stvSure,
            binding.tvSearch,
            binding.llScan
        ){
            view ->
            when(view.id){
                R.id.ivCb, R.id.tvAll ->{
                    // Marks every row selected but never clears a selection, so tapping again
                    // leaves all rows selected.
                    adapter.data.forEach {
                        it.isSelect = true
                    }
                    adapter.notifyDataSetChanged()
                    binding.ivCb.setImageResource(R.mipmap.icon_cb_select)
                    binding.tvSelectNum.text = adapter.data.size.toString()
                }
                R.id.stvSure ->{
                    showCallbackConfirm()
                }
                R.id.tvSearch ->{
                    // Empty search text reloads the full list from the server. Otherwise the
                    // filter runs over the rows the adapter holds now, so a second search narrows
                    // the result of the first.
                    list.clear()
                    if(isTextEmpty(getText(binding.etSearch))){
                        loadRentBoxes()
                    }else{
                        adapter.data.forEach {
                            // Matches on a substring, so "12" keeps both "A12" and "B120".
                            if(it.deviceId!!.contains(getText(binding.etSearch))){
                                list.add(it)
                            }
                        }
                        adapter.setList(list)
                    }
                }

                R.id.llScan ->{
                    checkCameraAndScan()
                }
            }
        }
        loadRentBoxes()
    }

    private fun showCallbackConfirm() {
        // Gathers IDs in adapter order. A selected row whose ID is null is sent as "" rather than
        // skipped.
        val selectedDeviceIds = mutableListOf<String>()

        adapter.data.forEach {
            if (it.isSelect) {
                selectedDeviceIds.add(it.deviceId ?: "")
            }
        }

        if (selectedDeviceIds.isEmpty()) {
            showToast("请选择设备SN")
            return
        }

        ConfirmDialog(this)
            .show(
                "回拨确认",
                "您是否确认回拨设备${selectedDeviceIds.size}台",
                "确认",
                "取消"
            ) {
                // Nothing is sent until the user confirms the dialog that shows the count.
                submitCallback(selectedDeviceIds)
            }
    }
    private fun submitCallback(selectedDeviceIds: MutableList<String>) {
        RequestClient.getInstance().rentBoxCallBack(
                BodyEquipmentCallBack(selectedDeviceIds)
            )
            .subscribe(object : ProgressSubscriber<Any>(mActivity) {
                override fun onNext(t: Any) {
                    // The broadcast comes before `finish()` so that other screens can refresh
                    // their allocation data.
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(BroadcastActions.refreshAllocateAction, ""));
                    ToastUtils.show("回拨成功")
                    loadRentBoxes()
                    finish()
                }
            })
    }
    private fun loadRentBoxes(){
        // An empty response body leaves the current rows and the total untouched.
        RequestClient.getInstance().findRentBox(false)
            .subscribe(object : ProgressSubscriber<String>(mActivity) {
                override fun onNext(t: String) {
                    if (!TextUtils.isEmpty(t)) {
                        val callbackBeans = JsonUtils.fromJsonArray(
                            t,
                            EquipmentAllocateBean::class.java
                        )
                        adapter.setList(callbackBeans)
                        // Shows the size of the loaded list, not of the selection.
                        binding.tvTotalCallback.text = callbackBeans.size.toString()
                    }
                }
            })
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .request { isAllGranted,permissions,deniedPermissions ->
                if (isAllGranted) {
                    // Both outcomes close the explanation dialog that `checkCameraAndScan` may
                    // have opened.
                    if (permissionDialog.isShowing){
                        permissionDialog.dismiss()
                    }
                    val intent = Intent()
                    intent.setClass(this, OperationScanActivity::class.java)
                    // The request code 100 must match the branch in `onActivityResult`.
                    startActivityForResult(intent, 100)
                }else{
                    if (permissionDialog.isShowing) {
                        permissionDialog.dismiss()
                    }
                    showToast("请先同意权限请求方可操作")
                }
            }
    }

    /**
     * 检查相机权限，并启动扫码
     */
    private fun checkCameraAndScan() {
        // When the permission is missing, the explanation dialog is shown before the system
        // prompt. Both branches then go through `requestCameraPermission`.
        if (!PermissionX.isGranted(mActivity,Manifest.permission.CAMERA)) {
            permissionDialog.setContent(
                "相机权限使用说明",
                "我们需要您的相机权限，用于扫描二维码使用")
            if (!permissionDialog.isShowing) {
                permissionDialog.show()
            }
            // 请求权限
            requestCameraPermission()
        } else {
            requestCameraPermission()
        }
    }
    //解析扫描内容
    fun parseDeviceIdFromUrl(raw: String?): String? {
        if (raw.isNullOrEmpty()) return null

        return try {
            val uri = Uri.parse(raw)
            val deviceId = (uri.getQueryParameter("deviceId").takeUnless { it.isNullOrEmpty() }
                ?: uri.getQueryParameter("id"))
                ?.takeIf { it.isNotEmpty() }
            deviceId?.let {
                // The value is percent-decoded one more time after `Uri` has decoded it.
                URLDecoder.decode(it, "UTF-8")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 ->{
                if (data != null) {
                    val bundle = data.extras ?: return
                    // A result type of 1 means the scanner returned text. A result type of 2 means
                    // it could not decode the code.
                    if (bundle.getInt("result_type") == 1) {
                        var result = bundle.getString("result_string")!!
                        // Only text containing "http" is treated as a URL. Any other text is used
                        // directly as the ID fragment.
                        if (result.contains("http")) {
                            // Scanned text that does not parse to an ID selects no row.
                            result = parseDeviceIdFromUrl(result) ?: return
                        }
                        if (adapter.data.isNotEmpty()) {
                            adapter.data.forEach(){ // 遍历 list
                                val itemDeviceId = it.deviceId
                                // Any row whose ID contains the scanned text gets selected, so
                                // "SN12" selects both "SN123" and "SN124". Rows selected earlier
                                // stay selected.
                                if(itemDeviceId!!.contains(result)){
                                    it.isSelect = true // 选中匹配的设备
                                }
                            }
                            if(adapter.data.size == adapter.getSelectedCount()){
                                binding.ivCb.setImageResource(R.mipmap.icon_cb_select)
                            }else{
                                binding.ivCb.setImageResource(R.mipmap.icon_cb_normal)
                            }
                            binding.tvSelectNum.text = adapter.getSelectedCount().toString()
                            adapter.notifyDataSetChanged()
                        }

                    } else if (bundle.getInt("result_type") == 2) {
                        //解析二维码失败
                        showToast("解析二维码失败")
                    }
                }
            }
        }
    }
}
