package q.rorbin.badgeview;

import android.content.Context;
import android.view.View;

/** Stand-in for BadgeView's QBadgeView: remembers the view it is bound to, draws nothing. */
public class QBadgeView extends View implements Badge {

    private View targetView;

    public QBadgeView(Context context) {
        super(context);
    }

    @Override
    public Badge bindTarget(View targetView) {
        this.targetView = targetView;
        return this;
    }
}
