/*
 * Declares the HTTP contract the agent app uses to reach its back end, as a Retrofit interface.
 * Each method maps one relative URL under proxyApp/ to an RxJava Observable that yields that
 * call's reply wrapped in HttpResult, with a model class, String or Object as the payload. The
 * interface holds no state: Retrofit builds the implementation from the annotations. It turns
 * @Body arguments, @Path segments and the single @Query flag into a request, and the converter on
 * the Retrofit instance turns the reply back into the declared type. Most calls are POSTs;
 * setRealStatus is the only GET. Some URLs are declared more than once with different payload
 * types, so the method a caller picks decides how the same response is parsed.
 */
package com.quarolin.agent.common.api;

import com.quarolin.agent.common.model.BodyAddAddress;
import com.quarolin.agent.common.model.BodyAddEnterPrise;
import com.quarolin.agent.common.model.BodyAddPromotion;
import com.quarolin.agent.common.model.BodyAllocateList;
import com.quarolin.agent.common.model.BodyApplyRefund;
import com.quarolin.agent.common.model.BodyBindDevice;
import com.quarolin.agent.common.model.BodyBindUnion;
import com.quarolin.agent.common.model.BodyBindWx;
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
import com.quarolin.agent.tabfour.login.model.User;
import com.quarolin.agent.tabfour.order.model.LogisticsBean;
import com.quarolin.agent.tabfour.order.model.OrderDetailBean;
import com.quarolin.agent.tabfour.order.model.OrderListBean;
import com.quarolin.agent.tabfour.personal.model.PersonalInfoBean;
import com.quarolin.agent.tabfour.wallet.model.EnterpriseAuthBean;
import com.quarolin.agent.tabfour.wallet.model.IncomeRecordBean;
import com.quarolin.agent.tabfour.wallet.model.InvoiceListBean;
import com.quarolin.agent.tabfour.wallet.model.InvoiceTypeBean;
import com.quarolin.agent.tabfour.wallet.model.PopTipBean;
import com.quarolin.agent.tabfour.wallet.model.WalletAccountBean;
import com.quarolin.agent.tabfour.wallet.model.WithdrawRecordBean;
import com.quarolin.agent.tabfour.wallet.model.WithdrawSignBean;
import com.quarolin.agent.tabfour.wallet.model.WithdrawalBalanceBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Each path is relative, so Retrofit resolves it against the base URL of the instance that creates
 * this interface; a leading slash on any new path would drop any path part of that base URL. With
 * Retrofit's RxJava 2 adapter, nothing is sent until the Observable is subscribed, and every new
 * subscription sends the request again. A successful reply is emitted once, followed by
 * completion. Network failures and non-2xx statuses arrive through onError instead, so subscribers
 * only see an HttpResult for a 2xx reply. Body shapes follow three patterns: a dedicated Body
 * class, a Map<String,String> that carries only the keys the caller put in it, or a List<String>
 * of key names for the common/dict and common/configs lookups. Methods with no parameter still
 * issue a POST, with an empty body.
 */
public interface ServerAPI_admin {
    /**
     * Takes no arguments, so Retrofit sends an empty POST body and the server must work out which
     * account to act on from the request itself, for example from headers added by the HTTP
     * client. The payload is typed as String rather than a model class. Whatever the converter
     * reads for that field comes back as text, and interpreting it is left to the subscriber. Like
     * every method here, the returned Observable is cold. Subscribing twice, for example from a
     * retry operator, posts the request twice.
     */
    @POST("proxyApp/enterprise/forceAuth")
    Observable<HttpResult<String>> forceAuth();

    /**
     * Sends a free-form map as the request body, so the keys and values the server sees are
     * exactly those the caller added. An empty map still produces a body, and a missing key is
     * simply absent rather than sent as null. The reply is converted into HomeDataBean, so a
     * change to the server's field names only shows up through that model class, not in this
     * signature. This map-based style is shared with the site, device statistics and rental order
     * queries further down.
     */
    @POST("proxyApp/home/configs")
    Observable<HttpResult<HomeDataBean>> homeConfig(@Body Map<String,String> map);

