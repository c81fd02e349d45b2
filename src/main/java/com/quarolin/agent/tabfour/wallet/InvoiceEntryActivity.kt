/*
 * Collects one invoice submission: the user picks a type from a server dictionary, a date from a
 * dialog, and an attachment that is either an image from the camera or gallery or a document from
 * the system picker. The attachment flows from the picker popup through a permission check, then
 * the picker, then onActivityResult, then uploadFile, which returns a URL, then recognizeInvoice,
 * whose OCR result prefills the text fields. The activity fields carry state between these
 * asynchronous steps: attachmentUrl and invoiceOcr come from upload and OCR, invoiceType from the
 * type dialog, and invoiceHeader from the header request. Submit checks the type, six text fields
 * and the attachment URL before saveInvoice posts them and closes the screen.
 */
package com.quarolin.agent.tabfour.wallet

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.ui.binding.InvoiceEntryBinding
import app.date.FileUtils
import app.date.setThrottledClicks
import app.core.main.util.file.FilePathUtils
import app.ui.click.CompressEngineImpl
import app.ui.click.ImageLoaderEngine
import app.ui.click.SandboxEngine
import app.ui.dialog.InvoiceDateDialog
import app.ui.dialog.InvoiceDialog
import app.ui.dialog.InvoiceTypeDialog
import app.ui.dialog.PermissionDialog
import app.ui.dialog.SelectFilePopup
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyUploadPic
import com.quarolin.agent.tabfirst.model.InvoiceHeaderBean
import com.quarolin.agent.tabfirst.model.body.BodyAddInvoice
import com.quarolin.agent.tabfour.wallet.model.InvoiceBean
import com.quarolin.agent.tabfour.wallet.model.InvoiceOCRBean
import com.quarolin.agent.tabfour.wallet.model.InvoiceTypeBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * The whole activity is annotated as needing API 26, so lint flags launches of it from code not
 * guarded for that level.
 */
@RequiresApi(Build.VERSION_CODES.O)
class InvoiceEntryActivity : MyBaseVBActivity<InvoiceEntryBinding>() {

    /**
     * Set only when loadInvoiceHeader succeeds; it stays null if that request fails, since its
     * onError does nothing.
     */
    private var invoiceHeader: InvoiceHeaderBean? = null
    /**
     * Holds the last OCR result, and uploadFile clears it on each new upload. saveInvoice reads
     * sellerTaxNumber, invoiceTax and invoiceAmountPreTax only from here, so those three are null
     * whenever recognition has not succeeded for the current attachment.
     */
    private var invoiceOcr: InvoiceOCRBean? = null
    /**
     * Written by the date dialog, but submission reads etInvoiceData's text instead, so an
     * OCR-filled date is accepted as well.
     */
    private var invoiceDate: String = ""
    /**
     * The URL returned by uploadImg. It stays empty until an upload succeeds, and while it is
     * empty the submit handler stops with a toast.
     */
    private var attachmentUrl: String = ""
    /**
     * Stores the chosen entry's dictValue, not the label shown in llInvoiceType; a null dictValue
     * is stored as an empty string, which blocks submission.
     */
    private var invoiceType: String = ""

    /**
     * Created on first access, so it keeps whatever header text invoiceHeader held at the first
     * tap on sllLookAll, and later header loads do not reach this dialog.
     */
    private val invoicePop: InvoiceDialog by lazy { InvoiceDialog(mContext, invoiceHeader?.invoiceHeader) }

    /**
     * Built once and reused; each pick writes the date both to invoiceDate and to the date field.
     */
    private val dialog: InvoiceDateDialog by lazy {
        InvoiceDateDialog(this) { startTime ->
            invoiceDate = startTime
            binding.etInvoiceData.setText(invoiceDate)
        }

    }

    override fun onExtraInit() {
    }

    override fun createBinding(): InvoiceEntryBinding {
        return InvoiceEntryBinding.inflate(layoutInflater)
    }

