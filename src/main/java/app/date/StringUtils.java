/*
 * Masks phone numbers and names for display, and reports whether a user is logged in through
 * UserSession.
 */
package app.date;

import android.content.Context;
import android.text.TextUtils;

import app.core.UserSession;

/**
 * 脱敏等字符串工具
 */
public class StringUtils {

    /** 手机号脱敏：138****1234；不足 7 位原样返回 */
    public static String maskPhone(String phone) {
        if (phone == null) return "";
        if (phone.length() < 7) return phone;
        // Keeps the first three and last four characters: "13812345678" becomes "138****5678". Any
        // input of seven or more characters gets exactly four stars.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** 姓名脱敏：只留第一个字，如 张* */
    public static String maskName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) sb.append('*');
        // A one-character name comes back unmasked; "张三丰" becomes "张**", with one star per hidden
        // character.
        return name.length() == 1 ? name : sb.toString();
    }

    /** 手势锁是否仍有效：只在有登录用户时有效 */
    public static boolean isValid(Context context) {
        return UserSession.getInstance().isLoggedIn();
    }
}
