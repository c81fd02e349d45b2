/*
 * Runs a bank-transfer payment screen: it fetches the pay-way list, shows the target bank account
 * of the matching entry, and lets the user copy those details, attach a payment voucher image and
 * submit the transfer. The voucher goes from the picture popup through a permission request and
 * the picture selector to onActivityResult, which base64-encodes the chosen file and uploads it,
 * keeping the returned URL in imageUrl. submitTransfer then sends that URL together with the
 * selected pay way, the uuid extra and the typed card number and name, and on success moves to the
 * order list. The submit handler blocks sending until imageUrl and both text fields are filled.
 */
package com.quarolin.agent.tabfirst.shop

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.RequiresApi
import app.date.setPriceText
import app.date.FileUtils
import app.date.JsonUtils
import app.ui.click.copyToClipboard
import app.ui.binding.TransferBanPayBinding
import app.ui.click.CompressEngineImpl
import app.ui.click.ImageLoaderEngine
import app.ui.click.SandboxEngine
import app.agent.core.common.ui.popup.PicPopupWindow
import app.ui.click.setBatchDebouncedClick
import app.ui.dialog.PermissionDialog
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyPayBean
import com.quarolin.agent.common.model.BodyPayType
import com.quarolin.agent.common.model.BodyUploadPic
import com.quarolin.agent.tabfirst.shop.model.ChoosePayBean
import com.quarolin.agent.tabfirst.shop.model.PayResultBean
import com.quarolin.agent.tabfour.order.MyOrderActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import java.io.File

class TransferBanPayActivity : MyBaseVBActivity<TransferBanPayBinding>() {
    /**
     * Set by loadPayWays to the matching pay way; stays null if the response has no match, and
     * then submitTransfer sends an empty pay way.
     */
    private var selectedPayWay: ChoosePayBean? = null
    /**
     * Replaced by a new popup on each showPicPopup call, and read only inside that popup's
     * callback and right after it is assigned.
     */
    private lateinit var mPopupWindow: PicPopupWindow
    /**
     * URL returned by the last successful upload; empty until then, which makes the submit handler
     * refuse. A later upload replaces it.
     */
    private var imageUrl: String = ""

    private val permissionDialog2: PermissionDialog by lazy {
        PermissionDialog(
            this
        )
    }


    override fun onExtraInit() {

    }

    override fun createBinding(): TransferBanPayBinding {
        return TransferBanPayBinding.inflate(layoutInflater)
    }

    /**
     * Parses the response string as a JSON array. If several entries match, each overwrites
     * selectedPayWay and the text views, so the last match wins; missing fields show "-".
     */
    private fun loadPayWays() {
        RequestClient.getInstance().getPayWayList(BodyPayType("")).subscribe(object : ProgressSubscriber<String>(mActivity) {
            override fun onNext(t: String) {
                val list = JsonUtils.fromJsonArray(t, ChoosePayBean::class.java)
                if (list.isNotEmpty()) {
                    for (bean in list) {
                        // The pay way with value "3" carries the target bank account shown on this page
                        if (bean.value == "3") {
                            selectedPayWay = bean
                            binding.apply {
                                tvTargetBankAccount.text = bean.accountName ?: "-"
                                tvTargetBankName.text = bean.bankName ?: "-"
                                tvTargetBankNo.text = bean.accountNo ?: "-"
                                tvTargetBankDes.text = bean.remark ?: "-"
                            }
                        }
                    }
                }
            }
        })
    }


