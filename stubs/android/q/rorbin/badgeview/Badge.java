package q.rorbin.badgeview;

import android.view.View;

/** Stand-in for BadgeView's Badge interface. */
public interface Badge {
    /**
     * The only method here; the library's Badge also sets numbers, colors and gravity.
     */
    Badge bindTarget(View targetView);
}
