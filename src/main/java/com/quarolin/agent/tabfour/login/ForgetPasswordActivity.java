/*
 * Password-recovery screen: the user enters a phone number, requests an SMS code, then enters the
 * code and a new password and submits them. onCreate binds the views and builds the countdown
 * timer, and initView ties the clear icon's visibility to the phone field. All taps go through
 * onClick, which dispatches on the view id. The code button asks for confirmation and then calls
 * sendSmsCode, which starts codeTimer and disables the button once the request succeeds; onFinish
 * restores the button colour when the countdown ends. The submit button validates the three fields
 * and calls recoverPassword, which closes the screen on success.
 */
package com.quarolin.agent.tabfour.login;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarolin.agent.R;
import com.quarolin.agent.common.api.ProgressSubscriber;
import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.common.base.MyBaseActivity;
import com.quarolin.agent.tabfirst.model.body.BodyRecoverPwd;
import com.quarolin.agent.tabfirst.model.body.BodySendCode;

import app.date.ConfirmDialog;
import app.date.SmsCountDownTimer;
import com.gyf.immersionbar.ImmersionBar;
import app.lib.android.utils.ToastUtils;

/**
 * 忘记密码页面
 */
public class ForgetPasswordActivity extends MyBaseActivity implements SmsCountDownTimer.PhoneCodeTimerListener {

    @BindView(R.id.getPhoneCodeBtn)
    public Button getPhoneCodeBtn;

    @BindView(R.id.etPhone)
    public EditText etPhone;

    @BindView(R.id.etPhoneCode)
    public EditText etPhoneCode;

    @BindView(R.id.etPassword)
    public EditText etPassword;

    @BindView(R.id.ivLoginAccountClear)
    public ImageView ivLoginAccountClear;

    @BindView(R.id.ivPasswordEye)
    public ImageView ivPasswordEye;
    /**
     * Created once in onCreate and started only from sendSmsCode's success callback, so a failed
     * request never starts a countdown.
     */
    private SmsCountDownTimer codeTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Must run after setContentView so the views exist, and before the timer is built, because
        // the timer captures getPhoneCodeBtn and would otherwise get null.
        ButterKnife.bind(this);

        // The countdown runs for 60 seconds and ticks every second on getPhoneCodeBtn. This
        // activity is its listener, so onFinish runs when it ends.
        codeTimer = new SmsCountDownTimer(60 * 1000, 1000, getPhoneCodeBtn, this);

        setTitleText("找回密码");
        // initView attaches listeners to bound fields, so it has to follow ButterKnife.bind.
        initView();
    }

    private void initView() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon tracks the text length on every edit: typing the first digit gives
                // length 1 and shows it, and deleting the last one hides it. INVISIBLE keeps its
                // layout space, so the row does not shift.
                if (s.length() > 0) {
                    ivLoginAccountClear.setVisibility(View.VISIBLE);
                } else {
                    ivLoginAccountClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the icon even when text remains; regaining focus shows it
                // again only if the field is non-empty.
                if (hasFocus && etPhone.getText().length() > 0) {
                    ivLoginAccountClear.setVisibility(View.VISIBLE);
                } else {
                    ivLoginAccountClear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.ivLoginAccountClear, R.id.ivPasswordEye, R.id.stvRecoverPwd, R.id.getPhoneCodeBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getPhoneCodeBtn:

                // Only an empty field is rejected here; the number's format is not checked before
                // the dialog opens.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请输入正确手机号");
                    return;
                }

                // The SMS request is sent only from the dialog's confirm callback, so the user
                // sees the target number before any code is sent.
                ConfirmDialog dialog = new ConfirmDialog(this);
                String tip = "确认给手机号" + etPhone.getText().toString() + "发送短信吗？";
                dialog.show("温馨提示", tip, "确认", "取消", new ConfirmDialog.OnConfirmListener() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onConfirm() {
                        sendSmsCode(null);
                    }
                });

                break;

            case R.id.ivLoginAccountClear:
                // Clearing the phone also clears the code and password, since a code belongs to
                // the number it was sent to.
                etPhone.setText("");
                etPassword.setText("");
                etPhoneCode.setText("");
                break;
            case R.id.ivPasswordEye:
                // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD shows the password as plain text and
                // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD masks it, so the field's current
                // input type decides which way to toggle.
                if (etPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivPasswordEye.setImageResource(R.mipmap.eye_close);
                } else {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivPasswordEye.setImageResource(R.mipmap.eye_open);
                }
                // Puts the cursor after the last character, so it does not jump when the field
                // switches between masked and plain text.
                etPassword.setSelection(etPassword.getText().length());
                break;

            case R.id.stvRecoverPwd:
                // Checks run in order (phone, code, password, length) and stop at the first
                // failure, so only one toast appears per tap.
                if (isTextEmpty(etPhone)) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }

                if (isTextEmpty(etPhoneCode)) {
                    ToastUtils.show("请输入验证码");
                    return;
                }

                if (isTextEmpty(etPassword)) {
                    ToastUtils.show("请输入密码");
                    return;
                }

                // Spaces are removed before counting: "abc 1234" has 8 characters but counts as 7
                // and is rejected, while "abcd 1234" counts as 8 and passes.
                if (getText(etPassword).replace(" ", "").length() < 8) {
                    showToast("请最少设置8位数密码");
                    return;
                }

                recoverPassword();
                break;

            default:
                break;
        }
    }

    private void recoverPassword() {
        // The password is sent with spaces stripped, the same form whose length was just checked;
        // the phone and code go as getText returns them.
        BodyRecoverPwd options = new BodyRecoverPwd(getText(etPhone), getText(etPhoneCode), getText(etPassword).replace(" ", ""));

        // Only success is handled here: it shows a toast and finishes the activity. Unless onNext
        // runs, the screen stays open with its input intact.
        RequestClient.getInstance().forgotPwd(options).subscribe(new ProgressSubscriber<Object>(this) {
            @Override
            public void onNext(Object result) {
                showToast("找回密码成功");
                finish();
            }
        });

    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode(String phone) {
        // The number is read from etPhone when the request is built, which is the value the
        // confirm dialog showed.
        BodySendCode options = new BodySendCode(etPhone.getText().toString(), "9");

        RequestClient.getInstance().smsSendCode(options).subscribe(new ProgressSubscriber<Object>(this) {
            @Override
            public void onNext(Object result) {
                showToast("获取验证码成功");

                // The old code is cleared and the field is focused, so the user can type the new
                // code straight away.
                etPhoneCode.setText("");
                etPhoneCode.setFocusableInTouchMode(true);
                etPhoneCode.requestFocus();

                codeTimer.start();
                // Grey text marks the button as unavailable for the length of the countdown.
                getPhoneCodeBtn.setTextColor(getResources().getColor(R.color.text_color_83));
                // The button is unclickable while the countdown runs; the timer makes it
                // clickable again when it ends, and onFinish changes the text color back.
                getPhoneCodeBtn.setClickable(false);
            }
        });
    }

    /**
     * Called by SmsCountDownTimer when the countdown ends; it switches the button text back from
     * the grey set in sendSmsCode.
     */
    @Override
    public void onFinish() {
        getPhoneCodeBtn.setTextColor(getResources().getColor(R.color.text_ys_green));
    }
}
