/*
 * Binds the activity_my_address layout: inflate builds the view tree, and bind looks up each
 * required child, checks it right after its lookup and throws a NullPointerException naming the
 * first missing ID. The empty-state area is wrapped in its own binding, and the root LinearLayout
 * serves both as the root and as the main field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyAddressBinding implements ViewBinding {
    @NonNull
    public final ShapeButton btnAddNew;
    /**
     * Nested binding for the included empty-data layout; its text view is reached through this
     * object.
     */
    @NonNull
    public final AppCommonEmptyDataViewOrderBinding layoutEmpty;
    @NonNull
    public final LinearLayout llAddNew;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvAddress;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private constructor; bind passes the same instance as both rootView and main.
     */
    private ActivityMyAddressBinding(
            @NonNull LinearLayout rootView,
            @NonNull ShapeButton btnAddNew,
            @NonNull AppCommonEmptyDataViewOrderBinding layoutEmpty,
            @NonNull LinearLayout llAddNew,
            @NonNull LinearLayout main,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvAddress
    ) {
        this.rootView = rootView;
        this.btnAddNew = btnAddNew;
        this.layoutEmpty = layoutEmpty;
        this.llAddNew = llAddNew;
        this.main = main;
        this.refreshLayout = refreshLayout;
        this.rvAddress = rvAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAddressBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent is passed only so the root gets layout params suited to it; the attach happens
        // below, only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_my_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAddressBinding bind(@NonNull View rootView) {
        // Each lookup keeps its own ID variable and throws at once, so a missing btnAddNew stops
        // bind before the later views are searched.
        int btnAddNew_id = R.id.btnAddNew;
        ShapeButton btnAddNew = (ShapeButton) rootView.findViewById(btnAddNew_id);
        if (btnAddNew == null) {
            String missId = rootView.getResources().getResourceName(btnAddNew_id);
            throw new NullPointerException("Missing required view with ID: ".concat(missId));
        }

        int layoutEmpty_id = R.id.layoutEmpty;
        View layoutEmpty = rootView.findViewById(layoutEmpty_id);
        if (layoutEmpty == null) {
            String missId = rootView.getResources().getResourceName(layoutEmpty_id);
            throw new NullPointerException("Missing required view with ID: ".concat(missId));
        }
        // Delegates to the nested binding's bind, which throws if emptyDataTextView is missing
        // inside the included layout, even though layoutEmpty itself was found.
        AppCommonEmptyDataViewOrderBinding layoutEmptyBind = AppCommonEmptyDataViewOrderBinding.bind(layoutEmpty);

        int llAddNew_id = R.id.llAddNew;
        LinearLayout llAddNew = (LinearLayout) rootView.findViewById(llAddNew_id);
        if (llAddNew == null) {
            String missId = rootView.getResources().getResourceName(llAddNew_id);
            throw new NullPointerException("Missing required view with ID: ".concat(missId));
        }

        // rootView is LinearLayout in xml
        LinearLayout main = (LinearLayout) rootView;

        // findViewById searches the whole tree under rootView, so this view need not be a direct
        // child of the root.
        int refreshLayout_id = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(refreshLayout_id);
        if (refreshLayout == null) {
            String missId = rootView.getResources().getResourceName(refreshLayout_id);
            throw new NullPointerException("Missing required view with ID: ".concat(missId));
        }

        int rvAddress_id = R.id.rvAddress;
        RecyclerView rvAddress = (RecyclerView) rootView.findViewById(rvAddress_id);
        if (rvAddress == null) {
            String missId = rootView.getResources().getResourceName(rvAddress_id);
            throw new NullPointerException("Missing required view with ID: ".concat(missId));
        }

        // main is passed twice: once as the private root returned by getRoot() and once as the
        // public main field.
        return new ActivityMyAddressBinding(
                main,
                btnAddNew,
                layoutEmptyBind,
                llAddNew,
                main,
                refreshLayout,
                rvAddress
        );
    }
}