    /**
     * Runs only after the submit handler's checks pass. CLEAR_TOP with SINGLE_TOP reuses an
     * existing MyOrderActivity in the task and clears the activities above it; finish also removes
     * this screen when a new order list is started on top of it.
     */
    private fun submitTransfer() {
        val payWay = selectedPayWay?.value ?: ""
        val uuid = intent.getStringExtra("uuid") ?: ""
        val cardNo = getText(binding.etTransferCode)
        val name = getText(binding.etTransferName)

        // The entered card number and name go with the voucher as the paying card.
        val body = BodyPayBean(payWay = payWay, uuid = uuid, voucher = imageUrl, payCard = cardNo, payCardName = name)
        RequestClient.getInstance().pay(body).subscribe(object : ProgressSubscriber<PayResultBean>(mActivity) {
            override fun onNext(t: PayResultBean) {
                showToast("提交成功")
                val intent = Intent(mActivity, MyOrderActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(intent)
                finish()
            }
        })

    }


    /**
     * Starts the pay-way request and wires all click handlers; the order number and amount come
     * from the extras that start puts.
     */
    override fun initData() {
        setTitleText("转账支付")
        loadPayWays()
        setBatchDebouncedClick(
            binding.tvCopyNo,
            binding.tvCopyAccount,
            binding.tvCopyBankName,
            binding.tvCopyBankNo,
            binding.ivPic,
            binding.tvCommit,
            binding.tvCopyBankDes,
        ) { view ->

            when (view.id) {
                // The checks run in order: voucher, card number, then name. The first one that
                // fails shows its toast and stops, so with nothing filled in, only the voucher
                // message appears.
                R.id.tvCommit -> {
                    if (TextUtils.isEmpty(imageUrl)) {
                        showToast("请上传支付凭证")
                        return@setBatchDebouncedClick
                    }
                    if (isTextEmpty(binding.etTransferCode)) {
                        showToast("请输入支付银行卡号")
                        return@setBatchDebouncedClick
                    }
                    if (isTextEmpty(binding.etTransferName)) {
                        showToast("请输入支付银行")
                        return@setBatchDebouncedClick
                    }
                    submitTransfer()
                }

                // Each copy button copies the text currently on screen, so it copies "-" when that
                // field was missing from the pay-way response.
                R.id.tvCopyNo -> copyToClipboard(this, getText(binding.tvOrderNo))
                R.id.tvCopyAccount -> copyToClipboard(this, getText(binding.tvTargetBankAccount))
                R.id.tvCopyBankName -> copyToClipboard(this, getText(binding.tvTargetBankName))
                R.id.tvCopyBankNo -> copyToClipboard(this, getText(binding.tvTargetBankNo))
                R.id.tvCopyBankDes -> copyToClipboard(this, getText(binding.tvTargetBankDes))
                // The tapped image view is the anchor the popup is shown against.
                R.id.ivPic -> showPicPopup(view)
            }

        }

        // The total extra may be null; it is passed to setPriceText unchanged.
        setPriceText(this, binding.tvMoney, intent.getStringExtra("total"),true, 12, 20, 12)
        binding.apply {
            // Shows the uuid extra as the order number, which is the same value submitTransfer
            // sends and tvCopyNo copies.
            this.tvOrderNo.text = intent.getStringExtra("uuid") ?: "-"
        }
    }


    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)
        val localMedia = result.firstOrNull() ?: return

        uploadImage(localMedia.availablePath, requestCode)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun uploadImage(path: String?, requestCode: Int) {


        val type = FileUtils.getFileExtension(File(path ?: ""))


        // File(path) is built even when path is null, unlike the type lookup above, which falls
        // back to an empty string.
        val imageBase64 = FileUtils.fileToBase64(File(path).path)


        // The extension and the base64 text travel together in BodyUploadPic; a null base64 result
        // is sent as an empty string.
        RequestClient.getInstance().uploadImg(BodyUploadPic(imageBase64 ?: "", type)).subscribe(object : ProgressSubscriber<String>(mActivity) {
            override fun onNext(t: String) {

                // Shows the returned URL in the voucher view, with the default head image as a
                // placeholder while it loads. imageUrl is set only here, so a failed upload keeps
                // the earlier value.
                Glide.with(mActivity).load(t).placeholder(R.mipmap.icon_default_head).into(binding.ivPic)
                imageUrl=t
                showToast("图片上传成功")
            }
        })
    }


