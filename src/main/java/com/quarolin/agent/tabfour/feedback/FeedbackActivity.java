/*
 * Feedback form with a 300-character text box and a live counter, up to three images, and an
 * optional phone number. Tapping a grid cell opens a popup to take a photo or pick from the
 * gallery. A usage dialog may come first, then PermissionX runs the request before PictureSelector
 * opens. The chosen image comes back through onActivityResult and is uploaded at once as base64.
 * Only after the server returns a URL are the local path and URL added to photoList and
 * uploadUrlList, which ImageGridAdapter also holds. Submitting sends the text, exactly three URL
 * slots and the phone number, then closes the screen when the request succeeds.
 */
package com.quarolin.agent.tabfour.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.publish.grid.ImageGridAdapter;
import app.date.ConfirmDialog;
import app.date.FileUtils;
import app.ui.click.CompressEngineImpl;
import app.ui.click.ImageLoaderEngine;
import app.ui.click.SandboxEngine;
import app.agent.core.common.ui.popup.PicPopupWindow;
import app.base.fragment.RequestHelper;
import com.quarolin.agent.R;
import com.quarolin.agent.common.api.ProgressSubscriber;
import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.common.base.MyBaseCameraActivity;
import com.quarolin.agent.common.model.BodySubmit;
import com.quarolin.agent.common.model.BodyUploadPic;
import com.hjq.shape.view.ShapeEditText;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = 26)
public class FeedbackActivity extends MyBaseCameraActivity {

    /**
     * Serves as both the hard cut-off in afterTextChanged and the denominator shown in tvCount.
     */
    private int maxLength = 300;

    @BindView(R.id.etContent)
    public EditText etContent;

    @BindView(R.id.tvCount)
    public TextView tvCount;

    @BindView(R.id.tvPicNum)
    public TextView tvPicNum;

    @BindView(R.id.setPhone)
    public ShapeEditText setPhone;

    @BindView(R.id.gw)
    public GridView gw;
    private RequestHelper presenter;
    private ImageGridAdapter photoAdapter;
    /**
     * Local paths of uploaded images; it grows in step with uploadUrlList, one entry per
     * successful upload.
     */
    private List<String> photoList;
    /**
     * Server URLs returned by uploadImg; its size drives the three-image limit and the "(n/3)"
     * label.
     */
    public List<String> uploadUrlList = new ArrayList<>();

    /**
     * Camera and gallery results are handled the same way in onActivityResult; the two codes only
     * tell the callers apart.
     */
    private final int requestCamera = 12002; // 拍照返回码
    private final int requestGallery = 12003; // 相册返回码
    private PicPopupWindow pickerPopup;

    private void showPickerPopup(View parentView) {
        // 初始化点击监听器
        pickerPopup = new PicPopupWindow(this, this::onPickerOptionClick);

        // 显示弹窗
        if (!pickerPopup.isShowing()) {
            pickerPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        }
    }