    /**
     * The id is placed into the URL instead of the body. Retrofit URL-encodes it because encoded
     * is not set, so an id of 42 gives proxyApp/home/hidePopups/42, while characters such as a
     * slash or space become percent escapes rather than new path segments. A null id makes
     * Retrofit throw when the request is built, instead of sending it. The payload is typed
     * Object, so callers can only rely on the HttpResult wrapper and the success or error signal
     * of the Observable.
     */
    @POST("proxyApp/home/hidePopups/{id}")
    Observable<HttpResult<Object>> hidePopups(@Path("id") String id);

    /**
     * Posts a BodyFileOcr object, which the converter serialises into the request body, and
     * expects the result as a String payload rather than a structured model. Any parsing of the
     * recognised text or its fields therefore has to happen in the subscriber. Because the call is
     * cold, resubscribing, for example after rotation if the Observable is held and subscribed
     * again, repeats the upload and the server-side recognition.
     */
    @POST("proxyApp/common/ocr")
    Observable<HttpResult<String>> ocr(@Body BodyFileOcr body);

    //获取首页设备统计数据
    @POST("proxyApp/home/homeDeviceStatsData")
    Observable<HttpResult<HomeDeviceStatsDataBean>> homeDeviceStatsData();

    //获取首页统计收益
    @POST("proxyApp/home/homeStatsData")
    Observable<HttpResult<HomeStatsDataBean>> homeStatsData(@Body BodyHomeStatsData body);

    //个人信息
    @POST("proxyApp/proxy/user/info")
    Observable<HttpResult<User>> userInfo();

    //站点管理站点统计
    @POST("proxyApp/site/stats")
    Observable<HttpResult<SiteCollectionBean>> siteCollection(@Body Map<String,String> map);

    //站点列表
    @POST("proxyApp/site/list")
    Observable<HttpResult<CommonListBean<SiteListBean>>> siteList(@Body Map<String,String> map);

    //站点详情
    @POST("proxyApp/site/detail")
    Observable<HttpResult<OutletDetailBean>> siteDetail(@Body BodyId body);

    //代理商实名认证
    @POST("proxyApp/proxy/user/proxyRealAuth")
    Observable<HttpResult<Object>> proxyRealAuth(@Body BodyRealName body);

    //添加站点
    @POST("proxyApp/site/vip/add")
    Observable<HttpResult<Object>> siteAdd(@Body BodySiteAdd body);

    //获取发票列表
    @POST("proxyApp/enterprise/invoiceList")
    Observable<HttpResult<CommonListBean<InvoiceListBean>>> invoiceList(@Body Map<String,String> map);

    //站点绑定设备
    @POST("proxyApp/device/siteBindDevice")
    Observable<HttpResult<Object>> siteBindDevice(@Body BodyBindDevice body);

    //获取支付方式
    @POST("proxyApp/store/getPayWayList")
    Observable<HttpResult<String>> getPayWayList(@Body BodyPayType body);

    //注销站点
    @POST("proxyApp/site/cancelSite")
    Observable<HttpResult<Object>> cancelSite(@Body BodyId body);

    //获取配置（个人信息）
    @POST("proxyApp/common/configs")
    Observable<HttpResult<PersonalInfoBean>> configs1(@Body List<String> keys);

    //已注销站点列表
    @POST("proxyApp/site/cancelList")
    Observable<HttpResult<CommonListBean<SiteListBean>>> cancelList(@Body BodySiteList body);

    //站点收益统计
    @POST("proxyApp/site/incomeStats")
    Observable<HttpResult<CommonListBean<IncomeStatsBean>>> incomeStats(@Body Map<String,String > map);

    //获取站点规则
    @POST("proxyApp/site/getRule")
    Observable<HttpResult<OutletRulesBean>> getRule(@Body BodyId body);

    //修改站点规则
    @POST("proxyApp/site/updateRule")
    Observable<HttpResult<Object>> updateRule(@Body BodyUpdateRules body);

    //获取佣金
    @POST("proxyApp/site/commission")
    Observable<HttpResult<CommissionBean>> commission(@Body BodyId body);

    //添加地址
    @POST("proxyApp/address/add")
    Observable<HttpResult<Object>> AddAddress(@Body BodyAddAddress body);

    //获取会员二维码
    @POST("proxyApp/site/vip/qrcode")
    Observable<HttpResult<String>> qrcode(@Body BodyId body);

