/*
 * Gives typed access to the views of the activity_outlet_manage layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind, which finds nineteen
 * children by id in a fixed order, hands the included layoutEmpty to its own binding, reuses the
 * root as main, and only then builds the instance. The first missing id in that order ends the
 * lookups and is named in the thrown error, so later views are never checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class OutletManageBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot; main refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RelativeLayout layoutAb;

  @NonNull
  public final EmptyDataViewBinding2 layoutEmpty;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCancelOutlet;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOutlet;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvOutletInstall;

  @NonNull
  public final TextView tvOutletNum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View view;

  /**
   * Takes twenty-one arguments in field order; only bind calls it, after all lookups and the
   * include binding have succeeded.
   */
  private OutletManageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView abBack,
      @NonNull TextView abTitle, @NonNull EditText etKeyword, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull RelativeLayout layoutAb,
      @NonNull EmptyDataViewBinding2 layoutEmpty, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCancelOutlet, @NonNull LinearLayout llFilter,
      @NonNull ConstraintLayout main, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvOutlet, @NonNull ShapeLinearLayout sllSearch, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tvOutletInstall, @NonNull TextView tvOutletNum,
      @NonNull TextView tvSearch, @NonNull View view) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.etKeyword = etKeyword;
    this.iv = iv;
    this.iv1 = iv1;
    this.layoutAb = layoutAb;
    this.layoutEmpty = layoutEmpty;
    this.ll = ll;
    this.llCancelOutlet = llCancelOutlet;
    this.llFilter = llFilter;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvOutlet = rvOutlet;
    this.sllSearch = sllSearch;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvOutletInstall = tvOutletInstall;
    this.tvOutletNum = tvOutletNum;
    this.tvSearch = tvSearch;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutletManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root and nothing is attached; the
    // three-argument overload sizes it for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutletManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed false so the inflater uses the parent only for layout params; adding is
    // done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_outlet_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutletManageBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Every check that fails breaks to the throw after this block, and id still holds the value
    // set just before that check.
    missingId: {
      id = R.id.ab_back;
      ImageView abBack = rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      // If ab_back is present but ab_title is not, id holds R.id.ab_title when the break runs, so
      // the error names ab_title and no later view is looked up.
      id = R.id.ab_title;
      TextView abTitle = rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.etKeyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.layout_ab;
      RelativeLayout layoutAb = rootView.findViewById(id);
      if (layoutAb == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // Fetched as a plain View because the included layout's root type belongs to
      // EmptyDataViewBinding2.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Binding the include checks its inner views too, and a failure there throws from
      // EmptyDataViewBinding2 rather than from this method.
      EmptyDataViewBinding2 binding_layoutEmpty = EmptyDataViewBinding2.bind(layoutEmpty);

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llCancelOutlet;
      LinearLayout llCancelOutlet = rootView.findViewById(id);
      if (llCancelOutlet == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      // main is the root itself, not a found child, so it needs no null check; a root that is not
      // a ConstraintLayout fails on this cast with a class cast error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvOutlet;
      RecyclerView rvOutlet = rootView.findViewById(id);
      if (rvOutlet == null) {
        break missingId;
      }

      id = R.id.sllSearch;
      ShapeLinearLayout sllSearch = rootView.findViewById(id);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvOutletInstall;
      TextView tvOutletInstall = rootView.findViewById(id);
      if (tvOutletInstall == null) {
        break missingId;
      }

      id = R.id.tvOutletNum;
      TextView tvOutletNum = rootView.findViewById(id);
      if (tvOutletNum == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Typed only as View, so this check confirms the id exists in the tree without fixing the
      // widget class.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The include is stored as its binding rather than as the raw view, so its inner views are
      // reached through layoutEmpty.
      return new OutletManageBinding((ConstraintLayout) rootView, abBack, abTitle, etKeyword, iv,
          iv1, layoutAb, binding_layoutEmpty, ll, llCancelOutlet, llFilter,
          main, refreshLayout, rvOutlet, sllSearch, tv, tv1, tvOutletInstall,
          tvOutletNum, tvSearch, view);
    }
    // getResourceName yields the package:type/name form of the last id tried, giving a readable
    // message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