    private void onPickerOptionClick(View v) {
        // 隐藏弹窗
        if (pickerPopup.isShowing()) {
            pickerPopup.dismiss();
        }

        int id = v.getId();
        // The ids come from the popup's layout; clicks on any other view in it do nothing except
        // close the popup.
        if (id == R.id.btn_pick_photo) {
            // The explanation dialog appears only when neither storage permission is granted;
            // openGallery still asks for both permissions.
            if (!PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && !PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                new ConfirmDialog(this)
                        .show("储存/相册权限使用说明", "我们需要您的储存/相册权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布。", "确定", "取消", new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                openGallery();
                            }
                        });
            } else {
                openGallery();
            }
        } else if (id == R.id.btn_take_photo) {
            // 处理 "拍照" 按钮点击事件
            if (!PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
                new ConfirmDialog(this)
                        .show("相机权限使用说明", "我们需要您的相机/存储权限，用于保存拍摄照片、拍摄上传反馈图片使用。", "确定", "取消", new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                openCamera();
                            }
                        });

            } else {
                openCamera();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitleText("建议反馈");
        presenter = new RequestHelper(context);
        ButterKnife.bind(this);
        // Sets the counter before any typing, because the watcher updates it only after an edit.
        tvCount.setText("0/" + maxLength);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pasting 320 characters keeps the first 300. The setText call fires this watcher
                // again, but the length then equals maxLength, so it does not loop. The cursor is
                // moved to the end because setText resets it.
                if (s.length() > maxLength) {
                    String editStr = etContent.getText().toString();
                    String newStr = editStr.substring(0, maxLength);
                    etContent.setText(newStr);
                    Editable editable = etContent.getText();
                    int len = editable.length();
                    etContent.setSelection(len);
                }
                tvCount.setText(etContent.getText().toString().length() + "/" + maxLength);
            }
        });


        photoList = new ArrayList<>();
        photoAdapter = new ImageGridAdapter(photoList, uploadUrlList, this);
        gw.setAdapter(photoAdapter);
        // Grid clicks are forwarded to onGridItemClick, which decides whether the picker may open.
        gw.setOnItemClickListener((parent, view, position, id) -> onGridItemClick(parent, view, position, id));

        photoAdapter.setOnItemDeleteListener(new ImageGridAdapter.OnItemDeleteListener() {
            @Override
            public void onDelete(int uploadSuccessCount) {
                // The adapter reports the remaining upload count after a deletion, keeping the
                // label in line with its lists.
                tvPicNum.setText("(" + uploadSuccessCount + "/3)");
            }
        });


    }

    private void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: with three URLs uploaded, any tap is ignored, so no fourth image can be picked.
        // The keyboard is hidden first so the popup is not covered.
        if (position < 3 && uploadUrlList.size() < 3) {
            hideKeyboard(this, etContent);
            showPickerPopup(view);
        }
    }


    public void hideKeyboard(@NonNull Context context, @NonNull EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                context.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(),
                0);
    }

    @OnClick({R.id.btnFeedback})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnFeedback) {
            // Only the feedback text is required; the phone field may be empty.
            if (isTextEmpty(etContent)) {
                showToast("请输入反馈意见");
                return;
            }
            // The URLs are always sent as a three-element array, padded with empty strings.
            BodySubmit submitParams = new BodySubmit(etContent.getText().toString(), toPathArray(uploadUrlList), setPhone.getText().toString());
            RequestClient.getInstance().feedback(submitParams).subscribe(new ProgressSubscriber<Object>(context) {
                @Override
                public void onNext(Object baseResponse) {

                    // Runs only when the request succeeds; the screen closes and then the toast is
                    // shown.
                    finish();
                    showToast("提交反馈成功");
                }
            });
        }
    }

    /**
     * These static helpers give outside code access to private state and to the camera and gallery
     * flows; each needs a live activity instance.
     */
    public static int getMaxLength(FeedbackActivity activity) {
        return activity.maxLength;
    }

    public static List getPicPaths(FeedbackActivity activity) {
        return activity.photoList;
    }

    public static ImageGridAdapter getPicAdapter(FeedbackActivity activity) {
        return activity.photoAdapter;
    }

    public static void startCameraFlow(FeedbackActivity activity) {
        activity.openCamera();
    }

    public static void startGalleryFlow(FeedbackActivity activity) {
        activity.openGallery();
    }

    private String[] toPathArray(List<String> urls) {
        // Example: one upload gives ["url1", "", ""]. More than three URLs would overflow this
        // array; the grid click check stops the picker once three are uploaded.
        String[] result = new String[]{"", "", ""};
        for (int i = 0; i < urls.size(); i++) {
            result[i] = urls.get(i);
        }
        return result;
    }


    private void openCamera() {
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            // forResultActivity sends the captured photo back through
                            // onActivityResult under requestCamera.
                            PictureSelector.create(FeedbackActivity.this)
                                    .openCamera(SelectMimeType.ofImage())
                                    .setCompressEngine(new CompressEngineImpl())
                                    .forResultActivity(requestCamera);
                        } else {
                            showToast("请先同意权限请求方可操作");
                        }
                    }
                });
    }

    private void openGallery() {
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            PictureSelector.create(FeedbackActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(ImageLoaderEngine.create())
                                    .setCompressEngine(new CompressEngineImpl())
                                    .setSandboxFileEngine(SandboxEngine.create())
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .forResult(requestGallery);
                        } else {
                            showToast("请先同意权限请求方可操作");
                        }
                    }
                });
    }

    @Override
    public void uploadImage(String imagePath) {
        // The whole file is read and encoded on the calling thread before the request is made; the
        // file extension is sent as the type.
        String base64Str = FileUtils.INSTANCE.fileToBase64(imagePath);
        String fileType = FileUtils.INSTANCE.getFileExtension(new File(imagePath));

        BodyUploadPic uploadPic = new BodyUploadPic(base64Str, fileType);
        RequestClient.getInstance().uploadImg(uploadPic).subscribe(new ProgressSubscriber<String>(context) {
            @Override
            public void onNext(String imgUrl) {

                // An empty or null URL counts as a failure, and both lists stay unchanged, so the
                // image is not added.
                if (!TextUtils.isEmpty(imgUrl)) {
                    // 上传成功
                    photoList.add(imagePath);
                    uploadUrlList.add(imgUrl);
                    photoAdapter.notifyDataSetChanged();
                    tvPicNum.setText("(" + uploadUrlList.size() + "/3)");
                    showToast("上传成功");
                } else {
                    // 上传失败，提示重新上传
                    showToast("上传失败，请重新上传");
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are passed to the base class unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCamera || requestCode == requestGallery) {
                List<LocalMedia> selectResult = PictureSelector.obtainSelectorList(data);
                LocalMedia media = selectResult.get(0);
                String imagePath;
                // The available path is preferred; the crop path is used only when it is empty.
                if (!TextUtils.isEmpty(media.getAvailablePath())) {
                    imagePath = media.getAvailablePath();
                } else {
                    imagePath = media.getCutPath();
                }
                uploadImage(imagePath);
            } else if (requestCode == 999) {
                // A successful result for request code 999 closes this screen and returns
                // RESULT_OK to its caller.
                setResult(RESULT_OK);
                finish();
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }




}