    //编辑地址
    @POST("proxyApp/address/edit")
    Observable<HttpResult<Object>> updateAddress(@Body Map<String,String> map);

    //修改佣金
    @POST("proxyApp/site/commissionUpdate")
    Observable<HttpResult<Object>> commissionUpdate(@Body BodyCommissionUpdate body);

    //删除地址
    @POST("proxyApp/address/remove")
    Observable<HttpResult<Object>> removeAddress(@Body BodyId body);

    //添加优惠
    @POST("proxyApp/site/addPromotion")
    Observable<HttpResult<Object>> addPromotion(@Body BodyAddPromotion body);

    //修改设备位置
    @POST("proxyApp/device/updatePlace")
    Observable<HttpResult<Object>> updatePlace(@Body BodyPlace body);

    //会员权益列表
    @POST("proxyApp/site/vip/equityList")
    Observable<HttpResult<CommonListBean<MemberListBean>>> equityList(@Body BodyMember body);

    //用户会员列表
    @POST("proxyApp/site/vip/userVipList")
    Observable<HttpResult<CommonListBean<MemberListBean>>> userVipList(@Body BodyMember body);

    //会员统计
    @POST("proxyApp/site/vip/stats")
    Observable<HttpResult<MemberCollectionBean>> memberCollection(@Body BodyId body);

    //会员权益失效
    @POST("proxyApp/site/vip/equityInvalid")
    Observable<HttpResult<Object>> equityInvalid(@Body BodyId body);

    //用户会员权益失效
    @POST("proxyApp/site/vip/userEquityInvalid")
    Observable<HttpResult<Object>> userEquityInvalid(@Body BodyId body);

    //代理商修改头像
    @POST("proxyApp/proxy/user/updateAvatar")
    Observable<HttpResult<Object>> updateAvatar(@Body BodyUpdateAvatar body);

    //短信提醒
    @POST("proxyApp/site/vip/telSend")
    Observable<HttpResult<Object>> telSend(@Body BodyTelSend body);

    //发送短信验证码
    @POST("proxyApp/proxy/user/send/sms")
    Observable<HttpResult<Object>> sendPhoneSms(@Body BodySendSms body);

    //商品列表
    @POST("proxyApp/store/goodsList")
    Observable<HttpResult<CommonListBean<ShopBean>>> goodsList(@Body BodyShopBean body);

    //机柜设备列表
    @POST("proxyApp/device/rentBoxList")
    Observable<HttpResult<CommonListBean<RentBoxListBean>>> rentBoxList(@Body Map<String,String > map);

    //充电宝设备列表
    @POST("proxyApp/device/singleList")
    Observable<HttpResult<CommonListBean<PowerListBean>>> singleList(@Body Map<String,String > map);

    //计算商品价格
    @POST("proxyApp/store/calPrice")
    Observable<HttpResult<FeeBean>> calPrice(@Body BodyFee body);

    //充电宝设备统计
    @POST("proxyApp/device/singleStats")
    Observable<HttpResult<PowerCollectBean>> singleStats(@Body Map<String,String > map);

    //机柜设备统计
    @POST("proxyApp/device/rentBoxStats")
    Observable<HttpResult<CabinetCollectBean>> rentBoxStats(@Body Map<String,String > map);

    //免押金方案
    @POST("proxyApp/withdraw/depositFreeAmount")
    Observable<HttpResult<ShopFreeBean>> depositFreeAmount(@Body BodyId body);

    //商品详情
    @POST("proxyApp/store/goodsDetail")
    Observable<HttpResult<ShopBean>> goodsDetail(@Body BodyId body);

    //获取企业认证信息
    @POST("proxyApp/enterprise/authInfo")
    Observable<HttpResult<EnterpriseAuthBean>> getEnterprise();

    //查询绑定情况
    @POST("proxyApp/withdraw/bindSituationByEnter")
    Observable<HttpResult<WithdrawalBalanceBean>> bindSituationByEnter();

    //获取钱包账户
    @POST("proxyApp/withdraw/getWalletAccount")
    Observable<HttpResult<WalletAccountBean>> getWalletAccount();

