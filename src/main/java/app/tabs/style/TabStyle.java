package app.tabs.style;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a tab's icon and label along with their normal and selected looks. Call bindViews before
 * any other method that touches a view.
 */
public class TabStyle {
    private ImageView icon;
    private TextView label;

    private int normalTextColor;
    private int selectedTextColor;

    private int normalImageRes;
    private int selectedImageRes;

    public void applyNormalStyle() {
        icon.setImageResource(normalImageRes);
        label.setTextColor(normalTextColor);
    }

    public void applySelectedStyle() {
        icon.setImageResource(selectedImageRes);
        label.setTextColor(selectedTextColor);
    }

    public void setImageResources(int normal, int selected) {
        normalImageRes = normal;
        selectedImageRes = selected;
    }

    public void setIconResource(int resId) {
        icon.setImageResource(resId);
    }

    /**
     * Sets the text, then applies the normal colour and image, so setTextColors and
     * setImageResources must run first.
     */
    public void setNormalLabel(String text) {
        label.setText(text);
        applyNormalStyle();
    }

    public void setSelectedLabel(String text) {
        label.setText(text);
        applySelectedStyle();
    }

    public void setTextColors(int normal, int selected) {
        normalTextColor = normal;
        selectedTextColor = selected;
    }

    public void bindViews(ImageView icon, TextView label) {
        this.icon = icon;
        this.label = label;
    }
}
