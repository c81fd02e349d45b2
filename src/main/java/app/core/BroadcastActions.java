/*
 * Holds string constants named as broadcast actions, for messages, Qiyu, WeChat auth and refreshes
 * of many pages, plus two int values. A sender and a receiver only meet when they use the
 * identical string, so these fields act as the shared keys.
 */
package app.core;

/**
 * 集中管理广播 Action 等常量
 */
public class BroadcastActions {

    /**
     * Fields without final, such as this one and most action strings here, can be reassigned at
     * runtime by any code; the final ones are compile-time constants copied into callers when
     * compiled.
     */
    public static int itemSpacing = 24;
    /** 未读消息通知 */
    public static String unreadMessageAction = "Action_UnReadMessageEvent";

    /** 清除全部消息 */
    public static String clearAllMessageAction = "Action_ClearAllMessageEvent";

    /** 清除未读消息 */
    public static String clearUnreadMessageAction = "Action_ClearUnReadMessageEvent";

    /** 刷新我的银行卡 */
    public static String refreshBankCardAction = "Action_RefreshMyBankCardEvent";

    /** 七鱼消息通知 */
    public static String qiyuNotificationAction = "Action_QiyuNotificationMessage";

    public static int messageTypeCode = 1;
    // 七鱼用户信息更新
    public static final String updateQiyuUserInfoAction = "action_update_qiyu_user_info";

    // 微信认证
    public static final String wxAuthAction = "action_wx_auth";

    /** 收益刷新 */
    public static final String refreshProfitAction = "action_refresh_profit";
    /**
     * 用户刷新
     */
    public static String refreshUserAction = "action_refresh_user";
    //刷新退款数据
    public static String refreshRefundAction = "action_refresh_refund";
    //员工刷新
    public static String refreshStaffAction = "action_refresh_staff";
    //规则刷新
    public static String refreshRulesAction = "action_refresh_rules";
    //会员刷新
    public static String refreshMemberAction = "action_refresh_member";
    public static String refreshEquipmentAction = "action_refresh_equipment";
    public static String refreshOrderAction = "action_refresh_order";
    /**
     * refreshBankAction and refreshBankCardAction are different strings, as are
     * refreshWithdrawalAction and refreshWithdrawalPageAction, so a receiver for one never gets
     * the other.
     */
    public static String refreshBankAction = "action_refresh_bank";
    public static String refreshWithdrawalAction = "action_refresh_withdrawal";
    public static String refreshOutletCancelAction = "action_refresh_outlet_cancel";
    public static String refreshTeamAction = "action_refresh_team";

    public static String refreshWxPayAction = "action_refresh_wx_pay";
    public static String refreshAllocateAction = "action_refresh_allocate";
    public static String refreshSettleAction = "action_refresh_settle";
    public static String refreshWithdrawalPageAction = "action_refresh_withdrawal_page";

}