    //发票详情
    @POST("proxyApp/enterprise/invoiceDetail")
    Observable<HttpResult<InvoiceListBean>> invoiceDetail(@Body BodyId body);

    //设置安全秘钥
    @POST("proxyApp/proxy/user/securityCode/update")
    Observable<HttpResult<Object>> securityCode(@Body BodySecurityCode body);

    //绑定微信
    @POST("proxyApp/withdraw/bindWechat")
    Observable<HttpResult<Object>> bindWx(@Body BodyWechat body);

    //绑定支付宝
    @POST("proxyApp/withdraw/bindAli")
    Observable<HttpResult<Object>> bindZfb(@Body BodyZfb body);

    //判断当前账号是否设置过安全秘钥
    @POST("proxyApp/proxy/user/securityCode/exist")
    Observable<HttpResult<String>> securityCodeExist();

    //发起代理商签约
    @POST("proxyApp/withdraw/launchProxyByLingYue")
    Observable<HttpResult<WithdrawSignBean>> launchProxyByLingYue(@Body BodyWithdraw body);

    //获取累计提现记录
    @POST("proxyApp/withdraw/getWithdrawalRecords")
    Observable<HttpResult<CommonListBean<WithdrawRecordBean>>> getWithdrawalRecords(@Body BodyPagination body);

    //确认收货
    @POST("proxyApp/device/order/receipt/{id}")
    Observable<HttpResult<Object>> receipt(@Path("id") String id);

    //企业信息认证
    @POST("proxyApp/enterprise/addAuth")
    Observable<HttpResult<Object>> addEnterprise(@Body BodyAddEnterPrise body);

    //编辑结算信息
    @POST("proxyApp/enterprise/settleEdit")
    Observable<HttpResult<Object>> settleEdit(@Body BodySettle body);

    //绑定银联
    @POST("proxyApp/withdraw/bindUnion")
    Observable<HttpResult<Object>> bindUnion(@Body BodyBindUnion body);

    //获取钱包
    @POST("proxyApp/withdraw/getWallet")
    Observable<HttpResult<String>> getWallet();

    //获取发票类型字典
    @POST("proxyApp/common/dict")
    Observable<HttpResult<InvoiceTypeBean>> getDict(@Body List<String> keys);

    /**
     * Shares the proxyApp/common/dict URL with getDict above and getHomeDict below; all three send
     * a List<String> of dictionary keys. Only the declared result type differs: InvoiceTypeBean,
     * ShopTitleBean or HomeDataDictBean. The converter fills whichever model the chosen method
     * names from the same kind of response, so the keys a caller sends must match the fields that
     * model expects. Otherwise those fields stay unset rather than causing an error. Adding a new
     * dictionary consumer means adding another method with its own result type, rather than
     * changing this one.
     */
    @POST("proxyApp/common/dict")
    Observable<HttpResult<ShopTitleBean>> getShopDict(@Body List<String> keys);

    //添加发票
    @POST("proxyApp/enterprise/invoiceAdd")
    Observable<HttpResult<Object>> saveBill(@Body BodyAddInvoice body);

    //设备检查
    @POST("proxyApp/device/machine/check")
    Observable<HttpResult<EquipmentMessageBean>> machine(@Body BodyId body);

    //解绑设备
    @POST("proxyApp/device/proxy/device/unBind")
    Observable<HttpResult<Object>> unBind(@Body BodyDeleteUnbind body);

    //获取配置
    @POST("proxyApp/common/configs")
    Observable<HttpResult<String>> configs(@Body List<String> keys);

    //获取收益记录
    @POST("proxyApp/withdraw/getIncomeRecords")
    Observable<HttpResult<CommonListBean<IncomeRecordBean>>> getIncomeRecords(@Body BodyPagination body);

    //提现弹窗提示
    @POST("proxyApp/withdraw/getWithdrawAlter")
    Observable<HttpResult<PopTipBean>> getWithdrawAlter(@Body BodyWithdraw body);

    //绑定微信
    @POST("proxyApp/withdraw/bindWechat")
    Observable<HttpResult<String>> bindWechat(@Body BodyBindWx body);

    //获取区域选项
    @POST("proxyApp/common/areaOptions/{areaKey}")
    Observable<HttpResult<String>> getFilter(@Path("areaKey") String areaKey);

