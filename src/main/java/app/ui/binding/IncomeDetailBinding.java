/*
 * Holds the views of the activity_income_detail layout: a LinearLayout root, a SmartRefreshLayout,
 * a RecyclerView, and an included empty-state layout wrapped in its own binding. inflate builds
 * the tree and calls bind. bind looks up each child by id, throws naming the first one that is
 * absent, and otherwise stores them all in a new instance whose fields never change.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * <p>ViewBinding for R.layout.activity_income_detail</p>
 */
public final class IncomeDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCommonEmptyDataViewOrderBinding layoutEmpty;

    /**
     * Same object as root, taken by casting rootView rather than by an id lookup.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvIncome;

    private IncomeDetailBinding(@NonNull LinearLayout root,
            @NonNull AppCommonEmptyDataViewOrderBinding layoutEmpty, @NonNull LinearLayout main,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvIncome) {
        this.root = root;
        this.layoutEmpty = layoutEmpty;
        this.main = main;
        this.refreshLayout = refreshLayout;
        this.rvIncome = rvIncome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncomeDetailBinding bind(@NonNull View rootView) {
        int id;
        // The empty-state include is checked first, then the refresh layout, then the list; a
        // break leaves id on the first one not found.
        missingId: {
            id = R.id.layoutEmpty;
            View layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // Built only after the null check, so the nested bind never receives null.
            AppCommonEmptyDataViewOrderBinding binding_layoutEmpty = AppCommonEmptyDataViewOrderBinding.bind(layoutEmpty);

            // Throws ClassCastException if the layout's root is not a LinearLayout, before the
            // remaining lookups run.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvIncome;
            RecyclerView rvIncome = (RecyclerView) rootView.findViewById(id);
            if (rvIncome == null) {
                break missingId;
            }

            return new IncomeDetailBinding((LinearLayout) rootView, binding_layoutEmpty, main,
                    refreshLayout, rvIncome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflated view, not parent, is returned. Here parent
        // only supplies layout parameters, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_income_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
