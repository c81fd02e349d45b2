/*
 * Wraps an HTML fragment in a full page with a device-width viewport, images capped at the page
 * width and wrapping of long words; a null body gives an empty page body.
 */
package lib.core.app.utils.html;

/**
 * 富文本片段包成完整网页：视口自适应，图片不超出屏幕宽度。
 */
public class HtmlUtils {

    public static String toHtml(String body) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;} body{margin:0;padding:8px;word-wrap:break-word;}</style>"
                + "</head><body>" + (body == null ? "" : body) + "</body></html>";
    }
}
