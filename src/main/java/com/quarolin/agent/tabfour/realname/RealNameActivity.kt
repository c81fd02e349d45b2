/*
 * Runs the identity-verification screen, where the user supplies both sides of an ID card plus a
 * name and an ID number. Tapping a card image opens a bottom popup for camera or gallery. A
 * permission explanation is shown if needed, then PermissionX asks for the permission and
 * PictureSelector returns the picked file to onActivityResult, tagged with the side's request
 * code. The file is uploaded as base64, and UploadSubscriber stores the returned URL in
 * frontImageUrl or backImageUrl and shows it. A front upload also triggers OCR, which fills the
 * name and ID fields. btNext submits only once both URLs and both fields are non-empty, then posts
 * a refresh event and finishes.
 */
package com.quarolin.agent.tabfour.realname

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.RequiresApi
import app.core.BroadcastActions
import app.ui.binding.RealNameBinding
import app.ui.click.CompressEngineImpl
import app.ui.click.ImageLoaderEngine
import app.ui.click.SandboxEngine
import app.agent.core.common.ui.popup.PicPopupWindow
import app.ui.click.setBatchDebouncedClick
import app.date.ConfirmDialog
import app.date.FileUtils
import com.permissionx.guolindev.PermissionX
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyFileOcr
import com.quarolin.agent.common.model.BodyRealName
import com.quarolin.agent.common.model.BodyUploadPic
import com.quarolin.agent.common.model.EventMessage
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import app.date.ImageLoader
import java.io.File

class RealNameActivity : MyBaseVBActivity<RealNameBinding>() {

    /**-------------------------view info---------------------------*/
    private lateinit var mPopupWindow: PicPopupWindow
    /**-------------------------data info---------------------------*/
    private var frontImageUrl: String = ""

    /**
     * An empty string means that side has not been uploaded yet, and btNext refuses to submit
     * while either URL is empty.
     */
    private var backImageUrl: String = ""
    /**
     * Set from OCR results, alongside the text fields they fill.
     */
    private var idNumber: String = ""
    private var realName: String = ""

    /**
     * Sets the title and routes all three views through one debounced handler, which branches on
     * the view id.
     */
    override fun initData() {
        setTitleText("实名认证")
        val binding = getBinding()
        // 批量绑定点击事件
        binding.apply {
            setBatchDebouncedClick(
                ivIdCardFront,
                ivIdCardBack,
                btNext
            ) { v ->
                when (v.id) {
                    R.id.ivIdCardFront -> {
                        // Both images take the same popup path; only the request code differs, and
                        // it later decides which URL slot the upload fills.
                        showPhotoPopup(v, REQUEST_CODE_FRONT)
                    }
                    R.id.ivIdCardBack -> {
                        showPhotoPopup(v, REQUEST_CODE_BACK)
                    }
                    R.id.btNext -> {
                        // Checks run in order and return at the first failure, so only one toast
                        // shows: front image, back image, name, then ID number.
                        if (TextUtils.isEmpty(frontImageUrl)) {
                            showToast("身份证正面不能为空")
                            return@setBatchDebouncedClick
                        }
                        if (TextUtils.isEmpty(backImageUrl)) {
                            showToast("身份证反面不能为空")
                            return@setBatchDebouncedClick
                        }
                        if (isTextEmpty(etName)) {
                            showToast("请输入姓名")
                            return@setBatchDebouncedClick
                        }
                        if (isTextEmpty(etIDcard)) {
                            showToast("请输入身份证号码")
                            return@setBatchDebouncedClick
                        }
                        submitRealAuth()
                    }
                }
            }
        }
    }