    /**
     * Sets the title, routes four views through one throttled click handler keyed by view id,
     * gives sllLookAll a plain listener, and starts the header request last.
     */
    override fun initData() {
        setTitleText("提交发票")
        setThrottledClicks(
            binding.tvDetailUpLoad, binding.tvCommit,
            binding.etInvoiceData, binding.llInvoiceType
        ) { view ->
            when (view.id) {
                R.id.llInvoiceType -> {
                    // The type dictionary is fetched again on every tap, and the dialog only opens
                    // once that request succeeds.
                    loadInvoiceTypes()
                }

                R.id.etInvoiceData -> {
                    // The isShowing guard stops a second show() call on the same dialog instance.
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }

                // Checks run in form order and stop at the first failure, so only one toast
                // appears per tap; the type and attachment come from fields, the rest from the
                // edit texts as typed or prefilled.
                R.id.tvCommit -> {
                    if (TextUtils.isEmpty(invoiceType)) {
                        showToast("请选择发票类型")
                        return@setThrottledClicks
                    }

                    if (isTextEmpty(binding.etInvoiceSaleName.text.toString())) {
                        showToast("请输入销售方名称")
                        return@setThrottledClicks
                    }

                    if (isTextEmpty(binding.etInvoiceBuyName.text.toString())) {
                        showToast("请输入购买方名称")
                        return@setThrottledClicks
                    }

                    if (isTextEmpty(binding.etInvoiceBuyCode.text.toString())) {
                        showToast("请输入购买方税号")
                        return@setThrottledClicks
                    }

                    if (isTextEmpty(binding.etInvoiceMoney.text.toString())) {
                        showToast("请输入发票金额")
                        return@setThrottledClicks
                    }

                    if (isTextEmpty(binding.etInvoiceNumber.text.toString())) {
                        showToast("请输入发票编号")
                        return@setThrottledClicks
                    }

                    if (isTextEmpty(binding.etInvoiceData.text.toString())) {
                        showToast("请选择开票日期")
                        return@setThrottledClicks
                    }

                    if (TextUtils.isEmpty(attachmentUrl)) {
                        showToast("请上传附件")
                        return@setThrottledClicks
                    }

                    saveInvoice()
                }

                R.id.tvDetailUpLoad -> {
                    showPickerPopup(view)
                }
            }
        }
        binding.sllLookAll.setOnClickListener { v ->
            if (!invoicePop.isShowing) {
                invoicePop.show()
            }
        }
        loadInvoiceHeader()
    }

    /**
     * Requests read and write storage together. Denials lead to the explanation or settings
     * dialogs, and the result handler dismisses permissionDialog and runs next only when both are
     * granted.
     */
    private fun requestStoragePermission(permissionDialog: PermissionDialog, next: Runnable) {
        PermissionX.init(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, list ->
                explainDeniedStoragePermissions(scope, list)
            }
            .onForwardToSettings { scope, list ->
                explainStorageDenied(this, scope, list)
            }
            .request { allGranted, grantedList, deniedList ->
                onStoragePermissionResult(permissionDialog, next, this, allGranted, grantedList, deniedList)
            }
    }

