/*
 * Binds the fragment_employee layout: bind finds the included empty-state view, the
 * SmartRefreshLayout and the RecyclerView by id, and stores them with the RelativeLayout root. The
 * included view is not kept as a bare View. It is wrapped by EmptyDataViewBinding2.bind, so the
 * layoutEmpty field holds that binding.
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

public final class EmployeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyDataViewBinding2 layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEmployee;

  private EmployeeBinding(@NonNull RelativeLayout rootView, @NonNull EmptyDataViewBinding2 layoutEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEmployee) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rvEmployee = rvEmployee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView. The parent still supplies layout
   * params during inflation, since the inflater is told not to attach.
   */
  @NonNull
  public static EmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // id is reassigned before each lookup, so after a break getResourceName reports the first
    // absent view. For example, with refreshLayout absent the message names refreshLayout and
    // rvEmployee is never looked up.
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs before refreshLayout and rvEmployee are searched, so any failure it
      // raises surfaces ahead of the checks on those two views.
      EmptyDataViewBinding2 binding_layoutEmpty = EmptyDataViewBinding2.bind(layoutEmpty);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvEmployee;
      RecyclerView rvEmployee = rootView.findViewById(id);
      if (rvEmployee == null) {
        break missingId;
      }

      return new EmployeeBinding((RelativeLayout) rootView, binding_layoutEmpty, refreshLayout,
          rvEmployee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
