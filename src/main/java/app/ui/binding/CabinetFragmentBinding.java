/*
 * Binds the fragment_cabinet layout, whose root must be a LinearLayout, to an object whose fields
 * give typed access to its input, text, layout, refresh and list views. One field, layoutEmpty, is
 * not a raw view but a nested binding, built by passing the found child view to
 * AppCommonEmptyDataViewOrderBinding.bind. inflate creates the layout and delegates to bind. bind
 * checks each required view in order and throws for the first one missing.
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

public final class CabinetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  /**
   * Holds a binding object rather than a view. Callers reach the views inside that child through
   * its own fields.
   */
  @NonNull
  public final AppCommonEmptyDataViewOrderBinding layoutEmpty;

  @NonNull
  public final LinearLayout llFilter;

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

  private CabinetFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
      @NonNull AppCommonEmptyDataViewOrderBinding layoutEmpty, @NonNull LinearLayout llFilter,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCabinet,
      @NonNull ShapeLinearLayout sllSearch, @NonNull TextView tvCabinetEquipmentNum,
      @NonNull TextView tvCabinetNum, @NonNull TextView tvCabinetOffline,
      @NonNull TextView tvCabinetOnline, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.layoutEmpty = layoutEmpty;
    this.llFilter = llFilter;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. Attachment is done separately, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinetFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the message below can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.etKeyword;
      EditText etKeyword = rootView.findViewById(R.id.etKeyword);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // Looked up as a plain View because it is only handed to the nested bind below, which takes
      // a View.
      View layoutEmpty = rootView.findViewById(R.id.layoutEmpty);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, that exception leaves
      // this method directly, and llFilter and the views after it are never checked.
      AppCommonEmptyDataViewOrderBinding binding_layoutEmpty = AppCommonEmptyDataViewOrderBinding.bind(layoutEmpty);

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(R.id.llFilter);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Required like the others, so a layout without it fails here at bind time rather than when
      // a caller first uses the field.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCabinet;
      RecyclerView rvCabinet = rootView.findViewById(R.id.rvCabinet);
      if (rvCabinet == null) {
        break missingId;
      }

      id = R.id.sllSearch;
      ShapeLinearLayout sllSearch = rootView.findViewById(R.id.sllSearch);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.tvCabinetEquipmentNum;
      TextView tvCabinetEquipmentNum = rootView.findViewById(R.id.tvCabinetEquipmentNum);
      if (tvCabinetEquipmentNum == null) {
        break missingId;
      }

      id = R.id.tvCabinetNum;
      TextView tvCabinetNum = rootView.findViewById(R.id.tvCabinetNum);
      if (tvCabinetNum == null) {
        break missingId;
      }

      id = R.id.tvCabinetOffline;
      TextView tvCabinetOffline = rootView.findViewById(R.id.tvCabinetOffline);
      if (tvCabinetOffline == null) {
        break missingId;
      }

      id = R.id.tvCabinetOnline;
      TextView tvCabinetOnline = rootView.findViewById(R.id.tvCabinetOnline);
      if (tvCabinetOnline == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(R.id.tvSearch);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The nested
      // binding, not the raw child view, is what gets stored as layoutEmpty.
      return new CabinetFragmentBinding((LinearLayout) rootView, etKeyword, binding_layoutEmpty,
          llFilter, refreshLayout, rvCabinet, sllSearch, tvCabinetEquipmentNum, tvCabinetNum,
          tvCabinetOffline, tvCabinetOnline, tvSearch);
    }
    // Reached only by a break. The message uses the resource name of the last ID assigned, for
    // example R.id.tvSearch if every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
