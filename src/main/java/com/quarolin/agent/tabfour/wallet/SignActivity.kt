/*
 * Collects both sides of an identity card, uploads them, and starts a remote signing and
 * face-check flow. Tapping a card image opens a photo popup tagged with FRONT_REQUEST_CODE or
 * BACK_REQUEST_CODE. The chosen item goes through a permission explanation, then the camera or
 * picker, then onActivityResult, which uploads the file. The front image's URL is sent for
 * recognition, which fills name and idNumber; together with the two URLs these fields are the
 * shared state that uploadSign and startFaceDetect send. Next requires both URLs, then chains
 * uploadSign into startFaceDetect, whose returned link opens in a web page.
 */
package com.quarolin.agent.tabfour.wallet

import android.Manifest.permission
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.RequiresApi
import app.core.BroadcastActions
import app.ui.binding.SignBinding
import app.date.ConfirmDialog
import app.date.FileUtils
import app.ui.click.CompressEngineImpl
import app.ui.click.ImageLoaderEngine
import app.ui.click.SandboxEngine
import app.agent.core.common.ui.popup.PicPopupWindow
import app.ui.click.setBatchDebouncedClick
import com.permissionx.guolindev.PermissionX
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.base.MyCommonWebPageActivity
import com.quarolin.agent.common.model.BodyFileOcr
import com.quarolin.agent.common.model.BodySignBean
import com.quarolin.agent.common.model.BodyUploadPic
import com.quarolin.agent.common.model.EventMessage
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import app.date.ImageLoader
import java.io.File

/**
 * 签约
 */
class SignActivity : MyBaseVBActivity<SignBinding>() {


    /**
     * Set from the string returned by uploadImage; an empty string means that side has not been
     * uploaded yet, which is what the next button checks.
     */
    private var frontImageUrl: String = ""
    private var backImageUrl: String = ""
    /**
     * Filled only from recognition of the front image; each stays empty if recognition finds no
     * value, and is sent as it is by uploadSign and startFaceDetect.
     */
    private var idNumber: String = ""
    private var name: String = ""
    /**
     * Rebuilt on every showPopupWindow call, so onPopupItemClick dismisses the most recently built
     * window; it is unset until the first tap on a card image.
     */
    private lateinit var popupWindow: PicPopupWindow
    override fun useEventBus(): Boolean {
        return true
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun uploadImage(path: String, requestCode: Int) {
        // The file is sent as base64 text with its extension; the response string t is loaded into
        // the card view as an image URL and kept for the signing request.
        val base64 = FileUtils.fileToBase64(path)
        val fileEx = FileUtils.getFileExtension(File(path))
        RequestClient.getInstance().uploadImg(BodyUploadPic(base64.toString(), fileEx)).subscribe(object : ProgressSubscriber<String>(mActivity) {
            override fun onNext(t: String) {
                // Only the front side is sent for recognition; requestCode 12001 updates the front
                // view and URL, and any other code is handled as the back.
                if (requestCode == FRONT_REQUEST_CODE) {
                    ImageLoader.loadImage(this@SignActivity, t, binding.ivIdCardFront)
                    recognizeIdCard(t)
                    frontImageUrl = t

                } else {
                    ImageLoader.loadImage(this@SignActivity, t, binding.ivIdCardBack)
                    backImageUrl = t

                }
            }
        })

    }

    private fun showPopupWindow(view: View, requestCode: Int) {
        // The lambda captures requestCode, so the popup's item click knows which card side it
        // serves.
        popupWindow = PicPopupWindow(mActivity) {
            this.onPopupItemClick(requestCode, it)

        }
        if (!popupWindow.isShowing) {
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }

    }

    private fun onPopupItemClick(requestCode: Int, v: View) {
        // Dismissing first keeps the popup from staying on screen over the camera or gallery.
        if (popupWindow.isShowing) popupWindow.dismiss()
        when (v.id) {
            R.id.btn_pick_photo -> {
                // The explanation dialog appears only when neither storage permission is granted;
                // if either one is, openGallery runs directly and still requests both.
                if (!PermissionX.isGranted(
                        this,
                        permission.WRITE_EXTERNAL_STORAGE,
                    ) && !PermissionX.isGranted(this, permission.READ_EXTERNAL_STORAGE)
                ) {
                    // The explanation dialog appears only while permission is missing; confirming
                    // continues to openGallery, which makes the actual system request.
                    ConfirmDialog(this).show(
                        "储存/相册权限使用说明",
                        "我们需要您的储存/相册权限，用于存储图片、视频内容、获取相册图片、" + "视频进行内容发布",
                        "确定",
                        "取消"
                    ) {
                        openGallery(requestCode)
                    }
                } else {
                    openGallery(requestCode)
                }
            }

            R.id.btn_take_photo -> {
                if (!PermissionX.isGranted(this, permission.CAMERA)) {
                    // Same flow as the gallery: explain first, then openCamera requests the
                    // permission.
                    ConfirmDialog(this).show(
                        "相机权限使用说明", "我们需要您的相机权限，用于拍摄您的用户头像上传使用", "确定", "取消"
                    ) {
                        openCamera(requestCode)
                    }
                } else {
                    openCamera(requestCode)
                }
            }
        }
    }

    private fun recognizeIdCard(imageUrl: String) {
        // The reply nests JSON inside strings: Data is a string parsed again as an object, its
        // data string is parsed once more, and the optional face string holds a data object with
        // name and idNumber.
        RequestClient.getInstance().ocr(BodyFileOcr(imageUrl, "01")).subscribe(object : ProgressSubscriber<Any>(mActivity, true) {
            override fun onNext(t: Any) {
                try {
                    val response = JSONObject(t.toString())
                    // getString throws when Data or data is missing, and any level that is not
                    // valid JSON also throws; both cases reach the catch, show a toast and leave
                    // name and idNumber unchanged.
                    val outerData = JSONObject(response.getString("Data"))
                    val innerData = JSONObject(outerData.getString("data"))
                    // A missing or empty face entry is not an error: the fields keep their earlier
                    // values and no toast is shown.
                    if (!TextUtils.isEmpty(innerData.optString("face"))) {
                        val faceJson = JSONObject(innerData.optString("face"))
                        val faceData = JSONObject(faceJson.getString("data"))
                        // Empty values never overwrite, so a second front upload whose recognition
                        // lacks a name keeps the name from the first.
                        if (!TextUtils.isEmpty(faceData.optString("name"))) name =
                            faceData.optString("name")
                        if (!TextUtils.isEmpty(faceData.optString("idNumber"))) idNumber =
                            faceData.optString("idNumber")

                    }
                } catch (e: JSONException) {
                    showToast("身份证识别失败")
                }
            }

        })
    }

    private fun uploadSign() {
        // Sends both URLs and the recognized fields; name or idNumber can still be empty here,
        // because next checks only the URLs.
        RequestClient.getInstance().uploadSignImg(
            BodySignBean(
                idNumber,
                name,
                frontImageUrl,
                backImageUrl
            )
        ).subscribe(object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(t: Any) {
                // Face detection starts only after this request succeeds, and it sends the same
                // four values again.
                startFaceDetect()
            }
        })
    }

