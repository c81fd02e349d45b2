/*
 * Holds typed references to the views of the activity_equipment_management layout, two of them
 * wrapped as nested bindings over their own subtrees. inflate builds the tree and passes it to
 * bind. bind resolves each required view by id in a fixed order and stops at the first missing
 * one, throwing with its resource name. Otherwise it returns an immutable holder whose fields are
 * all non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class EquipmentManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ActionbarBackPaddingBinding layout;

  @NonNull
  public final AppCommonEmptyDataViewOrderBinding layoutEmpty;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Same object as root: bind takes it from the root view itself instead of a lookup, so it can
   * never be the reported missing view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCabinet;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final TextView tvCabinetEquipmentNum;

  @NonNull
  public final TextView tvCabinetNum;

  @NonNull
  public final TextView tvCabinetOffline;

  @NonNull
  public final TextView tvCabinetOnline;

  @NonNull
  public final TextView tvSearch;

  private EquipmentManagementBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etKeyword,
      @NonNull ActionbarBackPaddingBinding layout, @NonNull AppCommonEmptyDataViewOrderBinding layoutEmpty,
      @NonNull LinearLayout ll, @NonNull LinearLayout llFilter, @NonNull ConstraintLayout main,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCabinet,
      @NonNull ShapeLinearLayout sllSearch, @NonNull TextView tvCabinetEquipmentNum,
      @NonNull TextView tvCabinetNum, @NonNull TextView tvCabinetOffline,
      @NonNull TextView tvCabinetOnline, @NonNull TextView tvSearch) {
    this.root = root;
    this.clSearch = clSearch;
    this.etKeyword = etKeyword;
    this.layout = layout;
    this.layoutEmpty = layoutEmpty;
    this.ll = ll;
    this.llFilter = llFilter;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvCabinet = rvCabinet;
    this.sllSearch = sllSearch;
    this.tvCabinetEquipmentNum = tvCabinetEquipmentNum;
    this.tvCabinetNum = tvCabinetNum;
    this.tvCabinetOffline = tvCabinetOffline;
    this.tvCabinetOnline = tvCabinetOnline;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EquipmentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is created without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false only supplies layout params; the view is added to
    // parent separately, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_equipment_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentManagementBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported below.
    int id;
    // Any null lookup leaves this labelled block early; falling through to the return means every
    // required view resolved.
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etKeyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Built only after the container view was found, so ActionbarBackPaddingBinding.bind is
      // always given an existing view as its root.
      ActionbarBackPaddingBinding binding_layout = ActionbarBackPaddingBinding.bind(layout);

      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Same pattern for the empty-data subtree: the null check runs first, then the found view
      // becomes the nested binding's root.
      AppCommonEmptyDataViewOrderBinding binding_layoutEmpty = AppCommonEmptyDataViewOrderBinding.bind(layoutEmpty);

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      // No lookup here, so id stays at R.id.llFilter. That does not matter, because the next step
      // reassigns id before searching.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCabinet;
      RecyclerView rvCabinet = rootView.findViewById(id);
      if (rvCabinet == null) {
        break missingId;
      }

      id = R.id.sllSearch;
      ShapeLinearLayout sllSearch = rootView.findViewById(id);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.tvCabinetEquipmentNum;
      TextView tvCabinetEquipmentNum = rootView.findViewById(id);
      if (tvCabinetEquipmentNum == null) {
        break missingId;
      }

      id = R.id.tvCabinetNum;
      TextView tvCabinetNum = rootView.findViewById(id);
      if (tvCabinetNum == null) {
        break missingId;
      }

      id = R.id.tvCabinetOffline;
      TextView tvCabinetOffline = rootView.findViewById(id);
      if (tvCabinetOffline == null) {
        break missingId;
      }

      id = R.id.tvCabinetOnline;
      TextView tvCabinetOnline = rootView.findViewById(id);
      if (tvCabinetOnline == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // root and main both receive rootView cast to ConstraintLayout. A top element of another
      // type throws ClassCastException.
      return new EquipmentManagementBinding((ConstraintLayout) rootView, clSearch, etKeyword,
          binding_layout, binding_layoutEmpty, ll, llFilter, main, refreshLayout, rvCabinet,
          sllSearch, tvCabinetEquipmentNum, tvCabinetNum, tvCabinetOffline, tvCabinetOnline,
          tvSearch);
    }
    // Example: if only tvCabinetOffline is missing, the lookups through tvCabinetNum succeed and
    // id is left at R.id.tvCabinetOffline. The message ends with that package:type/entry name, and
    // tvCabinetOnline and tvSearch are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
