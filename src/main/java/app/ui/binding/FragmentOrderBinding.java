/*
 * Binds the fragment_order layout: a RelativeLayout root holding a SmartRefreshLayout, a
 * RecyclerView and an included sub-layout wrapped in its own binding. inflate ends in bind, which
 * checks layoutEmpty, refreshLayout and rvOrder in that order and constructs the binding only when
 * all three exist. A missing id ends in a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ViewBinding for {@code fragment_order}.
 */
public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built by AppCommonEmptyDataViewOrderBinding.bind from the view with id
   * layoutEmpty, so its children are reached through this object rather than as fields of this
   * class.
   */
  @NonNull
  public final AppCommonEmptyDataViewOrderBinding layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrder;

  private FragmentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCommonEmptyDataViewOrderBinding layoutEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, if asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs before refreshLayout and rvOrder are checked, so a view missing inside the include is
      // reported ahead of either of them.
      AppCommonEmptyDataViewOrderBinding binding_layoutEmpty = AppCommonEmptyDataViewOrderBinding.bind(layoutEmpty);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      return new FragmentOrderBinding((RelativeLayout) rootView, binding_layoutEmpty, refreshLayout,
          rvOrder);
    }
    // If only rvOrder is missing, id still holds R.id.rvOrder here and the message ends with
    // id/rvOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
