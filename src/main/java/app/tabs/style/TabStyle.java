package app.tabs.style;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a tab's icon and label along with their selected and normal looks. Call bindViews before
 * any other method that touches a view.
 */
public class TabStyle {
    private ImageView icon;
    private TextView label;

    private int selectedTextColor;
    private int normalTextColor;

    private int selectedImageRes;
    private int normalImageRes;

    public void applySelectedStyle() {
        icon.setImageResource(selectedImageRes);
        label.setTextColor(selectedTextColor);
    }

    public void applyNormalStyle() {
        icon.setImageResource(normalImageRes);
        label.setTextColor(normalTextColor);
    }

    public void setImageResources(int selected, int normal) {
        selectedImageRes = selected;
        normalImageRes = normal;
    }

    public void setIconResource(int resId) {
        icon.setImageResource(resId);
    }

    /**
     * Sets the text, then applies the selected colour and image, so setTextColors and
     * setImageResources must run first.
     */
    public void setSelectedLabel(String text) {
        label.setText(text);
        applySelectedStyle();
    }

    public void setNormalLabel(String text) {
        label.setText(text);
        applyNormalStyle();
    }

    public void setTextColors(int selected, int normal) {
        selectedTextColor = selected;
        normalTextColor = normal;
    }

    public void bindViews(ImageView icon, TextView label) {
        this.icon = icon;
        this.label = label;
    }
}
