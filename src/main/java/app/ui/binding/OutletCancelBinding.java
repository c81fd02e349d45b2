/*
 * Holds typed references to the views of the activity_outlet_cancel layout, with a nested binding
 * for the layoutEmpty subtree. inflate builds the tree and hands it to bind, which resolves every
 * required view by id in a fixed order. The first id not found ends the search and is reported by
 * resource name in a NullPointerException; otherwise an immutable holder is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class OutletCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout layoutAb;

  @NonNull
  public final AppCommonEmptyDataViewOrderBinding layoutEmpty;

  /**
   * Same object as root; bind takes it from the root view rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOutletCancel;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View view;

  private OutletCancelBinding(@NonNull ConstraintLayout root, @NonNull ImageView abBack,
      @NonNull TextView abTitle, @NonNull EditText etSearch, @NonNull RelativeLayout layoutAb,
      @NonNull AppCommonEmptyDataViewOrderBinding layoutEmpty, @NonNull ConstraintLayout main,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOutletCancel,
      @NonNull ShapeLinearLayout sllSearch, @NonNull TextView tvSearch, @NonNull View view) {
    this.root = root;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.etSearch = etSearch;
    this.layoutAb = layoutAb;
    this.layoutEmpty = layoutEmpty;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvOutletCancel = rvOutletCancel;
    this.sllSearch = sllSearch;
    this.tvSearch = tvSearch;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OutletCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutletCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only borrows parent's layout params. addView below runs
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_outlet_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutletCancelBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported below.
    int id;
    // A null from any lookup breaks to the error path below, so the return at the block's end is
    // reached only when all views exist.
    missingId: {
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth within it.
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

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_ab;
      RelativeLayout layoutAb = rootView.findViewById(id);
      if (layoutAb == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Created only after the null check, so the nested binding always gets an existing view as
      // its root.
      AppCommonEmptyDataViewOrderBinding binding_layoutEmpty = AppCommonEmptyDataViewOrderBinding.bind(layoutEmpty);

      // Not a lookup: id stays at R.id.layoutEmpty until the next step reassigns it before
      // searching.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvOutletCancel;
      RecyclerView rvOutletCancel = rootView.findViewById(id);
      if (rvOutletCancel == null) {
        break missingId;
      }

      id = R.id.sllSearch;
      ShapeLinearLayout sllSearch = rootView.findViewById(id);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new OutletCancelBinding((ConstraintLayout) rootView, abBack, abTitle, etSearch,
          layoutAb, binding_layoutEmpty, main, refreshLayout, rvOutletCancel, sllSearch, tvSearch,
          view);
    }
    // Example: if only rvOutletCancel is missing, the six lookups before it succeed and id remains
    // R.id.rvOutletCancel. sllSearch, tvSearch and view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
