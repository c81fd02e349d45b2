/*
 * Accepts a string only when, once trimmed, it is eleven digits starting with 1 and then 3 to 9;
 * null always fails.
 */
package lib.tools.base.util;

import java.util.regex.Pattern;

/**
 * 手机号校验（中国大陆 11 位手机号）
 */
public class PhoneUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isValidPhone(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }
}