    /**
     * Builds a new popup on every call and assigns it to mPopupWindow before use, so the click
     * lambda dismisses the popup that is actually showing; the captured requestCode travels to the
     * picker and back.
     */
    private fun showPhotoPopup(view: View, requestCode: Int) {
        mPopupWindow = PicPopupWindow(mActivity) {
            // Dismisses first so the popup is gone before a dialog or the picker appears.
            if (mPopupWindow.isShowing) {
                mPopupWindow.dismiss()
            }
            when (it.id) {
                R.id.btn_take_photo -> {
                    // With camera permission already granted, the explanation dialog is skipped.
                    if (!PermissionX.isGranted(
                            this,
                            android.Manifest.permission.CAMERA
                        )
                    ) {
                        ConfirmDialog(this).show(
                            "相机权限使用说明",
                            "我们需要您的相机权限，用于拍摄您的用户头像上传使用",
                            "确定",
                            "取消"
                        ) {
                            // The dialog only explains the reason; openCamera then makes the
                            // actual permission request.
                            openCamera(requestCode)
                        }
                    } else {
                        openCamera(requestCode)
                    }
                }

                R.id.btn_pick_photo -> {
                    // The explanation appears only when neither storage permission is granted; if
                    // either is held, openGallery runs directly and still requests both.
                    if (!PermissionX.isGranted(
                            this,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        && !PermissionX.isGranted(
                            this,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        ConfirmDialog(this).show(
                            "储存/相册权限使用说明",
                            "我们需要您的储存/相册权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布",
                            "确定",
                            "取消"
                        ) {
                            openGallery(requestCode)
                        }
                    } else {
                        openGallery(requestCode)
                    }
                }
            }
        }
        if (!mPopupWindow.isShowing) {
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * The API-level annotation matches the one on uploadIdCardImage, which this method calls.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick is ignored, so the previous image and URL stay in place.
        if (resultCode == Activity.RESULT_OK) {
            // 处理相册/相机返回的结果
            val selectList = PictureSelector.obtainSelectorList(data)
            // Only the first selection is used, and an empty list does nothing; the gallery is
            // capped at one image anyway.
            selectList.firstOrNull()?.let {
                val path = it.availablePath
                // Any code other than REQUEST_CODE_FRONT that arrives here with RESULT_OK is
                // uploaded as the back side.
                if (requestCode == REQUEST_CODE_FRONT) {
                    // 上传身份证正面
                    uploadIdCardImage(path, REQUEST_CODE_FRONT)
                } else {
                    // 上传身份证反面
                    uploadIdCardImage(path, REQUEST_CODE_BACK)
                }

            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun uploadIdCardImage(path: String, requestCode: Int) {
        // The file at the picker's path becomes a base64 body plus its extension; the server's
        // reply is the URL handled in UploadSubscriber.onNext.
        val base64String = FileUtils.fileToBase64(path)
        val suffix = FileUtils.getFileExtension(File(path))
        val uploadPic = BodyUploadPic(base64String.toString(), suffix)
        // The subscriber carries the request code, so the asynchronous reply is matched to the
        // side that started it.
        RequestClient.getInstance().uploadImg(uploadPic)
            .subscribe(UploadSubscriber(requestCode, this, mActivity))
    }

    /**------------------------身份证识别------------------------*/
    private fun requestIdCardOcr(url: String) {
        // OCR works from the already uploaded front image URL, not from the local file.
        val bodyOcr = BodyFileOcr(url, "01")
        RequestClient.getInstance()
            .ocr(bodyOcr)
            .subscribe(object : ProgressSubscriber<Any>(mActivity, true) {
                override fun onNext(t: Any) {
                    try {
                        // The reply nests JSON inside strings: "Data" holds JSON whose "data"
                        // holds JSON with a "face" entry, whose own "data" has name and idNumber.
                        // A missing key on the getString steps throws JSONException, which is
                        // caught below.
                        val ocrJSONObject = JSONObject(t.toString())
                        val dataStr = ocrJSONObject.getString("Data")
                        val dataJson = JSONObject(dataStr)
                        val innerDataStr = dataJson.getString("data")
                        val innerData = JSONObject(innerDataStr)
                        // optString yields an empty string for a missing key, so a reply without
                        // face leaves both fields untouched.
                        if (!TextUtils.isEmpty(innerData.optString("face"))) {
                            val faceJson = JSONObject(innerData.optString("face"))
                            val faceDataStr = faceJson.getString("data")
                            val faceData = JSONObject(faceDataStr)
                            // Each field is overwritten only when OCR returned a value for it, so
                            // a missing name or number keeps whatever the user typed.
                            if(!TextUtils.isEmpty(faceData.optString("name"))) {
                                // 姓名
                                realName = faceData.optString("name")
                                getBinding().etName.setText(realName)
                            }
                            if(!TextUtils.isEmpty(faceData.optString("idNumber"))) {
                                // 身份证号
                                idNumber = faceData.optString("idNumber")
                                getBinding().etIDcard.setText(idNumber)
                            }
                        }
                    } catch (e: JSONException) {
                        // A parse failure midway keeps any field already filled before the
                        // failure.
                        showToast("身份证识别失败")
                    }
                }
            })
    }

    /**------------------------提交身份证实名认证------------------------*/
    private fun submitRealAuth() {
        // Sends what the fields show, as OCR filled them in or the user typed or corrected them.
        val bodyRealName = BodyRealName(getText(binding.etIDcard), getText(binding.etName), frontImageUrl, backImageUrl)
        // Only onNext is overridden here: on success it shows a toast, posts the event and closes
        // the screen.
        RequestClient.getInstance().proxyRealAuth(bodyRealName)
            .subscribe(object : ProgressSubscriber<Any>(mActivity) {
                override fun onNext(t: Any) {
                    showToast("实名认证成功")
                    // The event carries refreshUserAction with an empty payload and is posted
                    // before finish().
                    val eventMessage = EventMessage(BroadcastActions.refreshUserAction, "")
                    EventBus.getDefault().post(eventMessage)
                    finish()
                }
            })
    }

    override fun createBinding() = RealNameBinding.inflate(layoutInflater)

    /**
     * All setup happens in initData.
     */
    override fun initView() {}

    /**
     * Requests only CAMERA; once granted, the camera captures one compressed image and returns it
     * through onActivityResult under the given request code, while a denial just shows a toast.
     */
    private fun openCamera(requestCode: Int) {
        PermissionX.init(this)
            .permissions(
                android.Manifest.permission.CAMERA,
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(CompressEngineImpl())
                        .forResultActivity(requestCode)
                } else {
                    showToast("请先同意权限请求方可操作")
                }
            }
    }

    /**
     * Both storage permissions must be granted; the gallery then allows one image, hides its
     * camera entry and returns the result under the given request code.
     */
    private fun openGallery(requestCode: Int) {
        PermissionX.init(this)
            .permissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageLoaderEngine.create())
                        .setCompressEngine(CompressEngineImpl())
                        .setSandboxFileEngine(SandboxEngine.create())
                        .setMaxSelectNum(1)
                        .isDisplayCamera(false)
                        .forResult(requestCode)
                } else {
                    showToast("请先同意权限请求方可操作")
                }
            }
    }

    /**
     * As a nested class it can write the activity's private URL fields and call requestIdCardOcr;
     * hostActivity goes to ProgressSubscriber, and activity is used for bindings and state.
     */
    private class UploadSubscriber(private val requestCode: Int, private val activity: RealNameActivity, hostActivity: Activity): ProgressSubscriber<String>(hostActivity) {

        /**
         * t is the uploaded image's URL; it is shown in the matching image view and kept for
         * submission.
         */
        override fun onNext(t: String) {
            // Any code other than REQUEST_CODE_FRONT, including an unexpected one, is treated as the
            // back side.
            if (requestCode == REQUEST_CODE_FRONT) {
                ImageLoader.loadImage(activity, t, activity.getBinding().ivIdCardFront)
                // The URL is stored before OCR starts, so the submit check passes even if
                // recognition fails.
                activity.frontImageUrl = t
                // 正面上传后识别姓名与身份证号
                activity.requestIdCardOcr(t)
            } else {
                ImageLoader.loadImage(activity, t, activity.getBinding().ivIdCardBack)
                // A back-side upload triggers no OCR.
                activity.backImageUrl = t
            }
        }
    }

    /**
     * The two request codes carry the chosen side through the picker round trip.
     */
    companion object {
        /**
         * UploadSubscriber compares the request code against this to tell the front side from the
         * back.
         */
        const val REQUEST_CODE_FRONT = 12001
        /**
         * Passed for the back side but never compared, since anything not equal to
         * REQUEST_CODE_FRONT is treated as back.
         */
        const val REQUEST_CODE_BACK = 12002
    }
}