    /**
     * Same pattern as the storage request, but the result handler itself launches the camera, so
     * no continuation is passed in.
     */
    private fun requestCameraPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason { scope, list ->
                explainDeniedPermissions(scope, list)
            }
            .onForwardToSettings { scope, list ->
                explainCameraDenied(this, scope, list) }
            .request { allGranted, grantedList, deniedList ->
                onCameraPermissionResult(this, allGranted, grantedList, deniedList)
            }
    }
    /**
     * Request codes tell results apart in onActivityResult. The helpers take the activity as a
     * parameter because companion functions have no instance.
     */
    companion object {

        /**
         * Both REQUEST_CAMERA and REQUEST_GALLERY land in the non-file branch of onActivityResult,
         * which treats them the same.
         */
        const val REQUEST_CAMERA = 8002
        const val REQUEST_GALLERY = 8003
        const val REQUEST_FILE = 8004

        private fun explainDeniedPermissions(scope: ExplainScope, deniedList: MutableList<String>) {
            val message = "需要您同意以下权限才能正常使用"
            scope.showRequestReasonDialog(deniedList, message, "确定", "取消")
        }

        private fun explainCameraDenied(
            activity: InvoiceEntryActivity,
            scope: ForwardScope,
            deniedList: MutableList<String>
        ) {
            // The settings path is built from the app_name resource, so the message names the app
            // as it is installed.
            val message =
                "我们需要获取相机权限，用于拍照功能；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->${activity.resources.getString(R.string.app_name)}->权限"
            scope.showForwardToSettingsDialog(deniedList, message, "确定", "取消")
        }

        private fun onCameraPermissionResult(
            activity: InvoiceEntryActivity,
            allGranted: Boolean,
            grantedList: MutableList<String>,
            deniedList: MutableList<String>
        ) {
            // Both branches dismiss the explanation dialog first. When granted, the camera result
            // comes back to onActivityResult under REQUEST_CAMERA, with compression applied.
            if (allGranted) {
                if (activity.permissionDialog.isShowing) {
                    activity.permissionDialog.dismiss()
                }
                // 直接启动相机
                PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(CompressEngineImpl())
                    .forResultActivity(REQUEST_CAMERA)
            } else {
                if (activity.permissionDialog.isShowing) {
                    activity.permissionDialog.dismiss()
                }
                activity.showToast("请先同意权限请求方可操作")
            }
        }

        private fun explainStorageDenied(activity: InvoiceEntryActivity,
                                         scope: ForwardScope,
                                         deniedList: MutableList<String>
        ) {
            val message =
                "我们需要获取存储权限，用于图片选择；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->${activity.resources.getString(R.string.app_name)}->权限"
            scope.showForwardToSettingsDialog(deniedList, message, "确定", "取消")
        }

        private fun onStoragePermissionResult(
            permissionDialog: PermissionDialog,
            next: Runnable,
            activity: InvoiceEntryActivity,
            allGranted: Boolean,
            grantedList: MutableList<String>,
            deniedList: MutableList<String>
        ) {
            // Dismissed in every outcome, with no isShowing check, unlike the camera handler.
            permissionDialog.dismiss()
            if (allGranted) {
                // 执行目标操作
                next.run()
            } else {
                activity.showToast("请先同意权限请求方可操作")
            }
        }
        private fun explainDeniedStoragePermissions(
            scope: ExplainScope,
            deniedList: MutableList<String>
        ) {
            val message = "需要您同意以下权限才能正常使用"
            scope.showRequestReasonDialog(deniedList, message, "确定", "取消")
        }
    }

    /**
     * The explanation dialog is shown only when neither permission is held. For example, if write
     * is granted but read is not, no explanation appears, but the request still runs, so next
     * always waits for the PermissionX result callback.
     */
    private fun requestStoragePermissionThen(next: Runnable) {
        val hasWrite = PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val hasRead  = PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (!hasWrite && !hasRead) {
            permissionDialog.setContent(
                "相册/存权限使用说明",
                "我们需要您的相册/存储权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布"
            )
            permissionDialog.show()
            requestStoragePermission(permissionDialog, next)
        } else {
            requestStoragePermission(permissionDialog, next)
        }
    }

    /**
     * Shows the source chooser at the bottom of the screen and dismisses it before acting, so each
     * choice starts from a closed popup.
     */
    private fun showPickerPopup(anchor: View) {
        // 照片选择弹窗
        SelectFilePopup(this) { pop, v ->
            pop.dismiss()
            when (v.id) {
                R.id.btn_take_photo -> {
                    // The explanation is shown only when the camera permission is missing, yet
                    // requestCameraPermission runs either way, and its result handler is what
                    // launches the camera and dismisses the dialog.
                    val hasCamera = PermissionX.isGranted(this, Manifest.permission.CAMERA)
                    if (!hasCamera) {
                        permissionDialog.setContent(
                            "相机权限使用说明",
                            "我们需要您的相机权限，用于拍摄您的用户头像上传使用"
                        )
                        if (!permissionDialog.isShowing) {
                            permissionDialog.show()
                        }
                    }
                    requestCameraPermission()
                }

                R.id.btn_pick_photo -> {
                    // 打开相册（v.id == btn_pick_photo）
                    requestStoragePermissionThen {
                        // Allows a single image with no camera tile; the pick returns to
                        // onActivityResult under REQUEST_GALLERY.
                        PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(ImageLoaderEngine.create())
                            .setCompressEngine(CompressEngineImpl())
                            .setSandboxFileEngine(SandboxEngine.create())
                            .setMaxSelectNum(1)
                            .isDisplayCamera(false)
                            .forResult(REQUEST_GALLERY)
                    }
                }

                R.id.btn_pick_file -> {
                    // 打开文件（v.id == btn_pick_file）
                    requestStoragePermissionThen {
                        // The document picker is started only after the storage result callback
                        // reports both permissions granted.
                        openFilePicker()
                    }
                }
            }
        }.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)

    }

    private fun saveInvoice() {
        // BodyAddInvoice takes its arguments by position, so this order must match its
        // constructor. The three OCR-only values may be null, while every other value has already
        // passed the submit checks.
        val param = BodyAddInvoice(
            invoiceType,
            attachmentUrl,
            getText(binding.etInvoiceSaleName),
            invoiceOcr?.sellerTaxNumber,
            getText(binding.etInvoiceBuyName),
            getText(binding.etInvoiceBuyCode),
            getText(binding.etInvoiceMoney),
            getText(binding.etInvoiceNumber),
            getText(binding.etInvoiceData),
            invoiceOcr?.invoiceTax,
            invoiceOcr?.invoiceAmountPreTax
        )

        // The screen closes only when onNext runs; any other outcome is left to ProgressSubscriber
        // and keeps the form open.
        RequestClient.getInstance().saveBill(param)
            .subscribe(object : ProgressSubscriber<Any>(mContext, true) {
                override fun onNext(t: Any) {
                    showToast("发票提交成功")
                    finish()
                }
            })
    }

    private fun loadInvoiceHeader() {
        RequestClient.getInstance().getInvoiceHeader()
            .subscribe(object : ProgressSubscriber<InvoiceHeaderBean>(mContext, false) {
                override fun onNext(t: InvoiceHeaderBean) {
                    invoiceHeader = t
                    // A missing company name shows as empty text rather than the string "null".
                    binding.tvCompany.text = invoiceHeader?.companyName ?: ""
                }

                // Failures are ignored here, so the header text and invoiceHeader keep their
                // earlier values.
                override fun onError(e: Throwable) {
                }
            })
    }

    private fun loadInvoiceTypes() {
        val keys: ArrayList<String> = arrayListOf("invoice_type")
        RequestClient.getInstance().getDict(keys)
            .subscribe(object : ProgressSubscriber<InvoiceTypeBean>(mContext, false) {
                override fun onNext(t: InvoiceTypeBean) {
                    // Labels keep the order of t.invoice_type, so the dialog's index maps straight
                    // back to it. For example, with entries [A, B], tapping index 1 shows B's
                    // label and stores B's dictValue.
                    val labels = ArrayList<String>()
                    for (item: InvoiceBean in t.invoice_type) {
                        labels.add(item.dictLabel.toString())
                    }
                    InvoiceTypeDialog(this@InvoiceEntryActivity, labels) { index ->
                        binding.llInvoiceType.text = t.invoice_type[index].dictLabel
                        invoiceType = t.invoice_type[index].dictValue ?: ""
                    }.show()
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    private fun setTextIfNotEmpty(target: TextView, value: String?) {
        // Null or empty OCR values leave whatever the user already typed in place.
        if (!value.isNullOrEmpty()) {
            target.setText(value)
        }
    }

    /**
     * 上传附件，成功后识别发票内容
     */
    private fun uploadFile(path: String) {
        // The whole file is base64-encoded into memory, and its extension is sent along with it.
        // For copies from copyUriToCache, that extension is ofd or pdf.
        val base64 = FileUtils.fileToBase64(path)
        val fileSuffix =
            FileUtils.getFileExtension(File(path))
        val body = BodyUploadPic(base64.toString(), fileSuffix)
        val observable = RequestClient.getInstance()
            .uploadImg(body)
        observable.subscribe(object : ProgressSubscriber<String>(mContext) {
                override fun onNext(t: String) {
                    attachmentUrl = t
                    // An earlier attachment's recognition no longer applies to this one.
                    invoiceOcr = null
                    // The upload field shows the returned URL in place of the file name, and
                    // recognition starts on that same URL.
                    binding.tvDetailUpLoad.text = t
                    recognizeInvoice(t)
                }
            })
    }

    private fun recognizeInvoice(fileUrl: String) {
        // OCR runs on the stored URL, not on the local file, so it can only follow a successful
        // upload.
        RequestClient.getInstance().invoiceOCR(fileUrl, "06")
            .subscribe(object : ProgressSubscriber<InvoiceOCRBean>(this, true) {

                override fun onNext(t: InvoiceOCRBean) {
                    invoiceOcr = t
                    // The elvis operator turns a null seller name into "", which setTextIfNotEmpty
                    // skips just as it skips null.
                    setTextIfNotEmpty(binding.etInvoiceSaleName, t.sellerName ?: "")
                    setTextIfNotEmpty(binding.etInvoiceBuyName, t.purchaserName)
                    setTextIfNotEmpty(binding.etInvoiceBuyCode, t.purchaserTaxNumber)
                    setTextIfNotEmpty(binding.etInvoiceMoney, t.invoiceAmountPreTax)
                    setTextIfNotEmpty(binding.etInvoiceNumber, t.invoiceNumber)
                    setTextIfNotEmpty(binding.etInvoiceData, t.invoiceDate)
                }

                // Only the base class's error handling runs; the fields keep their current text
                // and invoiceOcr stays null.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored. Any OK result whose code is not REQUEST_FILE is
        // read as a PictureSelector result.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_FILE) {
                val uri = data?.data ?: return
                // The type check runs only when a path can be resolved; otherwise the document is
                // copied without it. For example, a path ending in Invoice.PDF lowercases to
                // contain .pdf and is accepted.
                if (!TextUtils.isEmpty(FilePathUtils.getFilePath(mContext, uri))) {
                    val path = FilePathUtils.getFilePath(mContext, uri)
                    val lower = path.lowercase()
                    if (!(lower.contains(".ofd") || lower.contains(".pdf"))) {
                        showToast("请选择pdf或ofd文件")
                        return
                    }
                }
                // Copying into the cache gives uploadFile a real file path even for content URIs
                // with no usable path.
                val tempPdf = copyUriToCache(this, uri)
                val path = tempPdf.absolutePath
                uploadFile(path)
            } else {
                val selectList = PictureSelector.obtainSelectorList(data)
                val selected: LocalMedia = selectList[0]
                // availablePath is preferred, and cutPath is used only when it is empty.
                val path = if (TextUtils.isEmpty(selected.availablePath)) {
                    selected.cutPath
                } else {
                    selected.availablePath
                }
                uploadFile(path)
            }
        }
    }
    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(Intent.createChooser(intent, "选择PDF或OFD文件"), REQUEST_FILE)
    }
    fun copyUriToCache(context: Context, uri: Uri): File {
        // The !! throws if the resolver returns no stream, and that exception is not caught here.
        val inputStream = context.contentResolver.openInputStream(uri)!!

        val cacheDir = context.cacheDir
        // The copy keeps the picked document's type (ofd, else pdf) and gets a millisecond
        // timestamp; uploadFile sends the suffix of this name.
        val suffix = if (FilePathUtils.getFilePath(context, uri).lowercase().endsWith(".ofd")) "ofd" else "pdf"
        val fileName = "upload_temp_${System.currentTimeMillis()}.$suffix"
        val outFile = File(cacheDir, fileName)

        // Both streams are closed by use even if copyTo throws. Each call writes a new file, and
        // this method never deletes it.
        inputStream.use { input ->
            outFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }

        return outFile
    }

}
