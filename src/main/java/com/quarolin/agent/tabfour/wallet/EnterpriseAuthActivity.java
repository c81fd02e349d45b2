/*
 * Collects a company's details and four document photos and submits them for review. In modify
 * mode, loadEnterprise refills the form and the stored picture urls. Each picture view opens a
 * camera or gallery popup, and the picked image comes back through onActivityResult. uploadImage
 * then stores the uploaded url in the field that matches that view. commit checks every text field
 * and all four urls before sending them, then moves to the review result screen.
 */
package com.quarolin.agent.tabfour.wallet;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import butterknife.ButterKnife;

import app.agent.core.common.ui.popup.PicPopupWindow;
import app.date.FileUtils;
import app.ui.click.CompressEngineImpl;
import app.ui.click.ImageLoaderEngine;
import app.ui.click.SandboxEngine;
import com.bumptech.glide.Glide;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.quarolin.agent.R;
import com.quarolin.agent.common.api.ProgressSubscriber;
import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.common.base.MyBaseActivity;
import com.quarolin.agent.common.model.BodyAddEnterPrise;
import com.quarolin.agent.common.model.BodyUploadPic;
import com.quarolin.agent.tabfour.wallet.model.EnterpriseAuthBean;

/**
 * 企业认证：填写企业信息、上传证照后提交审核；isModify 为 true 时带出上次提交的信息和失败原因
 */
public class EnterpriseAuthActivity extends MyBaseActivity {

    public EditText etEnterpriseFullName;
    public EditText etEnterpriseCode;
    public EditText etEnterpriseRegisterAddress;
    public EditText etEnterpriseBankName;
    public EditText etEnterpriseBankAccount;
    public EditText etEnterprisePhone;
    public EditText etEnterpriseLegalName;
    public EditText etEnterpriseIDCardNum;
    public ImageView ivIdCardFront;
    public ImageView ivIdCardBack;
    public ImageView ivBusinessLicense;
    public ImageView rivHandLicencePic;
    public ShapeTextView tvCommit;
    public TextView tvFailResult;
    /**
     * Hidden in onCreate; shown only when a loaded record carries a fail reason.
     */
    public ShapeConstraintLayout sclFail;