    private fun startFaceDetect() {
        RequestClient.getInstance().startFaceDetect(
            BodySignBean(
                idNumber,
                name,
                frontImageUrl,
                backImageUrl
            )
        ).subscribe(object : ProgressSubscriber<String>(mActivity) {
            override fun onNext(t: String) {
                // The returned string is opened as a web page link; an empty reply opens nothing
                // and the user stays on this screen.
                if (!TextUtils.isEmpty(t)) {
                    MyCommonWebPageActivity.startWithLinkBar(
                        this@SignActivity, "", t, true
                    )
                }

            }

        })
    }

    private fun openCamera(requestCode: Int) {
        // The permission is requested here, after any explanation dialog; on refusal only a toast
        // is shown and nothing is opened.
        PermissionX.init(this).permissions(permission.CAMERA)
            .request { ok, _, _ ->
                if (ok) {
                    //相机
                    PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(CompressEngineImpl()).forResultActivity(requestCode)
                } else {
                    showToast("请先同意权限请求方可操作")
                }
            }
    }

    /**
     * Limits the picker to one image with its in-picker camera hidden; the selection comes back to
     * onActivityResult under the same requestCode.
     */
    private fun openGallery(requestCode: Int) {
        PermissionX.init(this).permissions(
            permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE
        ).request { ok, _, _ ->
            if (ok) {
                //相册
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(ImageLoaderEngine.create())
                    .setCompressEngine(CompressEngineImpl())
                    .setSandboxFileEngine(SandboxEngine.create())
                    .setMaxSelectNum(1).isDisplayCamera(false)
                    .forResult(requestCode)
            } else {
                showToast("请先同意权限请求方可操作")
            }
        }
    }


    override fun onExtraInit() {

    }

    override fun initData() {
        setTitleText("签约")

        binding.apply {
            // A single debounced handler serves both card images and the next button, and
            // dispatches on the view id.
            setBatchDebouncedClick(ivIdCardFront, ivIdCardBack, btNext) {
                run {
                    when (it.id) {
                        R.id.ivIdCardFront -> {
                            showPopupWindow(it, FRONT_REQUEST_CODE)
                        }

                        R.id.ivIdCardBack -> {
                            showPopupWindow(it, BACK_REQUEST_CODE)
                        }

                        R.id.btNext -> {
                            // The early returns leave the handler before any request is made.
                            if (TextUtils.isEmpty(frontImageUrl)) {
                                showToast("身份证正面不能为空")
                                return@setBatchDebouncedClick
                            }
                            if (TextUtils.isEmpty(backImageUrl)) {
                                showToast("身份证反面不能为空")
                                return@setBatchDebouncedClick
                            }
                            uploadSign()
                        }
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or an empty selection list uploads nothing.
        if (resultCode == RESULT_OK) {
            val lists = PictureSelector.obtainSelectorList(data)
            val firstMedia = lists.firstOrNull() ?: return
            val path = firstMedia.availablePath
            // Example: requestCode 12001 uploads as the front; 12002, or any other code, uploads
            // as the back.
            if (requestCode == FRONT_REQUEST_CODE) {
                uploadImage(path, FRONT_REQUEST_CODE)
            } else {
                uploadImage(path, BACK_REQUEST_CODE)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        // Closes this screen when refreshWithdrawalPageAction is posted; other event types are
        // ignored.
        if (event.type == BroadcastActions.refreshWithdrawalPageAction) {
            finish()
        }
    }

    companion object {
        /**
         * These two codes tell the card sides apart in the popup, the picker, onActivityResult and
         * uploadImage, so they must stay distinct.
         */
        const val FRONT_REQUEST_CODE = 12001
        const val BACK_REQUEST_CODE = 12002
    }

    override fun createBinding(): SignBinding {
        return SignBinding.inflate(layoutInflater)
    }
}