    /**
     * Both branches dismiss the explanation dialog that showPicPopup may have shown, since the
     * system prompt has now been answered. On grant, the camera opens and its photo comes back to
     * onActivityResult under the given code.
     */
    private fun requestCameraPermission(requestCode: Int) {
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    if (permissionDialog.isShowing) {
                        permissionDialog.dismiss()
                    }
                    PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(CompressEngineImpl())
                        .forResultActivity(requestCode)
                } else {
                    if (permissionDialog.isShowing) {
                        permissionDialog.dismiss()
                    }
                    showToast("请先同意权限请求方可操作")
                }
            }
    }


    /**
     * Asks for both storage permissions, and allGranted is true only when both are granted. The
     * selector allows one image and hides its camera tile, so photos are taken only through the
     * popup's other button.
     */
    private fun requestGalleryPermission(requestCode: Int) {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, _, _ ->
                if (allGranted) {
                    if (permissionDialog.isShowing) {
                        permissionDialog.dismiss()
                    }
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageLoaderEngine.create())
                        .setCompressEngine(CompressEngineImpl())
                        .setSandboxFileEngine(SandboxEngine.create())
                        .setMaxSelectNum(1)
                        .isDisplayCamera(false)
                        .forResult(requestCode)
                } else {
                    if (permissionDialog.isShowing) {
                        permissionDialog.dismiss()
                    }
                    showToast("请先同意权限请求方可操作")
                }
            }
    }

    /**
     * Builds a new popup each time. Its callback first dismisses the popup, then starts either the
     * gallery path or the camera path.
     */
    private fun showPicPopup(v: View) {
        mPopupWindow = PicPopupWindow(this) { view: View ->
            if (mPopupWindow.isShowing) {
                mPopupWindow.dismiss()
            }

            when (view.id) {
                R.id.btn_pick_photo -> {
                    val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                    val permission2 = Manifest.permission.READ_EXTERNAL_STORAGE
                    // If either storage permission is already held, the request goes ahead without
                    // the explanation dialog. Otherwise the dialog is shown first and stays up
                    // until the request callback dismisses it.
                    if (PermissionX.isGranted(
                            this,
                            permission
                        ) || PermissionX.isGranted(this, permission2)
                    ) {
                        requestGalleryPermission(REQUEST_CODE_PICK)
                    } else {
                        permissionDialog.setContent(
                            "相册权限使用说明",
                            "我们需要您的相册权限，用于选择相册中的支付凭证使用"
                        )
                        permissionDialog.show()
                        requestGalleryPermission(REQUEST_CODE_PICK)
                    }
                }

                R.id.btn_take_photo -> {
                    if (PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
                        requestCameraPermission(REQUEST_CODE_PICK)
                    } else {
                        permissionDialog.setContent(
                            "相机权限使用说明",
                            "我们需要您的相机权限，用于支付凭证上传使用"
                        )
                        // Unlike the gallery branch, this one shows the dialog only when it is not
                        // already showing.
                        if (!permissionDialog.isShowing) {
                            permissionDialog.show()
                        }
                        requestCameraPermission(REQUEST_CODE_PICK)
                    }
                }
            }
        }

        // Shows the popup at the bottom of the window when it is not already showing.
        if (!mPopupWindow.isShowing) {
            mPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
        }
    }

    companion object {
        /**
         * Request code for both picking and taking a photo; onActivityResult does not tell the two
         * apart.
         */
        const val REQUEST_CODE_PICK = 10001

        /**
         * Puts the id, uuid and total extras. This screen shows uuid as the order number and sends
         * it with the payment, and it shows total as the amount.
         */
        fun start(context: Context, orderId: String,orderUUid:String,total:String) {
            val intent = Intent(context, TransferBanPayActivity::class.java)
            intent.putExtra("id", orderId)
            intent.putExtra("uuid", orderUUid)
            intent.putExtra("total", total)
            context.startActivity(intent)
        }
    }
}
