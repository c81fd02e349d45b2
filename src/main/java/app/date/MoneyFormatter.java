/*
 * Returns the amount text with a leading full-width or half-width currency sign drawn at 60% size.
 * Only index 0 is spanned; other strings come back unstyled, and null gives an empty string.
 */
package app.date;

import android.text.SpannableString;
import android.text.Spannable;
import android.text.style.RelativeSizeSpan;

/**
 * 金额文字：开头的货币符号缩小显示，如 "￥123.4"。
 */
public class MoneyFormatter {

    public static CharSequence format(String money) {
        if (money == null) return "";
        SpannableString text = new SpannableString(money);
        if (money.startsWith("￥") || money.startsWith("¥")) {
            text.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
