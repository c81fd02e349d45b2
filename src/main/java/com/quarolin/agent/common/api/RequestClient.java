/*
 * Wraps each backend call of the agent app in an RxJava 2 Observable that performs the request on
 * the io scheduler, delivers on the Android main thread and passes the reply through
 * HttpResultFuc, whose output type is what subscribers receive. One shared RequestClient builds a
 * single OkHttpClient with 30-second timeouts, a user-agent interceptor and a logging interceptor.
 * It hands that client to five Retrofit services, which differ only by base URL or JSON converter.
 * Callers get the object from getInstance and subscribe to the returned Observable, and no request
 * is sent before that subscription. Password recovery, SMS codes, login and one-tap login first
 * serialise their body with fastjson and send two RsaUtil encodings of that text inside a wrapper
 * object. invoiceOCR digs the recognised invoice fields out of a nested JSON reply.
 */
package com.quarolin.agent.common.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import android.text.TextUtils;

import com.quarolin.agent.common.api.callback.FastJsonConverterFactory;
import com.quarolin.agent.common.api.callback.LoginConverterFactory;
import com.quarolin.agent.common.api.callback.NormalConverterFactory;
import com.quarolin.agent.common.model.AppInfo;
import com.quarolin.agent.common.model.BodyAddAddress;
import com.quarolin.agent.common.model.BodyAddEnterPrise;
import com.quarolin.agent.common.model.BodyAddPromotion;
import com.quarolin.agent.common.model.BodyAllocateList;
import com.quarolin.agent.common.model.BodyApplyRefund;
import com.quarolin.agent.common.model.BodyBindDevice;
import com.quarolin.agent.common.model.BodyBindUnion;
import com.quarolin.agent.common.model.BodyBindWx;
import com.quarolin.agent.common.model.BodyCheckVersion;
import com.quarolin.agent.common.model.BodyClickType;
import com.quarolin.agent.common.model.BodyCommission;
import com.quarolin.agent.common.model.BodyCommissionUpdate;
import com.quarolin.agent.common.model.BodyDeleteUnbind;
import com.quarolin.agent.common.model.BodyEquipment;
import com.quarolin.agent.common.model.BodyEquipmentAllocation;
import com.quarolin.agent.common.model.BodyEquipmentCallBack;
import com.quarolin.agent.common.model.BodyFee;
import com.quarolin.agent.common.model.BodyFileOcr;
import com.quarolin.agent.common.model.BodyHomeStatsData;
import com.quarolin.agent.common.model.BodyId;
import com.quarolin.agent.common.model.BodyIncomeDetail;
import com.quarolin.agent.common.model.BodyMember;
import com.quarolin.agent.common.model.BodyMessageList;
import com.quarolin.agent.common.model.BodyNewPhone;
import com.quarolin.agent.common.model.BodyOrder;
import com.quarolin.agent.common.model.BodyOrderList;
import com.quarolin.agent.common.model.BodyPagination;
import com.quarolin.agent.common.model.BodyPayBean;
import com.quarolin.agent.common.model.BodyPayType;
import com.quarolin.agent.common.model.BodyPlace;
import com.quarolin.agent.common.model.BodyProxy;
import com.quarolin.agent.common.model.BodyProxyDetail;
import com.quarolin.agent.common.model.BodyRealName;
import com.quarolin.agent.common.model.BodySecurityCode;
import com.quarolin.agent.common.model.BodySendSms;
import com.quarolin.agent.common.model.BodySettle;
import com.quarolin.agent.common.model.BodyShopBean;
import com.quarolin.agent.common.model.BodySignBean;
import com.quarolin.agent.common.model.BodySiteAdd;
import com.quarolin.agent.common.model.BodySiteList;
import com.quarolin.agent.common.model.BodySubmit;
import com.quarolin.agent.common.model.BodyTeamList;
import com.quarolin.agent.common.model.BodyTelSend;
import com.quarolin.agent.common.model.BodyUpdateAvatar;
import com.quarolin.agent.common.model.BodyUpdateByAuth;
import com.quarolin.agent.common.model.BodyUpdateProxyStaff;
import com.quarolin.agent.common.model.BodyUpdatePwd;
import com.quarolin.agent.common.model.BodyUpdateRules;
import com.quarolin.agent.common.model.BodyUploadPic;
import com.quarolin.agent.common.model.BodyValididCardNo;
import com.quarolin.agent.common.model.BodyVerify;
import com.quarolin.agent.common.model.BodyWechat;
import com.quarolin.agent.common.model.BodyWithdraw;
import com.quarolin.agent.common.model.BodyZfb;
import com.quarolin.agent.common.model.CommonListAddressBean;
import com.quarolin.agent.common.model.CommonListBean;
import com.quarolin.agent.common.model.HomeStatsDataBean;
import com.quarolin.agent.tabfirst.address.model.AddressBean;
import com.quarolin.agent.tabfirst.allocation.model.AllocateListBean;
import com.quarolin.agent.tabfirst.allocation.model.AllocationCollectionBean;
import com.quarolin.agent.tabfirst.employee.model.EmployeeBean;
import com.quarolin.agent.tabfirst.equipmentmanagement.model.CabinetCollectBean;
import com.quarolin.agent.tabfirst.equipmentmanagement.model.EquipmentMessageBean;
import com.quarolin.agent.tabfirst.equipmentmanagement.model.PowerCollectBean;
import com.quarolin.agent.tabfirst.equipmentmanagement.model.PowerListBean;
import com.quarolin.agent.tabfirst.equipmentmanagement.model.RentBoxListBean;
import com.quarolin.agent.tabfirst.message.model.MessageListBean;
import com.quarolin.agent.tabfirst.model.HomeDataBean;
import com.quarolin.agent.tabfirst.model.HomeDataDictBean;
import com.quarolin.agent.tabfirst.model.HomeDeviceStatsDataBean;
import com.quarolin.agent.tabfirst.model.InvoiceHeaderBean;
import com.quarolin.agent.tabfirst.model.body.BodyAddInvoice;
import com.quarolin.agent.tabfirst.model.body.BodyRecoverPwd;
import com.quarolin.agent.tabfirst.model.body.BodySendCode;
import com.quarolin.agent.tabfirst.outlet.model.CommissionBean;
import com.quarolin.agent.tabfirst.outlet.model.MemberCollectionBean;
import com.quarolin.agent.tabfirst.outlet.model.MemberListBean;
import com.quarolin.agent.tabfirst.outlet.model.OutletDetailBean;
import com.quarolin.agent.tabfirst.outlet.model.OutletRulesBean;
import com.quarolin.agent.tabfirst.outlet.model.SiteCollectionBean;
import com.quarolin.agent.tabfirst.outlet.model.SiteListBean;
import com.quarolin.agent.tabfirst.seltatix.model.IncomeStatsBean;
import com.quarolin.agent.tabfirst.brineno.model.BrineNoBean;
import com.quarolin.agent.tabfirst.brineno.model.BrineNoCollectBean;
import com.quarolin.agent.tabfirst.brineno.model.BrineNoDetailBean;
import com.quarolin.agent.tabfirst.shop.model.ConfirmOrderBean;
import com.quarolin.agent.tabfirst.shop.model.FeeBean;
import com.quarolin.agent.tabfirst.shop.model.PayResultBean;
import com.quarolin.agent.tabfirst.shop.model.ShopBean;
import com.quarolin.agent.tabfirst.shop.model.ShopFreeBean;
import com.quarolin.agent.tabfirst.shop.model.ShopTitleBean;
import com.quarolin.agent.tabfirst.team.model.MyTeamDetailBean;
import com.quarolin.agent.tabfirst.team.model.MyTeamListBean;
import com.quarolin.agent.tabfour.login.model.AgreementBean;
import com.quarolin.agent.tabfour.login.model.User;
import com.quarolin.agent.tabfour.login.model.body.BodyCodeWrapper;
import com.quarolin.agent.tabfour.login.model.body.BodyForgetPassword;
import com.quarolin.agent.tabfour.login.model.body.BodyLogin;
import com.quarolin.agent.tabfour.login.model.body.BodyLoginWrapper;
import com.quarolin.agent.tabfour.login.model.body.BodyOneLogin;
import com.quarolin.agent.tabfour.login.model.body.BodyRegist;
import com.quarolin.agent.tabfour.order.model.LogisticsBean;
import com.quarolin.agent.tabfour.order.model.OrderDetailBean;
import com.quarolin.agent.tabfour.order.model.OrderListBean;
import com.quarolin.agent.tabfour.personal.model.PersonalInfoBean;
import com.quarolin.agent.tabfour.wallet.model.EnterpriseAuthBean;
import com.quarolin.agent.tabfour.wallet.model.IncomeRecordBean;
import com.quarolin.agent.tabfour.wallet.model.InvoiceListBean;
import com.quarolin.agent.tabfour.wallet.model.InvoiceOCRBean;
import com.quarolin.agent.tabfour.wallet.model.InvoiceTypeBean;
import com.quarolin.agent.tabfour.wallet.model.PopTipBean;
import com.quarolin.agent.tabfour.wallet.model.WalletAccountBean;
import com.quarolin.agent.tabfour.wallet.model.WithdrawRecordBean;
import com.quarolin.agent.tabfour.wallet.model.WithdrawSignBean;
import com.quarolin.agent.tabfour.wallet.model.WithdrawalBalanceBean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.UserSession;
import app.core.base.util.crypto.RsaUtil;
import app.device.common.util.DeviceInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.fastjson.JSON;

