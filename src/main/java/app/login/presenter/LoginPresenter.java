/*
 * Sends the account login and the oneLogin requests and turns their replies into callback calls.
 * Each method builds a request body from its arguments, stored preferences and DeviceInfo, then
 * subscribes a ProgressSubscriber to the requestClient call. An ApiException of type "402" hands
 * the same body back to the callback. A normal reply is parsed as JSON, and its data field is
 * RSA-decrypted with the app private key and checked against its sign field with the server public
 * key before any LoginBean reaches the callback.
 */
package app.login.presenter;

import android.content.Context;
import android.util.Log;

import com.quarolin.agent.common.api.ApiException;
import com.quarolin.agent.common.api.ProgressSubscriber;
import com.quarolin.agent.common.api.URLs;
import com.quarolin.agent.tabfour.login.model.LoginBean;
import com.quarolin.agent.tabfour.login.model.body.BodyLogin;
import com.quarolin.agent.tabfour.login.model.body.BodyOneLogin;

import app.base.fragment.RequestHelper;
import app.core.base.util.crypto.RsaUtil;
import app.date.JsonUtils;
import app.date.LoadingUtil;
import app.login.callback.LoginCallback;
import app.device.common.util.DeviceInfo;
import app.storage.SpUtils;
import com.alibaba.fastjson.JSONObject;

public class LoginPresenter extends RequestHelper {

    private LoginCallback callback;

    public LoginPresenter(Context context, LoginCallback callback) {
        super(context);
        this.callback = callback;
    }

    public void login(String tel, String pwd, String verCode) {

        // The Android ID comes from the stored androidId value unless that value is empty, in
        // which case DeviceInfo reads it; the device and OS fields are formatted as "brand model"
        // and "Android version".
        BodyLogin body = new BodyLogin(tel, pwd, SpUtils.getString("device_token") , "".equals(SpUtils.getString("androidId")) ?  DeviceInfo.getAndroidId(context) :  SpUtils.getString("androidId"),
                DeviceInfo.getBrand() + " " + DeviceInfo.getModel(), 
                "Android " + DeviceInfo.getOsVersion(), verCode, "01");

        requestClient.login(body)
                .subscribe(new ProgressSubscriber<Object>(context) { 
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingUtil.dismiss();
                        // Only an ApiException whose type is "402" reaches the callback, carrying
                        // the body built above; any other error gets just super.onError and
                        // LoadingUtil.dismiss.
                        if (e instanceof ApiException) {
                            //异常返回数据，
                            if (((ApiException) e).type.equals("402")) {
                                callback.onLoginRequired(body);
                            }
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        // A null callback or response skips all parsing, so nothing is reported.
                        if (callback != null && response != null) {

                            JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.toString());

                            String data = jsonObject.getString("data");

                            String sign = jsonObject.getString("sign");

                            //私钥解密
                            String result = RsaUtil.decrypt(data,URLs.appPrivateKey);

                            // Decryption runs first and sign is checked against the decrypted
                            // text; only a passing check deserializes the result and calls
                            // onLoginData, while a failing one just logs and calls nothing.
                            if(RsaUtil.verify(result,sign,URLs.serverPublicKey)){
                                LoginBean loginBean = JsonUtils.fromJson(result, LoginBean.class);
                                //验签成功
                                callback.onLoginData(loginBean);
                            }else{
                                //验签失败
                                Log.e("lll","签名不一致");
                            }
                        }
                    }
                });
    }

    public void oneLogin(String token, String verificationCode) {

        // Unlike login, the Android ID is always read from DeviceInfo rather than from
        // preferences.
        BodyOneLogin body = new BodyOneLogin(token, SpUtils.getString("device_token"), DeviceInfo.getAndroidId(context),
                DeviceInfo.getBrand() + " " +  DeviceInfo.getModel(),
                "Android " + DeviceInfo.getOsVersion(), verificationCode, "", "01");

        requestClient.oneLogin(body)
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A "402" ApiException returns this BodyOneLogin through
                        // onOneLoginRequired; other errors get only the ProgressSubscriber
                        // handling.
                        if (e instanceof ApiException) {
                            //异常返回数据，
                            if (((ApiException) e).type.equals("402")) {
                                callback.onOneLoginRequired(body);
                            }
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        if (callback != null && response != null) {

                            JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.toString());

                            String data = jsonObject.getString("data");

                            String sign = jsonObject.getString("sign");

                            //私钥解密
                            String result = RsaUtil.decrypt(data,URLs.appPrivateKey);

                            // Same decrypt-then-verify rule as login, but a verified result goes
                            // to onLoginSuccess instead of onLoginData.
                            if(RsaUtil.verify(result,sign,URLs.serverPublicKey)){
                                LoginBean loginBean = JsonUtils.fromJson(result, LoginBean.class);
                                //验签成功
                                callback.onLoginSuccess(loginBean);
                            }else{
                                //验签失败
                                Log.e("lll","签名不一致");
                            }

                        }

                    }
                });
    }
}
