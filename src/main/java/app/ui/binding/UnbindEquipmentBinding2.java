/*
 * Binds activity_unbind_equipment: a ConstraintLayout root holding an included action bar, an
 * included layout wrapped by EmptyDataViewBinding2, a SmartRefreshLayout and the rvUnbind
 * RecyclerView. Both included layouts are found as plain views and handed to their own binding
 * classes. bind checks the remaining ids itself and reports the first missing one through a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UnbindEquipmentBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding layout;

  @NonNull
  public final EmptyDataViewBinding2 layoutEmpty;

  /**
   * Same object as the private root; kept as its own field alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUnbind;

  private UnbindEquipmentBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding layout, @NonNull EmptyDataViewBinding2 layoutEmpty,
      @NonNull ConstraintLayout main, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvUnbind) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutEmpty = layoutEmpty;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvUnbind = rvUnbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnbindEquipmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnbindEquipmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the ConstraintLayout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_unbind_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnbindEquipmentBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // The two nested binds run in order, layout then layoutEmpty, before refreshLayout and
      // rvUnbind are looked up.
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyDataViewBinding2 binding_layoutEmpty = EmptyDataViewBinding2.bind(layoutEmpty);

      // Cast without a lookup; if the root is not a ConstraintLayout, this throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvUnbind;
      RecyclerView rvUnbind = rootView.findViewById(id);
      if (rvUnbind == null) {
        break missingId;
      }

      return new UnbindEquipmentBinding2((ConstraintLayout) rootView, binding_layout,
          binding_layoutEmpty, main, refreshLayout, rvUnbind);
    }
    // id still holds the last id tried, which after a break is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
