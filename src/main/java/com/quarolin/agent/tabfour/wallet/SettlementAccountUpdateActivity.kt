/*
 * Edits the settlement bank account. It shows the company name passed in through the intent and
 * lets the user photograph or pick one image. The image is uploaded as Base64, and the returned
 * URL is kept in picUrl, shown in rivPic and sent to OCR, which fills in the bank name and account
 * fields. The image path runs from the rivPic click to the popup, then the permission request,
 * then PictureSelector with imageRequestCode, then onActivityResult, uploadImage and
 * recognizeBankCard. Commit sends picUrl and the three field texts as BodySettle. On success it
 * posts refreshSettleAction on EventBus, shows a toast and finishes. Callers open the screen with
 * Starter.start.
 */
package com.quarolin.agent.tabfour.wallet

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.RequiresApi
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyFileOcr
import com.quarolin.agent.common.model.BodySettle
import com.quarolin.agent.common.model.BodyUploadPic
import com.quarolin.agent.common.model.EventMessage
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.json.JSONException
import org.json.JSONObject
import app.core.BroadcastActions
import app.ui.binding.SettlementAccountUpdateBinding
import app.ui.click.CompressEngineImpl
import app.ui.click.ImageLoaderEngine
import app.ui.click.SandboxEngine
import app.agent.core.common.ui.popup.PicPopupWindow
import app.date.ConfirmDialog
import app.date.FileUtils
import app.lib.android.utils.ToastUtils
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX

/**
 * 结算卡修改
 */
class SettlementAccountUpdateActivity : MyBaseVBActivity<SettlementAccountUpdateBinding>() {
    