    /**
     * Uses the shared BodyId wrapper as the body, the same type many detail, delete and read calls
     * here send, so the id field name in BodyId must suit every one of those endpoints. The
     * payload is declared as String, so the withdrawal detail reaches the subscriber as text to be
     * read further there, not as a model. This differs from list endpoints such as
     * getWithdrawalRecords, which return a CommonListBean of typed records.
     */
    @POST("proxyApp/withdraw/getWithdrawalDetail")
    Observable<HttpResult<String>> getWithdrawalDetail(@Body BodyId body);

    //获取代理详情
    @POST("proxyApp/proxy/team/getJuniorDetails")
    Observable<HttpResult<MyTeamDetailBean>> getJuniorDetails(@Body BodyProxyDetail body);

    //获取代理列表
    @POST("proxyApp/proxy/team/getProxyTeam")
    Observable<HttpResult<MyTeamListBean>> getProxyTeam(@Body BodyTeamList body);

    //团队启用禁用
    @POST("proxyApp/proxy/team/actProxy")
    Observable<HttpResult<Object>> actProxy(@Body BodyProxy body);

    //消息列表
    @POST("proxyApp/proxy/msg/list")
    Observable<HttpResult<CommonListBean<MessageListBean>>> messageList(@Body BodyMessageList body);

    //获取订单数据
    @POST("proxyApp/device/order/list")
    Observable<HttpResult<CommonListBean<OrderListBean>>> OrderList(@Body BodyOrderList body);

    //获取订单详情
    @POST("proxyApp/device/order/detail/{id}")
    Observable<HttpResult<OrderDetailBean>> OrderDetail(@Path("id") String id);

    //生成订单
    @POST("proxyApp/device/order/generate")
    Observable<HttpResult<ConfirmOrderBean>> generate(@Body BodyOrder body);

    //订单支付
    @POST("proxyApp/device/order/pay")
    Observable<HttpResult<PayResultBean>> pay(@Body BodyPayBean body);

    //订单物流信息
    @POST("proxyApp/device/order/trackInfo/{id}")
    Observable<HttpResult<LogisticsBean>> trackInfo(@Path("id") String id);

    //设置代理佣金
    @POST("proxyApp/proxy/team/setProxyCommission")
    Observable<HttpResult<Object>> setProxyCommission(@Body BodyCommission body);

    //员工列表
    @POST("proxyApp/staff/list")
    Observable<HttpResult<CommonListBean<EmployeeBean>>> employeeList(@Body BodyOrderList body);

    //添加员工
    @POST("proxyApp/staff/saveProxyStaff")
    Observable<HttpResult<Object>> saveProxyStaff(@Body BodyUpdateProxyStaff body);

    //编辑员工
    @POST("proxyApp/staff/updateProxyStaff")
    Observable<HttpResult<Object>> updateProxyStaff(@Body BodyUpdateProxyStaff body);

    //发送短信验证码
    @POST("proxyApp/withdraw/sendSMS/{phone}")
    Observable<HttpResult<Object>> sendSMS(@Path("phone") String phone);

    //一键已读
    @POST("proxyApp/proxy/msg/oneClick")
    Observable<HttpResult<Object>> oneClick(@Body BodyClickType body);

    //机柜详情
    @POST("proxyApp/device/rentBox")
    Observable<HttpResult<RentBoxListBean>> rentBox(@Body BodyId body);

    //批量分配机柜
    @POST("proxyApp/allocate/rentBoxAllocate")
    Observable<HttpResult<Object>> rentBoxAllocate(@Body BodyEquipmentAllocation body);

    //批量回收机柜
    @POST("proxyApp/allocate/rentBoxCallback")
    Observable<HttpResult<Object>> rentBoxCallBack(@Body BodyEquipmentCallBack body);

    //通过认证修改手机号
    @POST("proxyApp/proxy/user/phone/update/auth")
    Observable<HttpResult<Object>> updatePhoneByAuth(@Body BodyUpdateByAuth body);

    //机柜分配统计
    @POST("proxyApp/allocate/statsRentBox")
    Observable<HttpResult<AllocationCollectionBean>> statsRentBox();