import okhttp3.OkHttpClient;

/**
 * Holds one Retrofit proxy per combination of base URL and converter. Each public method picks the
 * proxy its endpoint needs and adds the same threading and result mapping, so a new endpoint is
 * declared on the matching proxy interface and wrapped the same way.
 */
public class RequestClient {

    /**
     * The single instance, built by the first getInstance call and never replaced. Values read in
     * the constructor, such as the app version in the user-agent, therefore stay fixed for the
     * life of the process.
     */
    private static RequestClient requestClient;

    /**
     * Proxy over ServerUrl_admin with the fastjson converter. Most of the endpoints in this class
     * go through it.
     */
    private ServerAPI_admin mServerApi_admin; //管理平台
    /**
     * Proxy over ServerUrl_user with the fastjson converter. In this class only logout calls it.
     */
    private ServerAPI_user mServerApi_user; //用户平台
    /**
     * Proxy over ServerUrl_user whose converter is LoginConverterFactory. It is used only by
     * login.
     */
    private ServerApi_login mServerApi_login; //用户平台
    /**
     * Same base URL and converter as the login proxy but a separate interface. It is used only by
     * oneLogin.
     */
    private ServerApi_oneLogin mServerApi_oneLogin; //一键认证登录
    /**
     * Proxy over ServerUrl_user with NormalConverterFactory. It carries uploads, face detection,
     * registration, password recovery, SMS codes, agreements, version checks, config parameters
     * and the device open and restart commands.
     */
    private ServerApi_normal mServerApi_normal;

    /**
     * Value in seconds, applied alike to the connect, read and write timeouts. Each limit covers
     * its own phase of a call, so they are not a single total budget for the request.
     */
    private final static int DEFAULT_TIMEOUT = 30;

    /**
     * Creates the client on the first call and returns that same object on every later call. The
     * OkHttpClient and all five proxies are therefore built only once.
     */
    public static RequestClient getInstance() {
        if (requestClient == null){
            requestClient = new RequestClient();
        }
        return requestClient;
    }

    /**
     * Builds the HTTP stack once. One OkHttpClient is shared by five Retrofit instances, so the
     * connection pool, timeouts and interceptors are common to every endpoint in the class.
     */
    private RequestClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Spaces and colons are removed from the device model so that only the underscore and "
        // version:" mark the parts of the user-agent string. For example, a model "AB C:1" becomes
        // "ABC1".
        String model = DeviceInfo.getModel().replaceAll(" ","").replaceAll(":","");
        // Added as an application interceptor, so OkHttp runs it once per call. With OS version
        // "13", that model and an appVersion of "2.1", the string passed in is "android13_ABC1
        // version:2.1". UserSession.appVersion is read only here, so it must be set before the
        // first getInstance call.
        builder.addInterceptor(new UserAgentInterceptor("android"+ DeviceInfo.getOsVersion()+"_"+ model+" version:"+UserSession.appVersion));
        // Added as a network interceptor, which OkHttp runs after the application interceptors. It
        // therefore sees the request with the user-agent work already applied, and it runs again
        // for each network attempt, redirects included.
        builder.addNetworkInterceptor(new LoggingInterceptor());
        OkHttpClient okHttpClient = builder.build();
        // Fastjson-backed instance for the user-platform base URL. The proxy built from it serves
        // only logout.
        Retrofit retrofitUser = new Retrofit.Builder()
                .baseUrl(URLs.ServerUrl_user)
                .client(okHttpClient)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mServerApi_user = retrofitUser.create(ServerAPI_user.class);

