/*
 * Runs a camera scan screen that returns the code it reads to the caller as RESULT_OK extras
 * "result_type" and "result_string", then finishes. initData puts a CaptureFragment into
 * fl_my_container and wires its callback, and onStart later fetches that fragment again to animate
 * its scan line. The photo button asks for storage permission and opens the picker. The picked
 * image is decoded in onActivityResult, first by QrCodeUtils and then, if that returns null, by
 * the HMS scan kit.
 */
package com.quarolin.agent.tabfirst.scan

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.quarolin.agent.R
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import java.io.IOException
import app.date.DensityUtils
import app.core.main.common.util.QrCodeUtils
import app.ui.binding.OperationScanBinding
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX

class OperationScanActivity : MyBaseVBActivity<OperationScanBinding>() {

    companion object {
        /**
         * Request code for the gallery pick; onActivityResult decodes only results that carry it.
         */
        const val REQUEST_CODE_PICK_IMAGE: Int = 112
    }

    /**
     * Created only inside the layout listener added in onStart, so it stays null until the scan
     * frame has been laid out.
     */
    private var animation: TranslateAnimation? = null
    /**
     * Assigned in initData; onStart reads the fragment back from the fragment manager rather than
     * from this field.
     */
    private lateinit var captureFragment: CaptureFragment

    /**
     * Both paths finish with RESULT_OK, and the caller tells them apart by result_type: 1 carries
     * the decoded text, 2 marks a failed camera analysis with an empty string.
     */
    private val captureCallback = object : CodeUtils.AnalyzeCallback {
        override fun onAnalyzeFailed() {
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putInt("result_type", 2)
            bundle.putString("result_string", "")
            resultIntent.putExtras(bundle)
            this@OperationScanActivity.setResult(RESULT_OK, resultIntent)
            this@OperationScanActivity.finish()
        }

        override fun onAnalyzeSuccess(mBitmap: Bitmap, text: String) {
            //接收扫码结果
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putInt("result_type", 1)
            bundle.putString("result_string", text)
            resultIntent.putExtras(bundle)
            this@OperationScanActivity.setResult(RESULT_OK, resultIntent)
            this@OperationScanActivity.finish()
        }

    }

    private fun handleImageUri(uri: Uri?) {
    }

    private fun requestStoragePermission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { granted, permissionList, rejectedList ->
                handlePermissionResult(granted, permissionList, rejectedList)
            }
    }

    private fun handlePermissionResult(
        granted: Boolean,
        permissionList: List<*>,
        rejectedList: List<*>
    ) {
        if (granted) {
            // The explanation dialog may still be up from onScanPhotoClicked, so it is closed on
            // either outcome.
            if (getPermissionDialog().isShowing) {
                getPermissionDialog().dismiss()
            }
            // The chosen image comes back to onActivityResult under REQUEST_CODE_PICK_IMAGE.
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)

        } else {
            if (getPermissionDialog().isShowing) {
                getPermissionDialog().dismiss()
            }
            showToast("请先同意权限请求方可操作")

        }
    }

    private fun onScanPhotoClicked(view: View) {
        // 权限是否已经授权
        val hasStoragePermission: Boolean = PermissionX.isGranted(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) || PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        //未授权时展示相册权限说明
        if (!hasStoragePermission) {
            getPermissionDialog().setContent(
                "相册权限使用说明",
                "我们需要您的相册权限，用于选择相册中的二维码图片使用"
            )
            getPermissionDialog().show()
            // Both branches make the request, and only the dialog depends on the check. The dialog
            // is shown first, so it stays visible while the system prompt is open.
            requestStoragePermission()
        } else {
            requestStoragePermission()
        }
    }

    override fun createBinding(): OperationScanBinding {
        return OperationScanBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTitleText("扫码运维")
        // The title is set and then cleared straight after the ImmersionBar.with(this).init() call,
        // so the screen ends up with an empty title.
        ImmersionBar.with(this).init()
        setTitleText("")
        captureFragment = CaptureFragment()
        //使用自定义二维码扫码界面布局
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera)
        captureFragment.setAnalyzeCallback(captureCallback)
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.replace(R.id.fl_my_container, captureFragment).commit()
        getBinding().tvScanMessage.text = "扫二维码/条形码"

        getBinding().ivScanPhoto.setOnClickListener(::onScanPhotoClicked)
    }

    @RequiresApi(26)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent returns without setting a result, leaving the scan screen open.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
            val uri = data.data
            val result = QrCodeUtils.decodeImage(this, uri)
            // This message is also the fallback value if result.text is null, so that text can be
            // returned as a successful "result_string" with type 1.
            var resultStr = "解析失败，请扫描正确二维码"
            // Any non-null result from QrCodeUtils finishes the screen with type 1, so the HMS
            // decoder below runs only when that first decoder returns null.
            if (result != null) {
                resultStr = result.text?:resultStr
                val resultIntent = Intent()
                val bundle = Bundle()
                bundle.putString("result_string", "${resultStr}")
                bundle.putInt("result_type", 1)
                resultIntent.putExtras(bundle)
                this@OperationScanActivity.setResult(RESULT_OK, resultIntent)
                this@OperationScanActivity.finish()

            }else{
                try {
                    val scanOptions = HmsScanAnalyzerOptions.Creator()
                        .setPhotoMode(true)
                        .create()
                    val bitmap = MediaStore.Images.Media.getBitmap(
                    this.contentResolver,
                        uri
                    )
                    val hmsScans = ScanUtil.decodeWithBitmap(
                        this,
                        bitmap,
                        scanOptions
                    )
                    // Only the first detected code is used, and only if its original value is
                    // non-empty. Any other codes in the picture are ignored.
                    if (hmsScans != null && hmsScans.size > 0 && hmsScans[0] != null && !TextUtils.isEmpty(
                            hmsScans[0].getOriginalValue()
                        )
                    ) {
                        val resultIntent = Intent()
                        val bundle = Bundle()
                        bundle.putString("result_string", hmsScans[0].getOriginalValue())
                        bundle.putInt("result_type", 1)
                        resultIntent.putExtras(bundle)
                        setResult(RESULT_OK, resultIntent)
                        finish()
                        return
                    }
                    // Reached when HMS finds no code or an empty value; the screen stays open so
                    // the user can pick again.
                    showToast("解析失败，请扫描正确二维码")
                }catch (e: IOException){
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        animation!!.cancel()
    }

    override fun onStart() {
        super.onStart()
        // The cast relies on initData having already committed a CaptureFragment into this
        // container.
        val captureFragment =
            supportFragmentManager.findFragmentById(R.id.fl_my_container) as CaptureFragment
        var ivScanLine: ImageView? = null
        ivScanLine = captureFragment.view?.findViewById(R.id.ivScanLine)
        //获取扫描框的宽
        val llScanLine: LinearLayout =
            captureFragment.view?.findViewById(R.id.llScanLine)!!
        // Waits for layout because the frame's width is 0 until it has been measured.
        llScanLine?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //扫描线移动距离
                val scanWidth: Int =
                    (llScanLine.width - DensityUtils.dp2px(
                        this@OperationScanActivity.mContext,
                        50f
                    ))

                // Only the y delta is non-zero, so the line slides straight down. A repeat count
                // of -1 repeats it without end, with each pass lasting 1000 ms.
                animation = TranslateAnimation(0F, 0F, 0F, scanWidth.toFloat())
                animation!!.setDuration(1000)
                animation!!.setRepeatCount(-1)
                ivScanLine?.setAnimation(animation)
                animation!!.start()
            }
        })
    }

    override fun onExtraInit() {
    }

}
