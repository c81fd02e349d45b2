/*
 * Binds the activity_shop layout: a LinearLayout root holding a SmartRefreshLayout, two
 * RecyclerViews and an included empty-state section wrapped in EmptyDataViewBinding2. inflate
 * builds the tree and delegates to bind, which resolves the views in a fixed order. bind throws
 * NullPointerException naming the first missing id. The root is exposed both through getRoot and
 * through the main field.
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

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyDataViewBinding2 layoutEmpty;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final RecyclerView rvTitle;

  private ActivityShopBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataViewBinding2 layoutEmpty, @NonNull LinearLayout main,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvShop,
      @NonNull RecyclerView rvTitle) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvShop = rvShop;
    this.rvTitle = rvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToRoot is false so bind receives the
    // layout root; attaching, when requested, happens through addView.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty-state include is found by its include id and wrapped by EmptyDataViewBinding2,
      // which checks its own children.
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyDataViewBinding2 binding_layoutEmpty = EmptyDataViewBinding2.bind(layoutEmpty);

      // main is the root itself, so it has no id to look up and cannot trigger the missing-view
      // path.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = (RecyclerView) rootView.findViewById(id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.rvTitle;
      RecyclerView rvTitle = (RecyclerView) rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as main.
      return new ActivityShopBinding(main, binding_layoutEmpty, main,
          refreshLayout, rvShop, rvTitle);
    }
    // Every break comes after id is set, so id always names a view that was searched for. For
    // example, a missing rvTitle yields a message ending in ":id/rvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
