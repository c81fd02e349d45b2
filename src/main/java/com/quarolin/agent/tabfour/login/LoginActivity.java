/*
 * Runs the login screen, which signs in by phone number with a password, by phone number with an
 * SMS code, or through the UMVerify one-key flow. onClick handles every bound tap, and
 * LoginPresenter sends the login request. Its results come back through the LoginCallback methods
 * of this class, which store the returned keys in SpUtils and open MainActivity. The agreement
 * links get their URLs from loadAgreements. Sending a code starts SmsCountDownTimer, and onFinish
 * restyles the button when the countdown ends. One-key login builds the UMVerify helper and the
 * listener first, then the loader, and only then asks for a token.
 */
package com.quarolin.agent.tabfour.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarolin.agent.ApplicationContext;
import com.quarolin.agent.MainActivity;
import com.quarolin.agent.R;
import com.quarolin.agent.common.api.ProgressSubscriber;
import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.common.base.MyBaseActivity;
import com.quarolin.agent.common.base.MyCommonWebPageActivity;
import com.quarolin.agent.tabfirst.model.body.BodySendCode;
import com.quarolin.agent.tabfour.login.model.AgreementBean;
import com.quarolin.agent.tabfour.login.model.LoginBean;
import com.quarolin.agent.tabfour.login.model.body.BodyLogin;
import com.quarolin.agent.tabfour.login.model.body.BodyOneLogin;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.libray.basetools.BaseAppContext;
import com.qiyukf.unicorn.api.Unicorn;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import java.util.Map;

import app.core.AppConfig;
import app.date.ConfirmDialog;
import lib.app.core.common.util.KeyboardUtils;
import app.date.LoadingUtil;
import app.date.SmsCountDownTimer;
import app.login.callback.LoginCallback;
import lib.app.core.module.login.onelogin.OneLoginHelper;
import lib.app.core.module.login.onelogin.OneLoginLoader;
import lib.app.core.module.login.onelogin.ThreadUtils;
import lib.app.core.module.login.onelogin.config.OneLoginConfig;
import app.login.presenter.LoginPresenter;
import lib.tools.base.util.PhoneUtils;
import app.core.ScreenUtils;
import lib.tools.base.util.SimUtils;
import app.storage.SpUtils;
import app.lib.android.utils.ToastUtils;

/**
 * Implements LoginCallback for the presenter's results and
 * SmsCountDownTimer.PhoneCodeTimerListener so onFinish can restyle the code button.
 */
public class LoginActivity extends MyBaseActivity implements LoginCallback, SmsCountDownTimer.PhoneCodeTimerListener {

    @BindView(R.id.etAccount)
    public EditText etAccount;

    @BindView(R.id.sllPwd)
    public ShapeLinearLayout sllPwd;

    @BindView(R.id.tvLoginCode)
    public TextView tvLoginCode;

    @BindView(R.id.tvForgetPwd)
    public TextView tvForgetPwd;

    @BindView(R.id.rememberCb)
    public ImageView rememberCb;

    @BindView(R.id.etPhoneCode)
    public EditText etPhoneCode;

    @BindView(R.id.ivLoginAccountClear)
    public ImageView ivLoginAccountClear;

    @BindView(R.id.sllCode)
    public ShapeLinearLayout sllCode;

    @BindView(R.id.getPhoneCodeBtn)
    public Button getPhoneCodeBtn; // 获取验证码

    @BindView(R.id.ivPasswordEye)
    public ImageView ivPasswordEye;

    @BindView(R.id.etPassword)
    public EditText etPassword;

    @BindView(R.id.loginTv)
    public TextView loginTv;

    @BindView(R.id.stvLogin)
    public ShapeTextView stvLogin;

    // 是否为密码登录  true 密码   false 验证码
    private boolean isPasswordLogin = true;

    /**
     * Created in onCreate with this activity as both arguments, and used for both the normal login
     * and the one-key login.
     */
    private LoginPresenter loginPresenter;
    private SmsCountDownTimer countDownTimer;
    /**
     * Set by loadAgreements and read when the privacy link is tapped; it stays null until the
     * agreement list arrives with entries.
     */
    private String privacyUrl;
    private String serviceUrl;
    /**
     * Flipped by each tap on rememberCb; checkLoginInput refuses to log in while it is false.
     */
    private boolean isAgreementChecked = false;

    // 以下为一键登录操作相关代码
    private UMVerifyHelper umVerifyHelper;
    /**
     * Rebuilt by each initOneLogin call and handed to UMVerifyHelper.getInstance along with this
     * activity.
     */
    private UMTokenResultListener tokenResultListener;
    /**
     * Made on the first showProgressDialog call and reused after that; dismissProgressDialog does
     * nothing while it is null.
     */
    private ProgressDialog progressDialog;
    /**
     * Replaced on every one-key tap, after initOneLogin, and released by the token listener on
     * success or failure.
     */
    private OneLoginLoader oneLoginLoader;

