/*
 * Gathers the views of the activity_message_center layout: three views under ab_ and layout_ab
 * IDs, an llAllRead container, a SmartRefreshLayout and two RecyclerViews. It also holds the
 * layoutEmpty include, exposed as a nested AppCommonEmptyDataViewOrderBinding. inflate builds the
 * tree and delegates to bind. bind resolves the children by ID in a fixed order, wraps the include
 * in its own binding, and takes main directly from the root. The first absent ID aborts binding
 * with an exception that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MessageCenterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView abBack;

    @NonNull
    public final TextView abTitle;

    @NonNull
    public final RelativeLayout layoutAb;

    /**
     * A nested binding, so callers reach the include's children through this object rather than
     * through a raw View.
     */
    @NonNull
    public final AppCommonEmptyDataViewOrderBinding layoutEmpty;

    @NonNull
    public final LinearLayout llAllRead;

    /**
     * Same object as rootView, exposed publicly.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvMessageContent;

    @NonNull
    public final RecyclerView rvMessageTitle;

    private MessageCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView abBack,
            @NonNull TextView abTitle, @NonNull RelativeLayout layoutAb,
            @NonNull AppCommonEmptyDataViewOrderBinding layoutEmpty,
            @NonNull LinearLayout llAllRead, @NonNull LinearLayout main,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMessageContent,
            @NonNull RecyclerView rvMessageTitle) {
        this.rootView = rootView;
        this.abBack = abBack;
        this.abTitle = abTitle;
        this.layoutAb = layoutAb;
        this.layoutEmpty = layoutEmpty;
        this.llAllRead = llAllRead;
        this.main = main;
        this.refreshLayout = refreshLayout;
        this.rvMessageContent = rvMessageContent;
        this.rvMessageTitle = rvMessageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached, using parent only for layout params, then attaches manually.
     * Passing true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_message_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ab_back;
            ImageView abBack = rootView.findViewById(id);
            if (abBack == null) {
                break missingId;
            }

            id = R.id.ab_title;
            TextView abTitle = rootView.findViewById(id);
            if (abTitle == null) {
                break missingId;
            }

            id = R.id.layout_ab;
            RelativeLayout layoutAb = rootView.findViewById(id);
            if (layoutAb == null) {
                break missingId;
            }

            // The include is found as a plain View and immediately wrapped by that binding's bind.
            // If this lookup fails, id is R.id.layoutEmpty and every later lookup is skipped.
            id = R.id.layoutEmpty;
            View layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }
            AppCommonEmptyDataViewOrderBinding binding_layoutEmpty =
                AppCommonEmptyDataViewOrderBinding.bind(layoutEmpty);

            id = R.id.llAllRead;
            LinearLayout llAllRead = rootView.findViewById(id);
            if (llAllRead == null) {
                break missingId;
            }

            // main needs no lookup because it is the root itself, so it never changes which ID a
            // failure reports.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvMessageContent;
            RecyclerView rvMessageContent = rootView.findViewById(id);
            if (rvMessageContent == null) {
                break missingId;
            }

            id = R.id.rvMessageTitle;
            RecyclerView rvMessageTitle = rootView.findViewById(id);
            if (rvMessageTitle == null) {
                break missingId;
            }

            return new MessageCenterBinding((LinearLayout) rootView, abBack, abTitle, layoutAb,
                binding_layoutEmpty, llAllRead, main, refreshLayout, rvMessageContent,
                rvMessageTitle);
        }
        // For example, with only refreshLayout absent, the five lookups before it succeed, id is
        // R.id.refreshLayout, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
