/*
 * Wraps a searchable, refreshable list screen rooted at a LinearLayout. The screen has a keyword
 * EditText, a search box and button, a filter row, three count TextViews, a SmartRefreshLayout
 * around a RecyclerView, and an included empty-state view. bind resolves the children in order.
 * The include is handed to EmptyDataViewBinding2 and is exposed as that binding, not as a View. A
 * missing direct child makes bind throw NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  /**
   * Holds the nested binding, so callers reach the empty-state views through its fields and its
   * own getRoot.
   */
  @NonNull
  public final EmptyDataViewBinding2 layoutEmpty;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPower;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  /**
   * This and the next two TextViews are located separately and are not tied to one another or to
   * the list by this class.
   */
  @NonNull
  public final TextView tvPowerActiveNum;

  @NonNull
  public final TextView tvPowerBuyoutNum;

  @NonNull
  public final TextView tvPowerEquipmentNum;

  @NonNull
  public final TextView tvSearch;

  private FragmentPowerBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
      @NonNull EmptyDataViewBinding2 layoutEmpty, @NonNull LinearLayout llFilter,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPower,
      @NonNull ShapeLinearLayout sllSearch, @NonNull TextView tvPowerActiveNum,
      @NonNull TextView tvPowerBuyoutNum, @NonNull TextView tvPowerEquipmentNum,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.layoutEmpty = layoutEmpty;
    this.llFilter = llFilter;
    this.refreshLayout = refreshLayout;
    this.rvPower = rvPower;
    this.sllSearch = sllSearch;
    this.tvPowerActiveNum = tvPowerActiveNum;
    this.tvPowerBuyoutNum = tvPowerBuyoutNum;
    this.tvPowerEquipmentNum = tvPowerEquipmentNum;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToParent true requires it to be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // Order matters: etKeyword is checked first, then the include, then the rest. If llFilter is
    // missing, id holds R.id.llFilter when the block exits.
    missingId: {
      id = R.id.etKeyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // Fetched as a plain View because only its presence is checked here; its children are
      // resolved by the nested binding.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The empty-state include gets its own binding; a view missing inside it throws from
      // EmptyDataViewBinding2.bind before the later lookups run.
      EmptyDataViewBinding2 binding_layoutEmpty = EmptyDataViewBinding2.bind(layoutEmpty);
      // Direct-child lookups resume here only after the nested bind has returned.
      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPower;
      RecyclerView rvPower = rootView.findViewById(id);
      if (rvPower == null) {
        break missingId;
      }

      id = R.id.sllSearch;
      ShapeLinearLayout sllSearch = rootView.findViewById(id);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.tvPowerActiveNum;
      TextView tvPowerActiveNum = rootView.findViewById(id);
      if (tvPowerActiveNum == null) {
        break missingId;
      }

      id = R.id.tvPowerBuyoutNum;
      TextView tvPowerBuyoutNum = rootView.findViewById(id);
      if (tvPowerBuyoutNum == null) {
        break missingId;
      }

      id = R.id.tvPowerEquipmentNum;
      TextView tvPowerEquipmentNum = rootView.findViewById(id);
      if (tvPowerEquipmentNum == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException instead of returning.
      return new FragmentPowerBinding((LinearLayout) rootView, etKeyword, binding_layoutEmpty,
          llFilter, refreshLayout, rvPower, sllSearch, tvPowerActiveNum, tvPowerBuyoutNum,
          tvPowerEquipmentNum, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
