/*
 * Binds the activity_equipment_new_management layout to typed fields, including two nested
 * bindings for included sub-layouts. inflate builds the tree and passes its root to bind. bind
 * looks up the views by id in a fixed order and wraps the two include roots with
 * ActionbarBackBinding.bind and EmptyDataViewBinding2.bind. It builds the object only when every
 * lookup returned a view; otherwise it throws a NullPointerException naming the missing id. The
 * root view is stored twice, as rootView and as main.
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

public final class EquipmentNewManagementActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etKeyword;

  /**
   * This is a nested binding built from the view with id layout, not a view itself; that view's
   * children are reached through it.
   */
  @NonNull
  public final ActionbarBackBinding layout;

  /**
   * Like layout, this is a nested binding built from the view with id layoutEmpty rather than the
   * raw view.
   */
  @NonNull
  public final EmptyDataViewBinding2 layoutEmpty;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * This is the same object as rootView, because bind assigns the root directly without an id
   * lookup.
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

  private EquipmentNewManagementActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etKeyword,
      @NonNull ActionbarBackBinding layout, @NonNull EmptyDataViewBinding2 layoutEmpty,
      @NonNull LinearLayout ll, @NonNull LinearLayout llFilter, @NonNull ConstraintLayout main,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCabinet,
      @NonNull ShapeLinearLayout sllSearch, @NonNull TextView tvCabinetEquipmentNum,
      @NonNull TextView tvCabinetNum, @NonNull TextView tvCabinetOffline,
      @NonNull TextView tvCabinetOnline, @NonNull TextView tvSearch) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static EquipmentNewManagementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentNewManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and attaching happens by hand below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_equipment_new_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentNewManagementActivityBinding bind(@NonNull View rootView) {
    int id;
    // id stays outside the block so that after a break it names the view whose lookup returned
    // null. For example, if rvCabinet is missing, every earlier view was found and the message
    // names rvCabinet.
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = (ConstraintLayout) rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etKeyword;
      EditText etKeyword = (EditText) rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.layout;
      // This is kept as a plain View because only its presence is checked here; the typed wrapping
      // is done by the nested bind.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Anything ActionbarBackBinding.bind throws propagates straight out of this method; the
      // missingId handler below runs only after a break.
      ActionbarBackBinding binding_layout = ActionbarBackBinding.bind(layout);

      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Same as above: a missing view inside the empty layout fails in EmptyDataViewBinding2.bind,
      // not through this block's error path.
      EmptyDataViewBinding2 binding_layoutEmpty = EmptyDataViewBinding2.bind(layoutEmpty);

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = (LinearLayout) rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      // The root itself is cast without a lookup; a root of another class fails with
      // ClassCastException rather than the missing-id message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCabinet;
      RecyclerView rvCabinet = (RecyclerView) rootView.findViewById(id);
      if (rvCabinet == null) {
        break missingId;
      }

      id = R.id.sllSearch;
      ShapeLinearLayout sllSearch = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.tvCabinetEquipmentNum;
      TextView tvCabinetEquipmentNum = (TextView) rootView.findViewById(id);
      if (tvCabinetEquipmentNum == null) {
        break missingId;
      }

      id = R.id.tvCabinetNum;
      TextView tvCabinetNum = (TextView) rootView.findViewById(id);
      if (tvCabinetNum == null) {
        break missingId;
      }

      id = R.id.tvCabinetOffline;
      TextView tvCabinetOffline = (TextView) rootView.findViewById(id);
      if (tvCabinetOffline == null) {
        break missingId;
      }

      id = R.id.tvCabinetOnline;
      TextView tvCabinetOnline = (TextView) rootView.findViewById(id);
      if (tvCabinetOnline == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The two nested bindings, not the raw include views, go to the constructor, and rootView
      // and main receive the same object.
      return new EquipmentNewManagementActivityBinding((ConstraintLayout) rootView, clSearch,
          etKeyword, binding_layout, binding_layoutEmpty, ll, llFilter, main, refreshLayout,
          rvCabinet, sllSearch, tvCabinetEquipmentNum, tvCabinetNum, tvCabinetOffline,
          tvCabinetOnline, tvSearch);
    }
    // This is reached only through a break; getResourceName maps the stored numeric id to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