	/**
	 * Handles all eight bound views by id; cases that return early only skip the rest of that
	 * case.
	 */
	@OnClick({R.id.rememberCb, R.id.ivLoginAccountClear, R.id.getPhoneCodeBtn, R.id.tvLoginCode, R.id.tvForgetPwd, R.id.stvLogin, R.id.ivPasswordEye, R.id.tvOneLogin
    })
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears the code and password along with the account, so switching accounts never
            // keeps the old credentials.
            case R.id.ivLoginAccountClear:
                etAccount.setText("");
                etPassword.setText("");
                etPhoneCode.setText("");
                break;
            case R.id.ivPasswordEye:
                // The else branch sets the bare TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (0x90), which
                // is exactly what this check looks for, so each tap switches between plain text and
                // the masked TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD.
                if (etPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    //当前为明文格式,就改为密码格式
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivPasswordEye.setImageResource(R.mipmap.eye_close);
                } else {
                    //当前为密码格式,就改为明文格式
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivPasswordEye.setImageResource(R.mipmap.eye_open);
                }
                // Moves the caret back to the end of the text after the input type changes, so
                // typing keeps appending.
                etPassword.setSelection(etPassword.getText().length());
                break;
            case R.id.rememberCb:
                // Changes only the icon and the flag; nothing is sent until login is tapped.
                isAgreementChecked = !isAgreementChecked;
                if (isAgreementChecked) {
                    rememberCb.setImageResource(R.mipmap.icon_cb_select);
                } else {
                    rememberCb.setImageResource(R.mipmap.icon_cb_normal);
                }
                break;
            case R.id.tvForgetPwd: //忘记密码
                openActivity(ForgetPasswordActivity.class);
                break;
            case R.id.getPhoneCodeBtn: //获取验证码
                // This only checks that the field is empty, so a badly formed number still reaches
                // the dialog; the phone format is checked only at login.
                if (getText(etAccount).isEmpty()) {
                    showToast("请输入正确手机号");
                    return;
                }

