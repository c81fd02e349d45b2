/*
 * Shows and edits the signed-in user's profile. initData wires the click listeners, builds the
 * photo popup and calls loadUserInfo. loadUserInfo fetches the user, keeps it in `user` and
 * UserSession, fills the views, styles the enterprise-auth row by authState and then calls
 * loadConfig to decide which profit and parent rows show. Changing the avatar follows a fixed
 * chain: popup, optional explanation dialog, PermissionX request, PictureSelector,
 * onActivityResult, uploadImage, submitAvatar. submitAvatar then posts refreshUserAction, which
 * this same screen receives in onMessageEvent, so it reloads the user.
 */
package com.quarolin.agent.tabfour.personal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.RequiresApi
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyUpdateAvatar
import com.quarolin.agent.common.model.BodyUploadPic
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfour.login.model.User
import com.quarolin.agent.tabfour.personal.model.PersonalInfoBean
import com.quarolin.agent.tabfour.wallet.EnterpriseAuthActivity
import com.quarolin.agent.tabfour.wallet.EnterpriseAuthSuccessActivity
import com.quarolin.agent.tabfour.wallet.EnterpriseReviewResultActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import app.ui.binding.PersonalInfoBinding
import app.ui.click.CompressEngineImpl
import app.ui.click.ImageLoaderEngine
import app.ui.click.SandboxEngine
import app.agent.core.common.ui.popup.PicPopupWindow
import app.core.BroadcastActions
import app.core.UserSession
import app.core.AppConfig
import app.date.ConfirmDialog
import app.date.FileUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class PersonalInfoActivity : MyBaseVBActivity<PersonalInfoBinding>() {

    /**
     * Assigned in initData after the rivHead listener is registered; this is fine because that
     * listener only reads it when tapped, after initData has finished.
     */
    private lateinit var popupWindow: PicPopupWindow



    companion object {
        /**
         * Used both to launch PictureSelector and to match results in onActivityResult; both codes
         * lead to the same upload path.
         */
        const val REQUEST_CAMERA = 12002
        const val REQUEST_GALLERY = 12003
    }

    /**
     * Set only in loadUserInfo's onNext and null until the first response arrives. Listeners read
     * it with safe calls, so a tap before then takes their fallback branch, e.g. stvAuth opens
     * EnterpriseAuthActivity.
     */
    private var user: User? = null




    /**
     * Requests a single config code and compares its configValue with AppConfig.platformType. When
     * they are equal, the profit row and its divider are hidden. Otherwise both are shown, and
     * llTop shows only when the user has a non-empty parentTel. It runs only from loadUserInfo
     * after `user` is set, so parentTel reflects the latest response.
     */
    private fun loadConfig() {
        val codeList = ArrayList<String>()
        codeList.add("androidCheckCode")
        // 调用接口传参
        val call = RequestClient.getInstance().configs1(codeList)
        call.subscribe(object : ProgressSubscriber<PersonalInfoBean>(context) {
            override fun onNext(data: PersonalInfoBean) {
                val realData = data.androidCheckCode
                // TextUtils.equals also returns true when both values are null, which counts as a
                // match and hides the rows.
                if (TextUtils.equals(AppConfig.platformType, realData.configValue)) {
                    // 配置值与平台类型一致时隐藏分润相关信息
                    binding.llProfit.visibility = View.GONE
                    binding.view.visibility = View.GONE
                } else {
                    binding.llProfit.visibility = View.VISIBLE
                    binding.view.visibility = View.VISIBLE
                    // isEmpty treats null and "" alike, so either hides the parent row.
                    if (TextUtils.isEmpty(user?.parentTel)) {
                        binding.llTop.visibility = View.GONE
                    } else {
                        binding.llTop.visibility = View.VISIBLE
                    }
                }
            }
        })
    }
    /**
     * Every text field falls back to a placeholder on null, so a partial user object never shows
     * "null" on screen.
     */
    private fun loadUserInfo() {
        val call = RequestClient.getInstance().userInfo()
        call.subscribe(object : ProgressSubscriber<User>(context) {
            override fun onNext(data: User) {
                user = data
                UserSession.getInstance().saveUser(data)
                Glide.with(context).load(data.avatar).placeholder(R.mipmap.icon_default_head).into(binding.rivHead)

                binding.tvPersonalName.text = if (data.userName == null) "" else data.userName
                binding.tvPersonalPhone.text = if (data.tel == null) "" else data.tel
                binding.tvPersonalIDCard.text = if (data.idCard == null) "" else data.idCard
                binding.tvPersonalTime.text = if (data.createTime == null) "" else data.createTime
                // For example, proxyCommission "12.5" shows "12.5%", while null shows "0.00%"
                // rather than a bare "%".
                binding.tvPersonalProfit.text = if (data.proxyCommission == null) "0.00%" else data.proxyCommission + "%"
                // Name and tel fall back independently, so a user with neither shows "-(-)".
                binding.tvPersonalTop.text = (if (data.parentName == null) "-" else data.parentName) +
                        "(" + ( if (data.parentTel == null) "-" else data.parentTel) + ")"

                // Each matched branch calls loadConfig and returns. The block after this when
                // therefore runs only for a null or unrecognised authState, and it styles the row
                // like the "2" case. ivRight is visible only for "1", matching the tvCompanyAuth
                // listener, which navigates only in that state.
                if (data.authState != null) {
                    when (data.authState) {
                        "0" -> {
                            binding.tvCompanyAuth.text =if (data.authStateName == null) "-" else data.authStateName
                            binding.stvAuth.visibility = View.GONE
                            binding.tvCompanyAuth.setTextColor(Color.parseColor("#999999"))
                            binding.ivRight.visibility = View.GONE
                            loadConfig()
                            return
                        }

                        "1" -> {
                            binding.stvAuth.visibility = View.GONE
                            binding.tvCompanyAuth.text =if (data.companyName == null) "-" else data.companyName
                            binding.tvCompanyAuth.setTextColor(Color.parseColor("#333333"))
                            binding.ivRight.visibility = View.VISIBLE
                            loadConfig()
                            return
                        }

                        "2" -> {
                            binding.stvAuth.visibility = View.VISIBLE
                            binding.tvCompanyAuth.text =  if (data.authStateName == null) "-" else data.authStateName
                            binding.tvCompanyAuth.setTextColor(Color.parseColor("#FE4033"))
                            binding.ivRight.visibility = View.GONE
                            loadConfig()
                            return
                        }
                    }
                }

                binding.stvAuth.visibility = View.VISIBLE
                binding.tvCompanyAuth.text =  if (data.authStateName == null) "-" else data.authStateName
                binding.tvCompanyAuth.setTextColor(Color.parseColor("#FE4033"))
                binding.ivRight.visibility = View.GONE
                loadConfig()

            }

            // Only delegates. On failure the views keep their previous values and loadConfig is
            // not reached.
            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    /**
     * On grant, the camera opens via PictureSelector and the photo comes back to onActivityResult
     * under REQUEST_CAMERA. Any denial only shows a toast.
     */
    private fun requestCameraPermission() {
        PermissionX.init(this).permissions(Manifest.permission.CAMERA
            ).request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                if (allGranted) {
                    PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(CompressEngineImpl())
                        .forResultActivity(REQUEST_CAMERA)
                } else {
                    showToast("请先同意权限请求方可操作")
                }
            }
    }

    /**
     * allGranted requires both storage permissions. The gallery allows a single image, hides the
     * camera tile and returns under REQUEST_GALLERY.
     */
    private fun requestStoragePermission() {
        PermissionX.init(this).
        permissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).
        request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
            if (allGranted) {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(ImageLoaderEngine.create())
                    .setCompressEngine(CompressEngineImpl())
                    .setSandboxFileEngine(SandboxEngine.create())
                    .setMaxSelectNum(1)
                    .isDisplayCamera(false)
                    .forResult(REQUEST_GALLERY)
            } else {
                showToast("请先同意权限请求方可操作")
            }
        }
    }

    /**
     * Sends the file as base64 together with its extension. The returned string is used as the
     * image URL: it is shown in rivHead first and then handed to submitAvatar. If that second call
     * fails, the new picture stays on screen until the next reload.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun uploadImage(imagePath: String) {
        // 开始上传图片
        val base64 = FileUtils.fileToBase64(imagePath)
        val suffix = FileUtils.getFileExtension(File(imagePath))
        val call = RequestClient.getInstance().uploadImg(BodyUploadPic(base64.toString(), suffix))
        call.subscribe(object : ProgressSubscriber<String>(context) {
            override fun onNext(data: String) {

                // 显示图片
                Glide.with(context).load(data).placeholder(R.mipmap.icon_default_head).into(binding.rivHead)
                // 同时执行保存图片路径到服务器的操作
                submitAvatar(data)
            }
        })
    }

    /**
     * On success it posts refreshUserAction. Because onMessageEvent listens for it here, this
     * screen reloads its own user data as well as notifying other subscribers.
     */
    private fun submitAvatar(avatar: String) {
        // 调用接口传参
        val call = RequestClient.getInstance().updateAvatar(BodyUpdateAvatar(avatar))
        call.subscribe(object : ProgressSubscriber<Any>(context) {
            override fun onNext(data: Any) {
                showToast("头像更新成功")
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    EventMessage(BroadcastActions.refreshUserAction, "")
                )
            }
        })
    }

    override fun initData() {
        setTitleText("个人资料")
        // ImmersionBar is initialised here once per screen creation, before any listeners run.
        ImmersionBar.with(this).init()
        // Routes by the state codes listed below: 0 and 2 open the review result screen with
        // isFail false or true, and anything else, including null, opens the auth form.
        binding.stvAuth.setOnClickListener { v: View? ->
            val authState = user?.authState
            //认证状态: 0:待审核 1：审核通过 2：审核不通过
            if ("0" == authState) {
                val intent = Intent(context, EnterpriseReviewResultActivity::class.java)
                intent.putExtra("isFail", false)  // 显示审核进度界面
                startActivity(intent)
            } else if ("2" == authState) { // 认证不通过
                val intent = Intent(context, EnterpriseReviewResultActivity::class.java)
                intent.putExtra("isFail", true)
                startActivity(intent)
            } else {
                openActivity(EnterpriseAuthActivity::class.java)
            }
        }
        // Only an approved state ("1") navigates; taps in other states do nothing.
        binding.tvCompanyAuth.setOnClickListener { v: View? ->
            if ("1" == user?.authState) {
                openActivity(EnterpriseAuthSuccessActivity::class.java)
            }
        }

        // The isShowing check prevents a second tap from stacking another popup.
        binding.rivHead.setOnClickListener { v: View? ->
            if (!popupWindow.isShowing) popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
        }

        // Dismisses the popup first, then dispatches on the clicked view id. Ids other than the
        // two photo buttons are ignored.
        popupWindow = PicPopupWindow(context, View.OnClickListener { v: View ->
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
            when (v.id) {
                R.id.btn_take_photo -> {
                    // The explanation dialog appears only before the first grant; its lambda
                    // continues into requestCameraPermission. Once granted, the request runs
                    // directly.
                    if (!PermissionX.isGranted(this, Manifest.permission.CAMERA)
                    ) {
                        val dialog = ConfirmDialog(
                            this
                        )
                        dialog.show(
                            "相机权限使用说明",
                            "我们需要您的相机权限，用于拍摄您的用户头像上传使用",
                            "确定",
                            "取消"
                        ) { requestCameraPermission() }
                    } else {
                        requestCameraPermission()
                    }
                }

                R.id.btn_pick_photo -> {
                    // The dialog is skipped if either storage permission is already granted;
                    // requestStoragePermission still asks for both.
                    if (!PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && !PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    ) {
                        val dialog = ConfirmDialog(
                            this
                        )
                        dialog.show(
                            "储存/相册权限使用说明",
                            "我们需要您的储存/相册权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布",
                            "确定",
                            "取消"
                        ) { requestStoragePermission() }
                    } else {
                        requestStoragePermission()
                    }
                }
            }
        })
        // Called last, so every listener and the popup exist before data arrives.
        loadUserInfo()
    }

    override fun onExtraInit() {
    }

    override fun createBinding(): PersonalInfoBinding {
        // Called by the base class to create the view binding for this screen.
        return PersonalInfoBinding.inflate(layoutInflater)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. An empty selection exits at firstOrNull without
        // uploading.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_GALLERY) {
                val selectList = PictureSelector.obtainSelectorList(data)
                val localMedia = selectList.firstOrNull() ?: return
                // availablePath is passed straight to uploadImage, which reads the file from that
                // path.
                val path = localMedia.availablePath
                uploadImage(path)
            }
        }
    }

    /**
     * onMessageEvent depends on this returning true; without it, avatar uploads would not trigger
     * a reload here.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread. Only refreshUserAction is handled; other message types are
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        if (message.type == BroadcastActions.refreshUserAction) {
            loadUserInfo()
        }
    }
}