    //验证旧手机
    @POST("proxyApp/proxy/user/phone/update/verify")
    Observable<HttpResult<Object>> verifyCode(@Body BodyVerify body);

    //分配记录列表
    @POST("proxyApp/allocate/allocateList")
    Observable<HttpResult<CommonListBean<AllocateListBean>>> allocateList(@Body BodyAllocateList body);

    //批次查看
    @POST("proxyApp/allocate/allocateDetail/{batchCode}")
    Observable<HttpResult<AllocateListBean>> allocateDetail(@Path("batchCode") String batchCode);

    //修改手机号
    @POST("proxyApp/proxy/user/phone/update")
    Observable<HttpResult<Object>> updatePhoneByPhone(@Body BodyNewPhone body);

    //站点机柜列表
    @POST("proxyApp/device/siteRentBoxList")
    Observable<HttpResult<CommonListBean<RentBoxListBean>>> siteRentBoxList(@Body BodyEquipment body);

    //修改密码
    @POST("proxyApp/proxy/user/updatePwd")
    Observable<HttpResult<Object>> updatePwd(@Body BodyUpdatePwd body);

    //设置实名状态
    @GET("proxyApp/proxy/team/setRealStatus/{userId}")
    Observable<HttpResult<Object>> setRealStatus(@Path("userId") String userId);

    //申请退款
    @POST("proxyApp/rental/order/applyRefund")
    Observable<HttpResult<Object>> applyRefund(@Body BodyApplyRefund body);

    //获取发票抬头
    @POST("proxyApp/withdraw/getInvoiceHeader")
    Observable<HttpResult<InvoiceHeaderBean>> getInvoiceHeader();

    //租借订单列表
    @POST("proxyApp/rental/order/list")
    Observable<HttpResult<CommonListBean<BrineNoBean>>> rentalList(@Body Map<String,String> map);

    //租借订单统计
    @POST("proxyApp/rental/order/stats")
    Observable<HttpResult<BrineNoCollectBean>> rentalCollect(@Body Map<String,String> map);

    //租借订单详情
    @POST("proxyApp/rental/order/detail/{id}")
    Observable<HttpResult<BrineNoDetailBean>> rentalDetail(@Path("id") String id);

    //查询机柜
    @POST("proxyApp/allocate/findRentBox")
    Observable<HttpResult<String>> findRentBox(@Query("isAllocate") boolean isAllocate);

    @POST("proxyApp/allocate/findStaff")
    Observable<HttpResult<String>> findStaff();

    //首页字典
    @POST("proxyApp/common/dict")
    Observable<HttpResult<HomeDataDictBean>> getHomeDict(@Body List<String> keys);

    //提交反馈
    @POST("proxyApp/proxy/feedback/add")
    Observable<HttpResult<Object>> feedback(@Body BodySubmit body);

    //获取未读消息数
    @POST("proxyApp/proxy/msg/getUnReadCount")
    Observable<HttpResult<String>> getUnReadCount();

    //获取最新消息
    @POST("proxyApp/proxy/msg/getLatest")
    Observable<HttpResult<String>> getLatest();

    //消息类型列表
    @POST("proxyApp/proxy/msg/typeList")
    Observable<HttpResult<String>> getMessageType();

    //地址列表
    @POST("proxyApp/address/list")
    Observable<HttpResult<CommonListAddressBean<AddressBean>>> getAddrList(@Body BodyPagination body);

    //标记已读
    @POST("proxyApp/proxy/msg/read")
    Observable<HttpResult<Object>> read(@Body BodyId body);

    //删除指定消息
    @POST("proxyApp/proxy/msg/remove")
    Observable<HttpResult<Object>> deleteMessageById(@Body BodyId body);

    //查询收益详情
    @POST("proxyApp/proxy/team/getProxyIncomeDetails")
    Observable<HttpResult<String>> getProxyIncomeDetails(@Body BodyIncomeDetail body);

    //获取默认地址
    @POST("proxyApp/address/findDefault")
    Observable<HttpResult<Object>> getDefaultAddress();

    //核对安全秘钥
    @POST("proxyApp/proxy/user/securityCode/verify")
    Observable<HttpResult<Object>> validIdCardNo(@Body BodyValididCardNo body);
}
