/*
 * Binds the item_filter_date layout: a LinearLayout root with text views for a title and for begin
 * and end dates, two ShapeLinearLayout views for those dates, and an image view. bind maps
 * snake_case ids such as ll_begin_date onto the camelCase fields, checks them in order, and throws
 * naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FilterDateItemBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, the root is a LinearLayout, so getRoot returns that type.
     */
    private final LinearLayout rootView;

    public final ImageView ivDataDialog;

    public final ShapeLinearLayout llBeginDate;

    public final ShapeLinearLayout llEndDate;

    public final TextView tvBeginDate;

    public final TextView tvDateTitle;

    public final TextView tvEndDate;

    /**
     * Only bind calls this, after all six ids have resolved.
     */
    private FilterDateItemBinding(LinearLayout rootView, ImageView ivDataDialog,
            ShapeLinearLayout llBeginDate, ShapeLinearLayout llEndDate, TextView tvBeginDate,
            TextView tvDateTitle, TextView tvEndDate) {
        this.rootView = rootView;
        this.ivDataDialog = ivDataDialog;
        this.llBeginDate = llBeginDate;
        this.llEndDate = llEndDate;
        this.tvBeginDate = tvBeginDate;
        this.tvDateTitle = tvDateTitle;
        this.tvEndDate = tvEndDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind always receives the layout root; when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_filter_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterDateItemBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // Lookups go ivDataDialog, then the begin container, end container, begin text, title and
        // end text. The first null stops the chain, so a layout missing both tv_date_title and
        // tv_end_date reports tv_date_title.
        missingId: {
            id = R.id.ivDataDialog;
            ImageView ivDataDialog = rootView.findViewById(id);
            if (ivDataDialog == null) {
                break missingId;
            }

            // Field names differ from the ids: R.id.ll_begin_date fills llBeginDate, and the other
            // date views below follow the same pattern.
            id = R.id.ll_begin_date;
            ShapeLinearLayout llBeginDate = rootView.findViewById(id);
            if (llBeginDate == null) {
                break missingId;
            }

            id = R.id.ll_end_date;
            ShapeLinearLayout llEndDate = rootView.findViewById(id);
            if (llEndDate == null) {
                break missingId;
            }

            id = R.id.tv_begin_date;
            TextView tvBeginDate = rootView.findViewById(id);
            if (tvBeginDate == null) {
                break missingId;
            }

            id = R.id.tv_date_title;
            TextView tvDateTitle = rootView.findViewById(id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FilterDateItemBinding((LinearLayout) rootView, ivDataDialog, llBeginDate,
                    llEndDate, tvBeginDate, tvDateTitle, tvEndDate);
        }
        // id is the one whose lookup returned null; its resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
