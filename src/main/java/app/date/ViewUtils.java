/*
 * Sets the tip text on a TextView and colours the first occurrence of the company name inside it.
 * The colour comes from the bean, with the view's current text colour as the fallback.
 */
package app.date;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.quarolin.agent.tabfour.wallet.model.PopTipBean;

/**
 * 提现提示文字：显示 alterInfo，其中的公司名按返回的颜色高亮。
 */
public class ViewUtils {

    public static void showTip(PopTipBean bean, TextView textView) {
        String info = bean.getAlterInfo() == null ? "" : bean.getAlterInfo();
        SpannableString text = new SpannableString(info);
        String company = bean.getCompanyName();
        // indexOf finds only the first match. A missing or empty company name gives -1, and the
        // text is then shown uncoloured.
        int start = TextUtils.isEmpty(company) ? -1 : info.indexOf(company);
        if (start >= 0) {
            int color;
            try {
                color = Color.parseColor(bean.getColor());
            } catch (RuntimeException e) {
                // 颜色为空或格式不对时按默认文字色显示
                color = textView.getCurrentTextColor();
            }
            // For info "Pay ABC now" and company "ABC", start is 4 and the span covers characters
            // 4 to 7.
            text.setSpan(new ForegroundColorSpan(color), start, start + company.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }
}