    override fun initData() {
        setTitleText("结算账户修改")
        // With no extra, "-" is shown, and that same text is later sent as companyName on commit.
        binding.tvSettlementName.text = intent.getStringExtra("companyName")?:"-"
        binding.rivPic.setOnClickListener {
            showPhotoPopup(it, imageRequestCode)
        }
        binding.tvCommit.setOnClickListener {
            // picUrl holds whatever the last successful upload returned, or its initial value if
            // none has finished. The form values are sent as they are, with no checks made here.
            RequestClient.getInstance().settleEdit(
                BodySettle(
                    openAccountPic = picUrl,
                    companyName = getText(binding.tvSettlementName),
                    openBankName = getText(binding.etSettle),
                    bankAccount = getText(binding.etSettleCode),
                )
            ).subscribe(object : ProgressSubscriber<Any>(mActivity){
                override fun onNext(t: Any) {
                    // The event is posted before finish so that listening screens can reload
                    // settlement data.
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(BroadcastActions.refreshSettleAction,""))
                    ToastUtils.show("结算卡修改成功")
                    finish()
                }
            })
        }
    }

    /**
     * Replaced on every showPhotoPopup call. onPhotoPopupItemClick runs only from the popup's
     * callback, so the field is always initialised by the time it is read there.
     */
    private lateinit var mPopupWindow: PicPopupWindow
    private fun showPhotoPopup(view: View, code: Int) {
        mPopupWindow = PicPopupWindow(mActivity) {
            onPhotoPopupItemClick(code, it)
        }
        if (!mPopupWindow.isShowing) {
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * code is passed on to PictureSelector as the request code and comes back to onActivityResult
     * as requestCode.
     */
    private fun onPhotoPopupItemClick(code: Int, view: View) {
        if (mPopupWindow.isShowing) {
            mPopupWindow.dismiss()
        }
        when (view.id) {
            //拍照
            R.id.btn_take_photo -> {
                // The explanation dialog appears only while the camera permission is missing. When
                // it is already granted, the request still goes through PermissionX, which then
                // reports allGranted straight away.
                if (!PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
                    val dialog = ConfirmDialog(this)
                    dialog.show("相机权限使用说明",
                        "我们需要您的相机权限，用于拍摄您的用户头像上传使用",
                        "确定", "取消") {
                        PermissionX.init(this@SettlementAccountUpdateActivity)
                            .permissions(Manifest.permission.CAMERA).request { allGranted, _, _ ->
                                if (allGranted) {
                                    // forResultActivity returns the captured photo through
                                    // onActivityResult with code as the request code.
                                    PictureSelector.create(this@SettlementAccountUpdateActivity)
                                        .openCamera(SelectMimeType.ofImage())
                                        .setCompressEngine(CompressEngineImpl())
                                        .forResultActivity(code)
                                } else {
                                    showToast("请先同意权限请求方可操作")
                                }
                            }
                    }
                } else {
                    PermissionX.init(this@SettlementAccountUpdateActivity)
                        .permissions(Manifest.permission.CAMERA).request { allGranted, _, _ ->
                            if (allGranted) {
                                PictureSelector.create(this@SettlementAccountUpdateActivity)
                                    .openCamera(SelectMimeType.ofImage())
                                    .setCompressEngine(CompressEngineImpl())
                                    .forResultActivity(code)
                            } else {
                                showToast("请先同意权限请求方可操作")
                            }
                        }
                }
            }
            //相册
            R.id.btn_pick_photo -> {
                // The explanation dialog appears only when both storage permissions are missing.
                // If either one is granted, both are requested directly.
                if (!PermissionX.isGranted(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) &&
                    !PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                ) {
                    val dialog = ConfirmDialog(this)
                    dialog.show("储存/相册权限使用说明",
                        "我们需要您的储存/相册权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布",
                        "确定", "取消") {
                        PermissionX.init(this@SettlementAccountUpdateActivity)
                            .permissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ).request { allGranted, _, _ ->
                                if (allGranted) {
                                    // Gallery only, with a limit of one image, which matches
                                    // onActivityResult reading just the first entry.
                                    PictureSelector.create(this@SettlementAccountUpdateActivity)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(ImageLoaderEngine.create())
                                        .setCompressEngine(CompressEngineImpl())
                                        .setSandboxFileEngine(SandboxEngine.create())
                                        .setMaxSelectNum(1)
                                        .isDisplayCamera(false)
                                        .forResult(code)
                                } else {
                                    showToast("请先同意权限请求方可操作")
                                }
                            }
                    }
                } else {
                    PermissionX.init(this@SettlementAccountUpdateActivity)
                        .permissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ).request { allGranted, _, _ ->
                            if (allGranted) {
                                PictureSelector.create(this@SettlementAccountUpdateActivity)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(ImageLoaderEngine.create())
                                    .setCompressEngine(CompressEngineImpl())
                                    .setSandboxFileEngine(SandboxEngine.create())
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .forResult(code)
                            } else {
                                showToast("请先同意权限请求方可操作")
                            }
                        }
                }
            }
        }
    }

    /**
     * t is parsed through toString as three nested JSON strings: the outer "Data", then its
     * "data", then the card object. A missing key or malformed text throws JSONException and shows
     * the failure toast. Empty OCR fields leave the matching input untouched, so text the user
     * typed is kept.
     */
    private fun recognizeBankCard(picUrl: String) {
        RequestClient.getInstance().ocr(BodyFileOcr(picUrl, "04")).subscribe(object : ProgressSubscriber<Any>(mActivity,true) {
            override fun onNext(t: Any) {
                try {
                    val data = JSONObject(t.toString()).getString("Data")
                    val innerDataStr = JSONObject(data).getString("data")
                    val cardJson = JSONObject(innerDataStr)
                    if (!TextUtils.isEmpty(cardJson.optString("depositaryBank"))){
                        binding.etSettle.setText(cardJson.optString("depositaryBank"))
                    }
                    if (!TextUtils.isEmpty(cardJson.optString("bankAccount"))){
                        binding.etSettleCode.setText(cardJson.optString("bankAccount"))
                    }
                } catch (e: JSONException) {
                    showToast("银行卡识别失败")
                }
            }
        })
    }

    /**
     * Written only after a successful upload and read by the commit request.
     */
    private var picUrl = ""
    /**
     * Same API requirement as onActivityResult, its only caller.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun uploadImage(path: String, code: Int) {
        val fileBase64 = FileUtils.fileToBase64(path)
        val ext = FileUtils.getFileExtension(File(path))
        RequestClient.getInstance().uploadImg(
            BodyUploadPic(
                fileBase64.toString(),
                ext
            )
        ).subscribe(object : ProgressSubscriber<String>(mActivity) {
            override fun onNext(t: String) {
                // Only imageRequestCode is handled, so for any other code the returned URL is
                // dropped.
                when (code) {
                    imageRequestCode -> {
                        Glide.with(this@SettlementAccountUpdateActivity).load(t).into(binding.rivPic)
                        picUrl = t
                        //OCR识别
                        recognizeBankCard(picUrl)
                    }
                }
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // If the result list is empty, getOrNull(0) gives null and the method returns without
            // uploading.
            val selectList: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)
            val media = selectList.getOrNull(0) ?: return
            val path = media.availablePath
            // Both branches upload with imageRequestCode, so any successful PictureSelector result
            // is treated as the settlement image.
            when (requestCode) {
                imageRequestCode -> {
                    uploadImage(path, imageRequestCode)
                }
                else -> {
                    uploadImage(path, imageRequestCode)
                }
            }
        }
    }

    companion object Starter{

        /**
         * Passes companyName as the "companyName" extra read in initData.
         */
        fun start(context: Context,companyName: String){
            val intent =  Intent(context, SettlementAccountUpdateActivity::class.java)
            intent.putExtra("companyName",companyName)
            context.startActivity(intent)
        }

        /**
         * The single request code shared by the popup, PictureSelector, onActivityResult and
         * uploadImage.
         */
        const val imageRequestCode = 12005
    }
    
    override fun onExtraInit() {
        
    }

    override fun createBinding() = SettlementAccountUpdateBinding.inflate(layoutInflater)
}