    /**
     * Tells onActivityResult whether a result came from the camera or the gallery; results with
     * other codes are ignored.
     */
    private final int requestCamera = 12002; // 拍照返回码
    private final int requestGallery = 12003; // 相册返回码
    /** The picture view waiting for a picked image; its url goes to the field of the same view. */
    private ImageView pickingView;
    /**
     * A new popup is made on each picture tap; onPickerOptionClick dismisses the latest one.
     */
    private PicPopupWindow pickerPopup;
    /**
     * Uploaded urls of the four pictures, for ivBusinessLicense, ivIdCardFront, ivIdCardBack and
     * rivHandLicencePic; an empty string means no picture yet and blocks commit.
     */
    private String licensePic = "";
    private String legalCardFrontPic = "";
    private String legalCardBackPic = "";
    private String openAccountPic = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_auth);
        setTitleText("企业认证");
        ButterKnife.bind(this);
        sclFail.setVisibility(View.GONE);
        // Only a modify launch prefills the form; a plain launch starts blank.
        if (getIntent().getBooleanExtra("isModify", false)) {
            loadEnterprise();
        }
    }

    private void loadEnterprise() {
        RequestClient.getInstance().getEnterprise().subscribe(new ProgressSubscriber<EnterpriseAuthBean>(context) {
            @Override
            public void onNext(EnterpriseAuthBean bean) {
                etEnterpriseFullName.setText(bean.companyName);
                etEnterpriseCode.setText(bean.socialCreditCode);
                etEnterpriseRegisterAddress.setText(bean.registeredAddress);
                etEnterpriseBankName.setText(bean.openBankName);
                etEnterpriseBankAccount.setText(bean.bankAccount);
                etEnterprisePhone.setText(bean.phone);
                etEnterpriseLegalName.setText(bean.legalPersonName);
                etEnterpriseIDCardNum.setText(bean.legalCardNo);
                // showPic returns "" for a missing url, so a picture absent from the record stays
                // unset and commit asks for it.
                licensePic = showPic(ivBusinessLicense, bean.licensePic);
                legalCardFrontPic = showPic(ivIdCardFront, bean.legalCardFrontPic);
                legalCardBackPic = showPic(ivIdCardBack, bean.legalCardBackPic);
                openAccountPic = showPic(rivHandLicencePic, bean.openAccountPic);
                if (!TextUtils.isEmpty(bean.failReason)) {
                    sclFail.setVisibility(View.VISIBLE);
                    tvFailResult.setText(bean.failReason);
                }
            }
        });
    }

    /**
     * Loads a non-empty url into the view and returns it so the caller can store it; an empty or
     * null url loads nothing, returns "" and leaves the view's image as it was.
     */
    private String showPic(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Glide.with(this).load(url).into(view);
        return url;
    }

    /**
     * The commit button submits the form; any other view reaching this method is cast to
     * ImageView, so only picture views may be routed here.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvCommit) {
            commit();
        } else {
            // Remembered because the picked image arrives later, in onActivityResult, which needs
            // to know which picture it belongs to.
            pickingView = (ImageView) view;
            pickerPopup = new PicPopupWindow(this, this::onPickerOptionClick);
            pickerPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Each option asks for its permission first, and a refusal only shows a toast; any other popup
     * button just closes the popup.
     */
    private void onPickerOptionClick(View v) {
        pickerPopup.dismiss();
        if (v.getId() == R.id.btn_take_photo) {
            PermissionX.init(this).permissions(Manifest.permission.CAMERA).request((allGranted, granted, denied) -> {
                if (allGranted) {
                    // The camera and gallery results both come back to onActivityResult, told
                    // apart by requestCamera and requestGallery.
                    PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new CompressEngineImpl()).forResultActivity(requestCamera);
                } else {
                    showToast("请先同意权限请求方可操作");
                }
            });
        } else if (v.getId() == R.id.btn_pick_photo) {
            PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).request((allGranted, granted, denied) -> {
                if (allGranted) {
                    // Allows a single picture with no camera tile, and uses the compression and
                    // sandbox engines.
                    PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(ImageLoaderEngine.create())
                            .setCompressEngine(new CompressEngineImpl())
                            .setSandboxFileEngine(SandboxEngine.create())
                            .setMaxSelectNum(1)
                            .isDisplayCamera(false)
                            .forResult(requestGallery);
                } else {
                    showToast("请先同意权限请求方可操作");
                }
            });
        }
    }

    private void uploadImage(ImageView target, String imagePath) {
        // The file is sent as base64 along with its extension; the url is stored only when the
        // upload succeeds.
        String base64Str = FileUtils.INSTANCE.fileToBase64(imagePath);
        String fileType = FileUtils.INSTANCE.getFileExtension(new File(imagePath));
        RequestClient.getInstance().uploadImg(new BodyUploadPic(base64Str, fileType)).subscribe(new ProgressSubscriber<String>(context) {
            @Override
            public void onNext(String imgUrl) {
                // Views are matched by identity; any view other than the first three falls through
                // to openAccountPic.
                if (target == ivBusinessLicense) {
                    licensePic = showPic(target, imgUrl);
                } else if (target == ivIdCardFront) {
                    legalCardFrontPic = showPic(target, imgUrl);
                } else if (target == ivIdCardBack) {
                    legalCardBackPic = showPic(target, imgUrl);
                } else {
                    openAccountPic = showPic(target, imgUrl);
                }
            }
        });
    }

    private void commit() {
        EditText[] fields = {etEnterpriseFullName, etEnterpriseCode, etEnterpriseRegisterAddress, etEnterpriseBankName,
                etEnterpriseBankAccount, etEnterprisePhone, etEnterpriseLegalName, etEnterpriseIDCardNum};
        // The first empty field stops the submit and shows one general toast.
        for (EditText field : fields) {
            if (isTextEmpty(field)) {
                showToast("请完善企业信息");
                return;
            }
        }
        // All four pictures are required; e.g. three urls with an empty openAccountPic stop here.
        if (TextUtils.isEmpty(licensePic) || TextUtils.isEmpty(legalCardFrontPic) || TextUtils.isEmpty(legalCardBackPic)
                || TextUtils.isEmpty(openAccountPic)) {
            showToast("请上传证件照片");
            return;
        }
        BodyAddEnterPrise body = new BodyAddEnterPrise();
        body.companyName = getText(etEnterpriseFullName);
        body.socialCreditCode = getText(etEnterpriseCode);
        body.registeredAddress = getText(etEnterpriseRegisterAddress);
        body.openBankName = getText(etEnterpriseBankName);
        body.bankAccount = getText(etEnterpriseBankAccount);
        body.phone = getText(etEnterprisePhone);
        body.legalPersonName = getText(etEnterpriseLegalName);
        body.legalCardNo = getText(etEnterpriseIDCardNum);
        body.licensePic = licensePic;
        body.legalCardFrontPic = legalCardFrontPic;
        body.legalCardBackPic = legalCardBackPic;
        body.openAccountPic = openAccountPic;
        RequestClient.getInstance().addEnterprise(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast("提交成功");
                // Opens the review result screen with isFail set to false, then finishes this form
                // so Back does not return to it.
                Intent intent = new Intent(context, EnterpriseReviewResultActivity.class);
                intent.putExtra("isFail", false);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only on RESULT_OK, only for the two picture codes and only while a
        // picture view is waiting; a cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK && (requestCode == requestCamera || requestCode == requestGallery)
                && pickingView != null) {
            List<LocalMedia> selectResult = PictureSelector.obtainSelectorList(data);
            // Only the first item is taken, which matches the one-picture limit set for the
            // gallery.
            if (!selectResult.isEmpty()) {
                uploadImage(pickingView, selectResult.get(0).getAvailablePath());
            }
        }
    }
}