                // The SMS goes out only after the user confirms, and cancelling does nothing.
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.show("温馨提示", "确认给手机号" + etAccount.getText().toString() + "发送短信吗？", "确认", "取消", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    public void onConfirm() {
                        sendSmsCode();
                    }
                });
                break;
            case R.id.stvLogin: // 登录
                // checkLoginInput shows its own toast when it fails, so this branch stays silent.
                if (checkLoginInput()) {
                    KeyboardUtils.hide(context);

                    LoadingUtil.show();

                    String mobile = getText(etAccount);
                    String password = getText(etPassword);
                    String code = getText(etPhoneCode);
                    // Exactly one credential is sent: in password mode the code is passed as null,
                    // and in SMS mode the password is null.
                    if (isPasswordLogin) {   // 密码登录
                        loginPresenter.login(mobile, password, null);
                    } else { // 短信登录
                        loginPresenter.login(mobile, null, code);
                    }
                }
                break;
            case R.id.tvLoginCode: // 验证码登录 - 密码登录切换

                // Each tap flips the mode and shows one credential row while hiding the other; the
                // label names the mode the next tap switches to.
                isPasswordLogin = !isPasswordLogin;
                if (isPasswordLogin) {
                    sllPwd.setVisibility(View.VISIBLE);
                    sllCode.setVisibility(View.GONE);
                    tvLoginCode.setText("验证码登录");
                    tvForgetPwd.setVisibility(View.VISIBLE);
                } else {
                    sllPwd.setVisibility(View.GONE);
                    sllCode.setVisibility(View.VISIBLE);
                    tvLoginCode.setText("密码登录");
                    tvForgetPwd.setVisibility(View.GONE);
                }
                break;


            case R.id.tvOneLogin: // 一键登录

                // Without a SIM card the one-key flow is not started at all.
                if (!SimUtils.hasSimCard(this)) { // 未检测到SIM卡
                    showToast("未安装SIM卡");
                    return;
                }

                // This order is required, because createLoader needs umVerifyHelper from
                // initOneLogin, and startAuthPage calls prepare on the new loader.
                initOneLogin(); // 初始化sdk
                // 业务定制
                oneLoginLoader = OneLoginHelper.createLoader(OneLoginConfig.CUSTOM_XML, this, umVerifyHelper);
                openAuthPage();
                break;
        }
    }

    /**
     * 调用一键登录授权页面
     */
    private void openAuthPage() {
        // Asks for a token with 5000 as the timeout passed to getLoginToken.
        startAuthPage(5000);
    }

    // 使用一键登录token登录
    private void requestPhoneLogin(String token) {
        // Passes null as the second argument and sends only the one-key token.
        loginPresenter.oneLogin(token, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        setTitleText("登录");

        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        loginPresenter = new LoginPresenter(this, this);
        // 初始化获取验证码按钮
        countDownTimer = new SmsCountDownTimer(60000L, 1000L, getPhoneCodeBtn, this);

        initView();
        initPrivacyText();
        // Loads the agreement URLs in the background, so the links only work once the response has
        // arrived.
        loadAgreements();

        Intent intent = getIntent();
        // An extra called code changes the greeting: 401 shows a toast, and 201 shows a dialog
        // saying the account signed in on another device. Any other value, or none, shows nothing.
        if (intent != null && intent.getStringExtra("code") != null) {
            String code = intent.getStringExtra("code");

            if (code.equals("401")) {
				ToastUtils.show("请重新登录");
            } else if (code.equals("201")) {
                ConfirmDialog confirmDialog = new ConfirmDialog(context);
                confirmDialog.show(null, "您的账号已在其他设备登录，此设备已退出，如果非本人操作，请您及时修改密码，注意账号安全", "确定", null, new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                });
            }
        }
    }

    private void initPrivacyText() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.string_privacy));

        // The first span covers characters 7 to 12 of string_privacy (the end at 13 is exclusive)
        // and opens serviceUrl. The second covers 14 to the end and opens privacyUrl. Both add
        // navHeight as a query parameter.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                MyCommonWebPageActivity.startWithLinkBar(context, "", serviceUrl + "?navHeight=" + ScreenUtils.getNavHeight(context), false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);// 去掉超链接下划线
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.text_ys_green)); // 设置超链接的颜色
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                MyCommonWebPageActivity.startWithLinkBar(context, "", privacyUrl + "?navHeight=" + ScreenUtils.getNavHeight(context), false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);// 去掉超链接下划线
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.text_ys_green)); // 设置超链接的颜色
            }
        }, 14, getString(R.string.string_privacy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        loginTv.setMovementMethod(LinkMovementMethod.getInstance());// 开始响应点击事件
        loginTv.setHighlightColor(getResources().getColor(R.color.transparent)); // 防止点击后出现背景色
        loginTv.setText(spannableString);
    }

    private void loadAgreements() {
        RequestClient.getInstance().getAgreementList().subscribe(new ProgressSubscriber<Map<String, AgreementBean>>(this) {
            @Override
            public void onNext(Map<String, AgreementBean> stringAgreementBeanMap) {
                // A null or empty map leaves both URLs as they were.
                if (stringAgreementBeanMap != null && !stringAgreementBeanMap.isEmpty()) {
                    AgreementBean privacy = stringAgreementBeanMap.get("app.privacy_policy");
                    privacyUrl = privacy.agtValue;

                    AgreementBean agreement = stringAgreementBeanMap.get("app.service_agt");
                    serviceUrl = agreement.agtValue;
                }
            }
        });
    }

    /**
     * Checks in a fixed order and stops at the first failure. For example, in SMS mode with a
     * valid phone and an empty code it shows the missing-code toast and returns false before
     * looking at the agreement flag.
     */
    private boolean checkLoginInput() {
        KeyboardUtils.hide(this);

        if (isTextEmpty(etAccount) || !PhoneUtils.isValidPhone(etAccount.getText().toString())) {
            showToast("请输入正确手机号码");
            return false;
        }

        if (isPasswordLogin) {
            if (isTextEmpty(etPassword)) {
                showToast("请输入密码");
                return false;
            }
        } else {
            if (isTextEmpty(etPhoneCode)) {
                showToast("请输入验证码");
                return false;
            }
        }

        if (!isAgreementChecked) {
            showToast("请阅读并同意相关协议");
            return false;
        }

        return true;
    }

    // 发送短信验证码
    private void sendSmsCode() {
        // Sends the account text with the fixed value "8" in BodySendCode.
        BodySendCode body = new BodySendCode(getText(etAccount), "8");
        RequestClient.getInstance().smsSendCode(body).subscribe(new ProgressSubscriber<Object>(this.context) {
            @Override
            public void onNext(Object o) {
                showToast("获取验证码成功");
                etPhoneCode.setText("");
                etPhoneCode.setFocusableInTouchMode(true);
                etPhoneCode.requestFocus();
                // The button is made unclickable while the countdown runs; the timer makes it
                // clickable again when it ends.
                countDownTimer.start();
                // Greys the button and makes it unclickable; onFinish brings back the green color
                // when the timer ends.
                getPhoneCodeBtn.setTextColor(getResources().getColor(R.color.text_color_83));
                getPhoneCodeBtn.setClickable(false);
            }
        });
    }

    @Override
    public void onLoginRequired(BodyLogin body) {

    }

    @Override
    public void onOneLoginRequired(BodyOneLogin body) {

    }

    /**
     * Shows the clear icon only when the account field has text, and hides it again when the field
     * loses focus.
     */
    private void initView() {
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, whether or not the field has focus.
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

        etAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Both focus and text are needed; losing focus hides the icon even if the field
                // has text.
                if (hasFocus && etAccount.getText().length() > 0) {
                    ivLoginAccountClear.setVisibility(View.VISIBLE);
                } else {
                    ivLoginAccountClear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 初始化一键登录
     */
    public void initOneLogin() {
        // 获取token监听器
        tokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String resultJson) {
                dismissProgressDialog();
                UMTokenRet tokenRet = null;
                try {
                    tokenRet = UMTokenRet.fromJson(resultJson);
                    // The code 600001 is only logged. With 600000 the token is sent for login, the
                    // auth page is closed, and the loader is released.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + resultJson);

                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        String token = tokenRet.getToken();
                        requestPhoneLogin(token);
                        closeAuthPage(tokenRet.getToken());
                        OneLoginLoader oneLoginLoader = getOneLoginLoader(LoginActivity.this);
                        oneLoginLoader.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String resultJson) {
                // On failure the login page is always quit and the loader released. Code 700000
                // finishes the activity, and any other code shows the SDK's message as a toast.
                Log.e("BaseActivityFragment", "获取token失败：" + resultJson);
                dismissProgressDialog();
                getUMVerifyHelper(LoginActivity.this).quitLoginPage();
                UMTokenRet tokenRet = null;
                try {
                    tokenRet = UMTokenRet.fromJson(resultJson);
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        showToast(tokenRet.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getOneLoginLoader(LoginActivity.this).release();
            }
        };

        // 获取UMVerifyHelper实例
        umVerifyHelper = UMVerifyHelper.getInstance(this, tokenResultListener);

        // Configures the helper with closeAuthPageReturnBack(true) and the key from AppConfig
        // before any token is requested.
        umVerifyHelper.closeAuthPageReturnBack(true);
        umVerifyHelper.setAuthSDKInfo(AppConfig.rsaPublicKey);

    }

    /**
     * oneLoginLoader must already be set. The spinner appears after the request starts, and either
     * listener callback dismisses it.
     */
    public void startAuthPage(int timeout) {
        oneLoginLoader.prepare();  //调用准备
        umVerifyHelper.getLoginToken(this, timeout);  //获取token
        showProgressDialog("正在唤起授权页");
    }

    /**
     * 关闭授权页面
     */
    public void closeAuthPage(String token) {
        // Queues the work through ThreadUtils.runAsync, but quitLoginPage itself runs on the UI
        // thread via runOnUiThread.
        ThreadUtils.runAsync(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getUMVerifyHelper(LoginActivity.this).quitLoginPage();
                    }
                });
            }
        });
    }

    /**
     * Static accessors that read the given activity's fields; the anonymous token listener uses
     * them to reach the current loader and helper.
     */
    public static OneLoginLoader getOneLoginLoader(LoginActivity oneLoginActivity) {
        return oneLoginActivity.oneLoginLoader;
    }

    public static UMVerifyHelper getUMVerifyHelper(LoginActivity loginActivity) {
        return loginActivity.umVerifyHelper;
    }

    /**
     * Logs out of Unicorn and clears loginRedirected, then saves encryptKey, accessToken and
     * clientId before opening MainActivity and closing this screen.
     */
    @Override
    public void onLoginSuccess(LoginBean result) {
        // 登出客服系统
        Unicorn.logout();
        ((ApplicationContext) BaseAppContext.getInstance()).loginRedirected = false;

        SpUtils.put("aes_key", result.encryptKey);
        SpUtils.put("user_token", result.accessToken);
        SpUtils.put("client_id", result.clientId);
        showToast("登录成功");

        openActivity(MainActivity.class);
        finish();
    }

    /**
     * 关闭ProgressDialog
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 显示ProgressDialog
     */
    public void showProgressDialog(String message) {
        // The dialog can be cancelled by the user, and each call replaces its message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * Does the same steps as onLoginSuccess, in the same order.
     */
    @Override
    public void onLoginData(LoginBean result) {
        // 登出客服系统
        Unicorn.logout();
        ((ApplicationContext) BaseAppContext.getInstance()).loginRedirected = false;

        SpUtils.put("aes_key", result.encryptKey);
        SpUtils.put("user_token", result.accessToken);
        SpUtils.put("client_id", result.clientId);

        showToast("登录成功");
        openActivity(MainActivity.class);
        finish();
    }

    /**
     * Restores the green text color when the countdown ends; the timer itself makes the button
     * clickable again.
     */
    @Override
    public void onFinish() {
        getPhoneCodeBtn.setTextColor(getResources().getColor(R.color.text_ys_green));
    }

}
