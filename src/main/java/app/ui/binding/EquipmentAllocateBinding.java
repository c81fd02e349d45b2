/*
 * Binds the views of the activity_equipment_allocate layout to typed final fields, so callers
 * reach them without repeated lookups. A caller gets an instance from either inflate overload,
 * which inflates the layout and hands its root to bind, or calls bind directly on a root inflated
 * elsewhere. bind looks up each required child by id in a fixed order and wraps the included
 * action bar in its own binding. It throws a NullPointerException naming the first id it cannot
 * find, so a returned binding holds no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EquipmentAllocateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main, because bind passes the one root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivCb;

  /**
   * A nested binding for the included action bar, built from the view found under R.id.layout
   * rather than kept as a plain view reference.
   */
  @NonNull
  public final AppCommonActionbarBackWhiteBinding layout;

  @NonNull
  public final ShapeLinearLayout llScan;

  /**
   * Not found by id: bind casts the root itself, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final RecyclerView rvSn;

  @NonNull
  public final ShapeLinearLayout sllBottom;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final ShapeTextView stvSure;

  @NonNull
  public final ShapeView sv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectTotal;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, which checks every argument before it reaches this
   * constructor.
   */
  private EquipmentAllocateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etKeyword, @NonNull ImageView ivCb,
      @NonNull AppCommonActionbarBackWhiteBinding layout, @NonNull ShapeLinearLayout llScan,
      @NonNull ConstraintLayout main, @NonNull RoundedImageView rivBg, @NonNull RecyclerView rvSn,
      @NonNull ShapeLinearLayout sllBottom, @NonNull ShapeLinearLayout sllSearch,
      @NonNull ShapeTextView stvSure, @NonNull ShapeView sv, @NonNull TextView tv,
      @NonNull TextView tvAll, @NonNull TextView tvSearch, @NonNull TextView tvSelectTotal,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.ivCb = ivCb;
    this.layout = layout;
    this.llScan = llScan;
    this.main = main;
    this.rivBg = rivBg;
    this.rvSn = rvSn;
    this.sllBottom = sllBottom;
    this.sllSearch = sllSearch;
    this.stvSure = stvSure;
    this.sv = sv;
    this.tv = tv;
    this.tvAll = tvAll;
    this.tvSearch = tvSearch;
    this.tvSelectTotal = tvSelectTotal;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static EquipmentAllocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentAllocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach true it returns the parent
    // rather than the inflated root, and bind would then search the wrong view. Passing parent
    // still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_equipment_allocate, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentAllocateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Any break jumps past this block to the error path, with id still holding the lookup that
    // failed. For example, if etKeyword is found but ivCb is not, the message names the ivCb
    // resource.
    missingId: {
      id = R.id.etKeyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.ivCb;
      ImageView ivCb = rootView.findViewById(id);
      if (ivCb == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Runs only after the included view itself was found; checking that layout's own children is
      // left to its binding.
      AppCommonActionbarBackWhiteBinding binding_layout = AppCommonActionbarBackWhiteBinding.bind(layout);

      id = R.id.llScan;
      ShapeLinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a ConstraintLayout fails here with
      // ClassCastException, before the views after it are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rivBg;
      RoundedImageView rivBg = rootView.findViewById(id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.rvSn;
      RecyclerView rvSn = rootView.findViewById(id);
      if (rvSn == null) {
        break missingId;
      }

      id = R.id.sllBottom;
      ShapeLinearLayout sllBottom = rootView.findViewById(id);
      if (sllBottom == null) {
        break missingId;
      }

      id = R.id.sllSearch;
      ShapeLinearLayout sllSearch = rootView.findViewById(id);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.stvSure;
      ShapeTextView stvSure = rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      id = R.id.sv;
      ShapeView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSelectTotal;
      TextView tvSelectTotal = rootView.findViewById(id);
      if (tvSelectTotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new EquipmentAllocateBinding((ConstraintLayout) rootView, etKeyword, ivCb,
          binding_layout, llScan, main, rivBg, rvSn, sllBottom, sllSearch, stvSure, sv, tv, tvAll,
          tvSearch, tvSelectTotal, tvTotal);
    }
    // Turns the numeric id into its full resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
