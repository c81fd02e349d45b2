/*
 * Binds a device to the site whose id arrives in the launch intent, using a device code and
 * placement text typed or scanned by the user. The confirm button checks that both fields are
 * filled, then sends the bind request; on success it posts a refresh event and closes. The scan
 * icon first gets camera permission, then opens the scanner. The scan result returns through
 * onActivityResult, where parseDeviceIdFromUrl turns a scanned URL into the code that fills the
 * device-code field.
 */
package com.quarolin.agent.tabfirst.outlet

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import app.core.BroadcastActions
import app.ui.binding.InstallEquipmentBinding
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyBindDevice
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.scan.OperationScanActivity
import java.net.URLDecoder

class InstallEquipmentActivity : MyBaseVBActivity<InstallEquipmentBinding>() {
    override fun createBinding(): InstallEquipmentBinding = InstallEquipmentBinding.inflate(layoutInflater)

    override fun onExtraInit() {}

    override fun initData() {
        setTitleText("安装设备")
        binding.tvInstallName.text = intent.getStringExtra("name") ?: ""
        binding.etInstallShopName.setText(intent.getStringExtra("userName") ?: "")
        // The device-code check runs before the placement check, so when both fields are empty
        // only the device-code prompt appears.
        binding.stvInstallSure.setOnClickListener {
            if (isTextEmpty(binding.etInstallEquipmentCode)) {
                showToast("请输入设备编号")
                return@setOnClickListener
            }
            if (isTextEmpty(binding.etInstallPlace)) {
                showToast("请输入摆放位置")
                return@setOnClickListener
            }
            bindDevice()
        }
        binding.ivScan.setOnClickListener {
            checkCameraPermission()
        }
    }

    /**
     * The site id comes from the "id" extra, or "" if it is missing. On success this posts
     * refreshEquipmentAction so any subscriber to that action can reload, and then finishes this
     * screen.
     */
    private fun bindDevice() = RequestClient.getInstance().siteBindDevice(
        BodyBindDevice(
            intent.getStringExtra("id") ?: "", getText(binding.etInstallEquipmentCode), getText(binding.etInstallPlace)
        )
    ).subscribe(object : ProgressSubscriber<Any>(mContext) {
        override fun onNext(t: Any) {
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(BroadcastActions.refreshEquipmentAction, ""))
            finish()
        }
    })

    /**
     * 申请相机权限
     */
    private fun checkCameraPermission() {
        // When permission is not yet granted, the explanation dialog is shown before the system
        // prompt. requestCameraPermission runs in either case, and both branches of its callback
        // dismiss the dialog.
        if (!com.permissionx.guolindev.PermissionX.isGranted(mContext, Manifest.permission.CAMERA)) {
            permissionDialog.setContent("相机权限使用说明", "我们需要您的相机权限，用于扫描二维码使用")
            if (!permissionDialog.isShowing) {
                permissionDialog.show()
            }
        }
        requestCameraPermission()
    }

    private fun requestCameraPermission() {
        com.permissionx.guolindev.PermissionX.init(this).permissions(Manifest.permission.CAMERA).request { granted, _, _ ->
            if (granted) {
                if (permissionDialog.isShowing) {
                    permissionDialog.dismiss()
                }
                // REQUEST_CODE_SCAN is the key that onActivityResult matches to recognise this
                // scanner's reply.
                startActivityForResult(Intent(this, OperationScanActivity::class.java), REQUEST_CODE_SCAN)
            } else {
                //申请权限失败
                if (permissionDialog.isShowing) {
                    permissionDialog.dismiss()
                }
                showToast("请先同意权限请求方可操作")
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            val bundle = data.extras
            if (bundle == null) {
                return
            }
            // A result_type of 1 means a decoded code and 2 means a failed decode; any other value
            // is ignored.
            if (bundle.getInt("result_type") == 1) {
                val result: String = bundle.getString("result_string")!!
                var id = ""
                // Any text containing "http" is treated as a URL. If neither query parameter is
                // found, the field is cleared to "". Other text is used as the code as it is.
                id = if (result.contains("http")) {
                    parseDeviceIdFromUrl(result) ?: ""
                } else {
                    result
                }
                binding.etInstallEquipmentCode.setText(id)
            } else if (bundle.getInt("result_type") == 2) {
                app.lib.android.utils.ToastUtils.show("解析二维码失败")
            }
        }
    }

    /**
     * Reads the device id from a scanned URL, falling back to the "id" parameter.
     */
    fun parseDeviceIdFromUrl(url: String?): String? {
        // For example, a URL whose query is ?id=123 with no deviceId returns 123. If neither
        // parameter is present, or parsing throws, the result is null.
        if (url == null || url.isEmpty()) {
            return null
        }

        return try {
            val uri = Uri.parse(url)
            var deviceId = uri.getQueryParameter("deviceId")
            if (deviceId.isNullOrEmpty()) {
                deviceId = uri.getQueryParameter("id")
            }

            if (!deviceId.isNullOrEmpty()) {
                URLDecoder.decode(deviceId, "UTF-8")
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        /**
         * This value is used only to match the scanner's reply in onActivityResult.
         */
        const val REQUEST_CODE_SCAN = 100

        /**
         * The extras set here are read later under the same keys: "name" and "userName" in
         * initData, and "id" in bindDevice.
         */
        fun start(context: Context, id: String?, name: String, userName: String) {
            val intent = Intent(context, InstallEquipmentActivity::class.java).apply {
                putExtra("id", id)
                putExtra("name", name)
                putExtra("userName", userName)
            }
            context.startActivity(intent)
        }
    }
}