        // The only Retrofit instance pointed at ServerUrl_admin. It uses the same client,
        // converter and call adapter as the user instance and differs only in base URL.
        Retrofit retrofitAdmin = new Retrofit.Builder()
                .baseUrl(URLs.ServerUrl_admin)
                .client(okHttpClient)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mServerApi_admin = retrofitAdmin.create(ServerAPI_admin.class);

        // Same base URL as the user instance, but LoginConverterFactory converts the bodies and
        // replies. Login traffic is therefore handled differently from the fastjson endpoints on
        // the same host.
        Retrofit retrofitLogin = new Retrofit.Builder()
                .baseUrl(URLs.ServerUrl_user)
                .client(okHttpClient)
                .addConverterFactory(LoginConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mServerApi_login = retrofitLogin.create(ServerApi_login.class);

        // Configured exactly like the login instance. A separate Retrofit object is built to
        // create the one-tap login interface.
        Retrofit retrofitOneLogin = new Retrofit.Builder()
                .baseUrl(URLs.ServerUrl_user)
                .client(okHttpClient)
                .addConverterFactory(LoginConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mServerApi_oneLogin = retrofitOneLogin.create(ServerApi_oneLogin.class);

        // Instance on the user base URL with NormalConverterFactory. Endpoints whose replies must
        // not go through the fastjson or login converters are routed here.
        Retrofit retrofitNormal = new Retrofit.Builder()
                .baseUrl(URLs.ServerUrl_user)
                .client(okHttpClient)
                .addConverterFactory(NormalConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mServerApi_normal = retrofitNormal.create(ServerApi_normal.class);
    }

    /**
     * Pattern repeated by nearly every wrapper below. The proxy call only builds a cold request,
     * and subscribeOn(io) performs it off the main thread. observeOn(mainThread) moves delivery to
     * the UI thread, so the HttpResultFuc map after it also runs there and produces what
     * subscribers see. Subscribing twice sends the request twice.
     */
    public Observable<String> findRentBox(boolean isAllocate) {
        return mServerApi_admin
                .findRentBox( isAllocate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    /**
     * The list of config keys is forwarded unchanged to the admin proxy. The reply is kept as a
     * raw String, so the caller parses it.
     */
    public Observable<String> configs(List<String> keys) {
        return mServerApi_admin
                .configs( keys)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    /**
     * Hands the BodyId straight to the admin proxy and returns the reply as a String rather than a
     * bean.
     */
    public Observable<String> qrcode(BodyId bodyId) {
        return mServerApi_admin
                .qrcode( bodyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    /**
     * The wrapper is named getMessageTypes while the proxy method is getMessageType. Callers use
     * the plural name.
     */
    public Observable<String> getMessageTypes() {
        return mServerApi_admin
                .getMessageType( )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    /**
     * Returns the wallet reply as a raw String. getWalletAccount, further down, maps a wallet
     * reply to WalletAccountBean instead.
     */
    public Observable<String> getWallet() {
        return mServerApi_admin
                .getWallet( )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    /**
     * The unread count arrives as a String, so callers convert it before doing any numeric
     * comparison.
     */
    public Observable<String> getUnReadCount() {
        return mServerApi_admin
                .getUnReadCount( )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    /**
     * Takes no arguments and returns the staff reply as a String for the caller to parse.
     */
    public Observable<String> findStaff() {
        return mServerApi_admin
                .findStaff( )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    /**
     * Routed through the normal proxy, so NormalConverterFactory, not fastjson, handles the
     * BodyUploadPic body and the reply.
     */
    public Observable<String> uploadImg(BodyUploadPic body) {
        return mServerApi_normal
                .uploadImg( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    //上传签名
    public Observable<Object> uploadSignImg(BodySignBean body) {
        // Sent through the normal proxy. The Object result tells callers only whether the call
        // succeeded, not what was stored.
        return mServerApi_normal
                .uploadSignImg( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<String> startFaceDetect(BodySignBean body) {
        // Takes the same BodySignBean type as the signature upload but calls a different
        // normal-proxy endpoint, and the reply is kept as a String.
        return mServerApi_normal
                .startFaceDetect( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    public Observable<Object> telSend(BodyTelSend telSend) {
        // Sent through the admin proxy with a BodyTelSend body. Subscribers only get the untyped
        // result.
        return mServerApi_admin
                .telSend( telSend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<FeeBean> calPrice(BodyFee bodyFee) {
        // HttpResultFuc<FeeBean> makes the fee reply arrive as a FeeBean, so the caller reads the
        // calculated price from typed fields.
        return mServerApi_admin
                .calPrice( bodyFee)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<FeeBean>());
    }

    public Observable<CommonListBean<AllocateListBean>> allocateList(BodyAllocateList bodyAllocateList) {
        // Paged results come wrapped in CommonListBean with AllocateListBean elements.
        // allocateDetail below returns a single element of the same type.
        return mServerApi_admin
                .allocateList( bodyAllocateList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<AllocateListBean>>());
    }

    public Observable<AllocateListBean> allocateDetail(String id) {
        // Identifies the allocation by a raw id String rather than the BodyId wrapper used by most
        // detail calls.
        return mServerApi_admin
                .allocateDetail( id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<AllocateListBean>());
    }

    public Observable<String> getFilter(String type) {
        // Filter options are selected by a type String and returned as raw text.
        return mServerApi_admin
                .getFilter( type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    public Observable<HomeDeviceStatsDataBean> homeDeviceStatsData() {
        // Takes no parameters and returns device statistics for the home screen as a
        // HomeDeviceStatsDataBean.
        return mServerApi_admin
                .homeDeviceStatsData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<HomeDeviceStatsDataBean>());
    }

    public Observable<Object> getConfigureParamList() {
        // Goes through the normal proxy rather than admin, so NormalConverterFactory converts its
        // reply.
        return mServerApi_normal
                .getConfigureParamList( )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }


    public Observable<String> bindWechat(BodyBindWx weChat) {
        // Uses a BodyBindWx body and returns a String. bindWx below takes a BodyWechat body and
        // returns Object, and the two call different admin proxy methods.
        return mServerApi_admin
                .bindWechat( weChat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    //柜机状态统计
    public Observable<AllocationCollectionBean> statsRentBox() {
        // The no-argument form of the cabinet statistics. rentBoxStats below accepts filter
        // parameters instead.
        return mServerApi_admin
                .statsRentBox()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<AllocationCollectionBean>());
    }

    public Observable<PowerCollectBean> singleStats(Map<String, String> params) {
        // The params map is forwarded as it is, and singleList accepts a map of the same shape.
        // One filter map can therefore drive both the totals and the list.
        return mServerApi_admin
                .singleStats( params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<PowerCollectBean>());
    }

    public Observable<CommonListBean<PowerListBean>> singleList(Map<String, String> params) {
        // Paged counterpart of singleStats. Items arrive as PowerListBean inside CommonListBean.
        return mServerApi_admin
                .singleList( params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<PowerListBean>>());
    }

    //柜机状态统计
    public Observable<CabinetCollectBean> rentBoxStats(Map<String, String> params) {
        // Filtered cabinet totals. It takes the same parameter map shape as rentBoxList, so the
        // summary and the list can stay consistent.
        return mServerApi_admin
                .rentBoxStats( params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CabinetCollectBean>());
    }

    public Observable<CommonListBean<RentBoxListBean>> rentBoxList(Map<String, String> params) {
        // Paged cabinet list. Its elements are the same RentBoxListBean returned by rentBox and
        // siteRentBoxList.
        return mServerApi_admin
                .rentBoxList( params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<RentBoxListBean>>());
    }

    public Observable<OutletRulesBean> getRule(BodyId bodyId) {
        // Reads the profit rule for the site in bodyId. updateRule below writes the rule back with
        // a BodyUpdateRules body.
        return mServerApi_admin
                .getRule( bodyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<OutletRulesBean>());
    }

    //修改站点分润规则
    public Observable<Object> updateRule(BodyUpdateRules rules) {
        // Returns Object, so after a change callers refetch with getRule to see the stored values.
        return mServerApi_admin
                .updateRule( rules)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> rentBoxAllocate(BodyEquipmentAllocation equipmentAllocation) {
        // Allocation reply is untyped. A successful emission means only that the server accepted
        // the request.
        return mServerApi_admin
                .rentBoxAllocate( equipmentAllocation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> rentBoxCallBack(BodyEquipmentCallBack equipmentCallBack) {
        // Recall of cabinets mirrors rentBoxAllocate, with its own body type and an untyped
        // result.
        return mServerApi_admin
                .rentBoxCallBack( equipmentCallBack)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<RentBoxListBean> rentBox(BodyId bodyId) {
        // Detail of one cabinet, returned as the same bean type used for rentBoxList entries.
        return mServerApi_admin
                .rentBox( bodyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<RentBoxListBean>());
    }

    //配送地址列表
    public Observable<CommonListAddressBean<AddressBean>> getAddrList(BodyPagination body) {
        // The address list is wrapped in CommonListAddressBean rather than CommonListBean, so its
        // paging wrapper differs from the other lists here.
        return mServerApi_admin
                .getAddrList( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListAddressBean<AddressBean>>());
    }

    public Observable<Object> updateAddress(Map<String, String> params) {
        // Updates an address from a String map, while AddAddress below sends a typed
        // BodyAddAddress body.
        return mServerApi_admin
                .updateAddress( params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    //删除地址
    public Observable<Object> removeAddress(BodyId body) {
        // Deletion by BodyId. The untyped result carries no remaining list, so callers reload
        // getAddrList afterwards.
        return mServerApi_admin
                .removeAddress( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    //获取默认地址
    public Observable<Object> getDefaultAddress() {
        // The default address comes back as Object, not as AddressBean, so callers convert it
        // themselves.
        return mServerApi_admin
                .getDefaultAddress( )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<InvoiceHeaderBean> getInvoiceHeader() {
        // Takes no arguments and maps the reply to InvoiceHeaderBean.
        return mServerApi_admin
                .getInvoiceHeader( )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<InvoiceHeaderBean>());
    }

    //保存地址
    public Observable<Object> AddAddress(BodyAddAddress body) {
        // The capitalised method name is kept as is. It goes through the admin proxy like the
        // other address calls.
        return mServerApi_admin
                .AddAddress( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    //获取开票类型
    public Observable<InvoiceTypeBean> getDict(List<String> key) {
        // Dictionary lookup by a list of keys, mapped to InvoiceTypeBean. configs, configs1,
        // getHomeDict and getShopDict follow the same key-list pattern, each mapped to a different
        // result type.
        return mServerApi_admin
                .getDict( key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<InvoiceTypeBean>());
    }

    public Observable<Object> saveBill(BodyAddInvoice body) {
        // Saves an invoice from BodyAddInvoice. Subscribers get only the untyped result.
        return mServerApi_admin
                .saveBill( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    //发票列表
    public Observable<CommonListBean<InvoiceListBean>> invoiceList(Map<String, String> key) {
        // The filter map is forwarded unchanged. Elements are the same InvoiceListBean that
        // invoiceDetail returns for a single invoice.
        return mServerApi_admin
                .invoiceList( key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<InvoiceListBean>>());
    }

    public Observable<InvoiceListBean> invoiceDetail(BodyId body) {
        // The detail reply reuses the list element type InvoiceListBean.
        return mServerApi_admin
                .invoiceDetail( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<InvoiceListBean>());
    }

    public Observable<OutletDetailBean> siteDetail(BodyId body) {
        // Site detail by BodyId, mapped to OutletDetailBean.
        return mServerApi_admin
                .siteDetail( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<OutletDetailBean>());
    }

    public Observable<String> forceAuth() {
        // Takes no arguments and returns a raw String that callers inspect themselves.
        return mServerApi_admin
                .forceAuth( )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    //站点列表
    public Observable<CommonListBean<SiteListBean>> siteList(Map<String, String> params) {
        // Paged site list driven by a String map. siteCollection below takes the same map shape
        // for the totals.
        return mServerApi_admin
                .siteList( params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<SiteListBean>>());
    }

    public Observable<SiteCollectionBean> siteCollection(Map<String, String> params) {
        // Summary totals for the same filter map used by siteList.
        return mServerApi_admin
                .siteCollection( params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<SiteCollectionBean>());
    }

    //站点列表带柜机
    public Observable<CommonListBean<RentBoxListBean>> siteRentBoxList(BodyEquipment bodyEquipment) {
        // Sites together with their cabinets, paged with RentBoxListBean elements and filtered by
        // BodyEquipment.
        return mServerApi_admin
                .siteRentBoxList( bodyEquipment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<RentBoxListBean>>());
    }

    //识别结果在 Data.subMsgs[0].result.data 中
    public Observable<InvoiceOCRBean> invoiceOCR(String url, String model) {
        // Builds BodyFileOcr from url and model and calls the same admin ocr endpoint as ocr()
        // below. The first map yields the reply as a String. The JSON digging that follows runs on
        // the main thread because it comes after observeOn.
        return mServerApi_admin
                .ocr( new BodyFileOcr(url, model))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>())
                .map(result -> {
                    // The reply text must be a JSON object. Otherwise the constructor throws
                    // JSONException, which map passes to the subscriber's onError.
                    JSONObject response = new JSONObject(result);
                    // Data is taken as text and parsed again as an object. A missing Data key
                    // throws JSONException and ends in onError.
                    String dataStr = response.getString("Data");
                    JSONObject data = new JSONObject(dataStr);
                    // subMsgs must be present and be an array. Otherwise getJSONArray throws, and
                    // the error reaches onError.
                    JSONArray jsonArray = data.getJSONArray("subMsgs");
                    // Only the first message is read. For example, with Data
                    // {"subMsgs":[{"result":{"data":"{...}"}}]} the inner data text becomes the
                    // InvoiceOCRBean, and any later entries are ignored.
                    if (jsonArray.length() >0 ){
                        JSONObject firstMsg = jsonArray.getJSONObject(0);
                        JSONObject msgResult = firstMsg.getJSONObject("result");
                        String fieldsJson = msgResult.getString("data");
                        // Fastjson fills InvoiceOCRBean from the field names in the data text.
                        // Fields absent from the text keep their default values.
                        return JSON.parseObject(fieldsJson,InvoiceOCRBean.class);
                    }else {
                        return null;
                    }
                });
    }

    public Observable<CommonListBean<IncomeRecordBean>> getIncomeRecords(BodyPagination bodyPagination) {
        // Income records paged by BodyPagination and wrapped in CommonListBean.
        return mServerApi_admin
                .getIncomeRecords( bodyPagination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<IncomeRecordBean>>());
    }

    public Observable<CommonListBean<WithdrawRecordBean>> getWithdrawalRecords(BodyPagination bodyPagination) {
        // Withdrawal records use the same BodyPagination paging as the income records.
        return mServerApi_admin
                .getWithdrawalRecords( bodyPagination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<WithdrawRecordBean>>());
    }

    public Observable<WithdrawalBalanceBean> bindSituationByEnter() {
        // Takes no arguments and returns the balance and binding status as a
        // WithdrawalBalanceBean.
        return mServerApi_admin
                .bindSituationByEnter( )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<WithdrawalBalanceBean>());
    }

    public Observable<Object> forgotPwd(BodyRecoverPwd bodyRecoverPwd) {

        // The recovery body is serialised once, so both encodings below come from identical JSON
        // text.
        String jsonString = JSON.toJSONString(bodyRecoverPwd);
        // The wrapper carries two RsaUtil encodings of the same JSON, one with the server public
        // key and one with the app private key. Both keys are read from URLs.
        BodyCodeWrapper bodyVerifyWrapper = new BodyCodeWrapper(
                RsaUtil.encryptByPublicKey(jsonString,URLs.serverPublicKey),
                RsaUtil.encryptByPrivateKey(jsonString,URLs.appPrivateKey));

        // Sent through the normal proxy. findPassword below passes its BodyForgetPassword body
        // without this wrapping.
        return mServerApi_normal
                .forgotPwd( bodyVerifyWrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<ConfirmOrderBean>  generate(BodyOrder bodyOrder) {
        // Creates an order from BodyOrder and maps the reply to ConfirmOrderBean for the
        // confirmation step.
        return mServerApi_admin
                .generate( bodyOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<ConfirmOrderBean>());
    }

    public Observable<PersonalInfoBean>  configs1(List<String> key) {
        // Same key-list request shape as configs, but this reply is mapped to PersonalInfoBean
        // instead of a String.
        return mServerApi_admin
                .configs1( key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<PersonalInfoBean>());
    }

    public Observable<Object> receipt(String couponId) {
        // Takes a bare couponId String and returns only the untyped result.
        return mServerApi_admin
                .receipt( couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<PayResultBean> pay(BodyPayBean bodyPayBean) {
        // Payment request. The reply is mapped to PayResultBean so callers can read the payment
        // outcome.
        return mServerApi_admin
                .pay( bodyPayBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<PayResultBean>());
    }

    public Observable<Object>  verifyCode(BodyVerify verify) {
        // Checks a code given in BodyVerify. The untyped result signals only success or failure.
        return mServerApi_admin
                .verifyCode( verify)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<String>  getPayWayList(BodyPayType type) {
        // Payment methods for the BodyPayType given, returned as raw text.
        return mServerApi_admin
                .getPayWayList( type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    public Observable<HomeDataDictBean>  getHomeDict(List<String> key) {
        // Key-list dictionary request for the home page, mapped to HomeDataDictBean.
        return mServerApi_admin
                .getHomeDict( key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<HomeDataDictBean>());
    }

    public Observable<ShopTitleBean> getShopDict(List<String> key) {
        // Key-list dictionary request for the shop, mapped to ShopTitleBean.
        return mServerApi_admin
                .getShopDict( key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<ShopTitleBean>());
    }

    //站点提成规则
    public Observable<CommissionBean>  commission(BodyId bodyId) {
        // Reads the commission rule of one site. commissionUpdate below writes it back.
        return mServerApi_admin
                .commission( bodyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommissionBean>());
    }

    //站点提成规则修改
    public Observable<Object>  commissionUpdate(BodyCommissionUpdate rule) {
        // Writes a BodyCommissionUpdate rule and returns only the untyped result.
        return mServerApi_admin
                .commissionUpdate( rule)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> updatePlace(BodyPlace place) {
        // Updates place data from BodyPlace through the admin proxy.
        return mServerApi_admin
                .updatePlace( place)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<LogisticsBean>  trackInfo(String id) {
        // Logistics tracking by a raw id String, mapped to LogisticsBean.
        return mServerApi_admin
                .trackInfo( id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<LogisticsBean>());
    }

    //获取首页数据
    public Observable<HomeDataBean> homeConfig(Map<String,String> params) {
        // Home page data selected by a String map, mapped to HomeDataBean.
        return mServerApi_admin
                .homeConfig( params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<HomeDataBean>());
    }

    //发送验证码
    public Observable<Object> sendSMS(String phone) {

        // Sends a bare phone String through the admin proxy. smsSendCode at the end of the class
        // instead encrypts its body and uses the normal proxy.
        return mServerApi_admin
                .sendSMS( phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>() );
    }

    public Observable<Object> sendPhoneSms(BodySendSms bodySendSms) {

        // Typed BodySendSms variant of an SMS request, also sent through the admin proxy.
        return mServerApi_admin
                .sendPhoneSms( bodySendSms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>() );
    }

    public Observable<Object> settleEdit(BodySettle bodySettle) {

        // Settlement edit. The untyped result carries no updated values.
        return mServerApi_admin
                .settleEdit( bodySettle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>() );
    }

    public Observable<Object> setProxyCommission(BodyCommission bodyCommission) {

        // Sets a commission from BodyCommission through the admin proxy.
        return mServerApi_admin
                .setProxyCommission( bodyCommission)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>() );
    }

    //退出登录
    public Observable<Object> logout() {
        // The only call made on the user-platform proxy. Any local session cleanup is left to the
        // subscriber.
        return mServerApi_user
                .logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    //获取用户信息
    public Observable<User> userInfo() {
        // The fully qualified User here is the same class as the imported one, so the reply maps
        // to the login model's User.
        return mServerApi_admin
                .userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<com.quarolin.agent.tabfour.login.model.User>());
    }

    //修改密码
    public Observable<Object> updatePwd(BodyUpdatePwd bodyUpdatePwd) {
        // Password change through the admin proxy. forgotPwd is the encrypted route for recovery
        // when the old password is unknown.
        return mServerApi_admin
                .updatePwd( bodyUpdatePwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    //更新用户头像
    public Observable<Object> updateAvatar(BodyUpdateAvatar bodyUpdateAvatar) {
        // Avatar update. The untyped result does not return the new image.
        return mServerApi_admin
                .updateAvatar( bodyUpdateAvatar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    //绑定微信
    public Observable<Object> bindWx(BodyWechat wechat) {
        // Takes a BodyWechat body and differs from bindWechat above in both body type and result
        // type.
        return mServerApi_admin
                .bindWx( wechat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> bindZfb(BodyZfb zfb) {
        // Binds an account from a BodyZfb body and returns only the untyped result.
        return mServerApi_admin
                .bindZfb( zfb)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<WalletAccountBean> getWalletAccount() {
        // Typed wallet account data, in contrast to the raw String from getWallet.
        return mServerApi_admin
                .getWalletAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<WalletAccountBean>());
    }

    public Observable<String> getWithdrawalDetail(BodyId id) {
        // Withdrawal detail by BodyId, returned as raw text rather than a bean.
        return mServerApi_admin
                .getWithdrawalDetail( id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    public Observable<Object> deleteMessageById(BodyId id) {
        // Deletes one message by BodyId. Callers refresh messageList afterwards if needed.
        return mServerApi_admin
                .deleteMessageById( id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<EnterpriseAuthBean> getEnterprise() {
        // Takes no arguments and maps the enterprise authentication state to EnterpriseAuthBean.
        return mServerApi_admin
                .getEnterprise()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<EnterpriseAuthBean>());
    }

    //发送客户端实名认证结果
    public Observable<Object> setRealStatus(String userId) {
        // Passes the userId String as the only argument to the admin proxy.
        return mServerApi_admin
                .setRealStatus( userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> hidePopups(String type) {
        // Sends a popup type String so the server stops showing that popup.
        return mServerApi_admin
                .hidePopups( type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    //普通注册
    public Observable<Object> register(BodyRegist bodyRegist) {
        // Registration goes through the normal proxy, so NormalConverterFactory handles the
        // BodyRegist body and the reply.
        return mServerApi_normal
                .register( bodyRegist)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    //密码找回
    public Observable<Object> findPassword(BodyForgetPassword bodyForgetPassword) {
        // Password recovery through the normal proxy. Unlike forgotPwd, the body is passed without
        // the RsaUtil wrapper.
        return mServerApi_normal
                .findPassword( bodyForgetPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Map<String,AgreementBean> > getAgreementList() {
        // Agreements come back as a Map from String keys to AgreementBean values, so callers look
        // one up by its key.
        return mServerApi_normal
                .getAgreementList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Map<String,AgreementBean> >());
    }

    public Observable<AppInfo> getAppInfo(BodyCheckVersion bodyCheckVersion) {
        // Version check through the normal proxy. The BodyCheckVersion body is compared on the
        // server and the reply mapped to AppInfo.
        return mServerApi_normal
                .getAppInfo( bodyCheckVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<AppInfo>());
    }

    public Observable<Object> openLockBst(Map<String,Object> bst) {
        // The only device command whose map holds Object values. The others below take String-only
        // maps.
        return mServerApi_normal
                .openLockBst( bst)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> openForceBst(Map<String,String> bst) {
        // Device command through the normal proxy with a String map.
        return mServerApi_normal
                .openForceBst( bst)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> openDll(Map<String,String> dll) {
        // Device command built the same way as openForceBst, with its own proxy method.
        return mServerApi_normal
                .openDll( dll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> openBst(Map<String,String> params) {
        // Another String-map device command. All these commands return only the untyped result.
        return mServerApi_normal
                .openBst( params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> restartDevice(Map<String, String> params) {
        // Restart request through the normal proxy, with parameters in a String map.
        return mServerApi_normal
                .restartDevice( params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> applyRefund(BodyApplyRefund bodyApplyRefund) {
        // Refund request from BodyApplyRefund through the admin proxy.
        return mServerApi_admin
                .applyRefund( bodyApplyRefund)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> saveProxyStaff(BodyUpdateProxyStaff bodyUpdateProxyStaff) {
        // saveProxyStaff and updateProxyStaff both take BodyUpdateProxyStaff. The choice of method
        // selects create or update on the server.
        return mServerApi_admin
                .saveProxyStaff( bodyUpdateProxyStaff)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> updateProxyStaff(BodyUpdateProxyStaff bodyUpdateProxyStaff) {
        // Update counterpart of saveProxyStaff, using the same body type.
        return mServerApi_admin
                .updateProxyStaff( bodyUpdateProxyStaff)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> updatePhoneByAuth(BodyUpdateByAuth bodyUpdateByAuth) {
        // Phone change using BodyUpdateByAuth. updatePhoneByPhone below uses a BodyNewPhone body
        // instead.
        return mServerApi_admin
                .updatePhoneByAuth( bodyUpdateByAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> updatePhoneByPhone(BodyNewPhone bodyNewPhone) {
        // Phone change from a BodyNewPhone body, through the admin proxy.
        return mServerApi_admin
                .updatePhoneByPhone( bodyNewPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<CommonListBean<MemberListBean>> equityList(BodyMember bodyMember) {
        // Paged member list filtered by BodyMember. userVipList below returns the same element
        // type.
        return mServerApi_admin
                .equityList( bodyMember)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<MemberListBean>>());
    }

    public Observable<Object> equityInvalid(BodyId bodyId) {
        // equityInvalid and userEquityInvalid both take a BodyId but call separate admin
        // endpoints.
        return mServerApi_admin
                .equityInvalid( bodyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> userEquityInvalid(BodyId bodyId) {
        // User-level counterpart of equityInvalid.
        return mServerApi_admin
                .userEquityInvalid( bodyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<CommonListBean<MemberListBean>> userVipList(BodyMember bodyMember) {
        // Paged list with MemberListBean elements, filtered by BodyMember like equityList.
        return mServerApi_admin
                .userVipList( bodyMember)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<MemberListBean>>());
    }

    //安全码是否存在
    public Observable<String> securityCodeExist() {
        // The existence flag comes back as a String, so callers compare its text.
        return mServerApi_admin
                .securityCodeExist( )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    public Observable<Object> validIdCardNo(BodyValididCardNo body) {
        // Checks an identity card number from BodyValididCardNo. The result is untyped.
        return mServerApi_admin
                .validIdCardNo( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    //安全码
    public Observable<Object> securityCode(BodySecurityCode body) {
        // Sets the security code from BodySecurityCode. Callers can check it first with
        // securityCodeExist.
        return mServerApi_admin
                .securityCode( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    //创建场地
    public Observable<Object> siteAdd(BodySiteAdd bodySiteAdd) {
        // Creates a site from BodySiteAdd and returns only the untyped result.
        return mServerApi_admin
                .siteAdd( bodySiteAdd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    //站点绑单体
    public Observable<Object> siteBindDevice(BodyBindDevice bodyBindDevice) {
        // Binds a device to a site from BodyBindDevice.
        return mServerApi_admin
                .siteBindDevice( bodyBindDevice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> actProxy(BodyProxy bodyProxy) {
        // Sends a BodyProxy body through the admin proxy.
        return mServerApi_admin
                .actProxy( bodyProxy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> feedback(BodySubmit bodySubmit) {
        // Feedback submission. Subscribers get only the untyped result.
        return mServerApi_admin
                .feedback( bodySubmit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<MemberCollectionBean> memberCollection(BodyId bodyId) {
        // Member totals for the id in BodyId, mapped to MemberCollectionBean.
        return mServerApi_admin
                .memberCollection( bodyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<MemberCollectionBean>());
    }

    //文件OCR
    public Observable<String> ocr(BodyFileOcr bodyFileOcr) {
        // Returns the OCR reply as a raw String. invoiceOCR above calls the same endpoint and then
        // extracts fields.
        return mServerApi_admin
                .ocr( bodyFileOcr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    public Observable<WithdrawSignBean> launchProxyByLingYue(BodyWithdraw bodyWithdraw) {
        // Takes the same BodyWithdraw type as getWithdrawAlter and maps the reply to
        // WithdrawSignBean.
        return mServerApi_admin
                .launchProxyByLingYue( bodyWithdraw)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<WithdrawSignBean>());
    }

    public Observable<PopTipBean> getWithdrawAlter(BodyWithdraw bodyWithdraw) {
        // Returns a PopTipBean for a BodyWithdraw body, so a tip can be shown before
        // launchProxyByLingYue is called.
        return mServerApi_admin
                .getWithdrawAlter( bodyWithdraw)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<PopTipBean>());
    }

    public Observable<HomeStatsDataBean> homeStatsData(BodyHomeStatsData homeStatsData) {
        // Home statistics for the BodyHomeStatsData given, mapped to HomeStatsDataBean.
        return mServerApi_admin
                .homeStatsData( homeStatsData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<HomeStatsDataBean>());
    }

    public Observable<ShopFreeBean> depositFreeAmount(BodyId body) {
        // Deposit-free amount for the id in BodyId, mapped to ShopFreeBean.
        return mServerApi_admin
                .depositFreeAmount( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<ShopFreeBean>());
    }

    public Observable<String> getLatest() {
        // Takes no arguments and returns the latest entry as raw text.
        return mServerApi_admin
                .getLatest( )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    //商品详情
    public Observable<ShopBean> goodsDetail(BodyId body) {
        // Product detail by BodyId. It uses the same ShopBean type as the elements of goodsList.
        return mServerApi_admin
                .goodsDetail( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<ShopBean>());
    }

    public Observable<CommonListBean<EmployeeBean>> employeeList(BodyOrderList body) {
        // Employee list paged with BodyOrderList, the same body type OrderList takes.
        return mServerApi_admin
                .employeeList( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<EmployeeBean>>());
    }

    public Observable<MyTeamListBean> getProxyTeam(BodyTeamList body) {
        // Team data arrives as a MyTeamListBean rather than a CommonListBean page.
        return mServerApi_admin
                .getProxyTeam( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<MyTeamListBean>());
    }

    public Observable<CommonListBean<MessageListBean>> messageList(BodyMessageList body) {
        // Paged messages filtered by BodyMessageList. Use read to mark one message read and
        // deleteMessageById to delete it.
        return mServerApi_admin
                .messageList( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<MessageListBean>>());
    }

    public Observable<String> getProxyIncomeDetails(BodyIncomeDetail body) {
        // Income details for the BodyIncomeDetail given, returned as raw text.
        return mServerApi_admin
                .getProxyIncomeDetails( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<String>());
    }

    public Observable<MyTeamDetailBean> getJuniorDetails(BodyProxyDetail body) {
        // Detail of a lower-level member from BodyProxyDetail, mapped to MyTeamDetailBean.
        return mServerApi_admin
                .getJuniorDetails( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<MyTeamDetailBean>());
    }

    public Observable<Object> proxyRealAuth(BodyRealName bodyRealName) {
        // Real-name authentication submission from BodyRealName. The result is untyped.
        return mServerApi_admin
                .proxyRealAuth( bodyRealName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<EquipmentMessageBean> machine(BodyId bodyId) {
        // Machine information by BodyId, mapped to EquipmentMessageBean.
        return mServerApi_admin
                .machine( bodyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<EquipmentMessageBean>());
    }

    public Observable<Object> read(BodyId bodyId) {
        // Marks the item in BodyId as read and returns only the untyped result.
        return mServerApi_admin
                .read( bodyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> bindUnion(BodyBindUnion bodyBindUnion) {
        // Binds an account from BodyBindUnion through the admin proxy.
        return mServerApi_admin
                .bindUnion( bodyBindUnion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<CommonListBean<OrderListBean>> OrderList(BodyOrderList bodyOrderList) {
        // Paged orders with OrderListBean elements. OrderDetail below loads one order by its id
        // String.
        return mServerApi_admin
                .OrderList( bodyOrderList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<OrderListBean>>());
    }

    public Observable<OrderDetailBean> OrderDetail(String id) {
        // Order detail by a raw id String, mapped to OrderDetailBean.
        return mServerApi_admin
                .OrderDetail( id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<OrderDetailBean>());
    }

    public Observable<CommonListBean<IncomeStatsBean>> incomeStats(Map<String,String> filter) {
        // Income statistics as a paged list selected by a String filter map.
        return mServerApi_admin
                .incomeStats( filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<IncomeStatsBean>>());
    }

    public Observable<CommonListBean<ShopBean>> goodsList(BodyShopBean bodyShopBean) {
        // Paged product list filtered by BodyShopBean. Its elements match what goodsDetail
        // returns.
        return mServerApi_admin
                .goodsList( bodyShopBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<ShopBean>>());
    }

    //解绑
    public Observable<Object>  unBind(BodyDeleteUnbind data) {
        // Unbinding from a BodyDeleteUnbind body. The result is untyped.
        return mServerApi_admin
                .unBind( data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    //取消
    public Observable<CommonListBean<SiteListBean>> cancelList(BodySiteList data) {
        // Paged list filtered by BodySiteList. It uses the same SiteListBean elements as siteList.
        return mServerApi_admin
                .cancelList( data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<SiteListBean>>());
    }

    //取消
    public Observable<Object>  cancelSite(BodyId data) {
        // Cancels the site in BodyId. It pairs with cancelList above.
        return mServerApi_admin
                .cancelSite( data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<CommonListBean<BrineNoBean>> rentalList(Map<String,String> filter) {
        // Rental list selected by a String filter map. rentalCollect below takes the same map
        // shape for totals.
        return mServerApi_admin
                .rentalList( filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<CommonListBean<BrineNoBean>>());
    }

    public Observable<BrineNoDetailBean> rentalDetail(String id) {
        // Rental detail by a raw id String, mapped to BrineNoDetailBean.
        return mServerApi_admin
                .rentalDetail( id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<BrineNoDetailBean>());
    }

    public Observable<Object> addPromotion(BodyAddPromotion promotion) {
        // Adds a promotion from BodyAddPromotion and returns only the untyped result.
        return mServerApi_admin
                .addPromotion( promotion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<BrineNoCollectBean> rentalCollect(Map<String,String> filter) {
        // Totals for the same filter map shape used by rentalList.
        return mServerApi_admin
                .rentalCollect( filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<BrineNoCollectBean>());
    }

    public Observable<Object> oneClick(BodyClickType type) {
        // Sends a BodyClickType body and returns only the untyped result.
        return mServerApi_admin
                .oneClick( type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> addEnterprise(BodyAddEnterPrise body) {
        // Submits enterprise data from BodyAddEnterPrise. getEnterprise reads back the
        // authentication state.
        return mServerApi_admin
                .addEnterprise( body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    //发送短信验证码
    public Observable<Object> smsSendCode(BodySendCode bodySendCode) {

        // Serialised once with fastjson so that both encodings in the wrapper come from the same
        // text, as in forgotPwd.
        String jsonString = JSON.toJSONString(bodySendCode);
        // Same two-part wrapper as forgotPwd: one encoding with the server public key and one with
        // the app private key, both read from URLs.
        BodyCodeWrapper bodyCodeWrapper = new BodyCodeWrapper(
                RsaUtil.encryptByPublicKey(jsonString,URLs.serverPublicKey),
                RsaUtil.encryptByPrivateKey(jsonString,URLs.appPrivateKey));

        // Sent through the normal proxy, so NormalConverterFactory handles the wrapper body and
        // the reply.
        return mServerApi_normal
                .smsSendCode( bodyCodeWrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>());
    }

    public Observable<Object> login(BodyLogin bodyLogin) {

        // TextUtils.isEmpty is true for both null and "", so either value of pwd selects
        // "agencyAppVerCode" and any other value selects "agencyAppPwd". The wrapper also carries
        // URLs.appToken and the two encodings of this JSON text.
        String jsonString = JSON.toJSONString(bodyLogin);
        //密码为空时走验证码登录
        BodyLoginWrapper bodyVerifyWrapper = new BodyLoginWrapper(URLs.appToken,
                TextUtils.isEmpty(bodyLogin.pwd) ? "agencyAppVerCode" : "agencyAppPwd",
                RsaUtil.encryptByPublicKey(jsonString,URLs.serverPublicKey),
                RsaUtil.encryptByPrivateKey(jsonString,URLs.appPrivateKey));

        // The only call made on the login proxy, so LoginConverterFactory converts the reply.
        return mServerApi_login
                .login( bodyVerifyWrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>() );
    }

    public Observable<Object> oneLogin(BodyOneLogin bodyOneLogin) {

        // Serialised with fastjson before encoding, as in login. The login type is always
        // "agencyAppQuick" whatever the body holds.
        String jsonString = JSON.toJSONString(bodyOneLogin);
        BodyLoginWrapper bodyVerifyWrapper = new BodyLoginWrapper(URLs.appToken, "agencyAppQuick",
                RsaUtil.encryptByPublicKey(jsonString,URLs.serverPublicKey),
                RsaUtil.encryptByPrivateKey(jsonString,URLs.appPrivateKey));

        // Sent on the one-tap proxy. Its converter setup matches the login proxy, but it is
        // reached through a separate interface.
        return mServerApi_oneLogin
                .oneLogin( bodyVerifyWrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFuc<Object>() );
    }

}
