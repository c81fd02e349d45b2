/*
 * Holds typed references to the views of the activity_equipment_callback layout, rooted at a
 * ConstraintLayout. The inflate methods create the tree and pass its root to bind. bind looks up
 * fifteen children by id in a fixed order and wraps the one found under R.id.layout in an
 * ActionBarBinding. It also reuses the root itself as main. A binding is built only when every
 * lookup finds a view; the first missing one ends binding with a NullPointerException naming its
 * id.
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

/**
 * Use the static factory methods to create instances of this class.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class EquipmentCallbackBinding implements ViewBinding {
  /**
   * rootView and main refer to the same object, because bind assigns both from the view it is
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCb;

  /**
   * This holds a nested binding for the view under R.id.layout rather than a raw View, so that
   * part's children are reached through this object.
   */
  @NonNull
  public final ActionBarBinding layout;

  @NonNull
  public final ShapeLinearLayout llScan;

  /**
   * main is never looked up by id; it is the root view itself, cast to ConstraintLayout.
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
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTotalCallback;

  private EquipmentCallbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivCb, @NonNull ActionBarBinding layout,
      @NonNull ShapeLinearLayout llScan, @NonNull ConstraintLayout main,
      @NonNull RoundedImageView rivBg, @NonNull RecyclerView rvSn,
      @NonNull ShapeLinearLayout sllBottom, @NonNull ShapeLinearLayout sllSearch,
      @NonNull ShapeTextView stvSure, @NonNull ShapeView sv, @NonNull TextView tv,
      @NonNull TextView tvAll, @NonNull TextView tvSearch, @NonNull TextView tvSelectNum,
      @NonNull TextView tvTotalCallback) {
    this.rootView = rootView;
    this.etSearch = etSearch;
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
    this.tvSelectNum = tvSelectNum;
    this.tvTotalCallback = tvTotalCallback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here; parent only supplies layout params. Letting the inflater
    // attach would return parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_equipment_callback, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentCallbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check jumps straight to the error path with id still set to the view just
    // searched. For example, if etSearch and ivCb are found but llScan is missing, id is
    // R.id.llScan and none of the later views are searched.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivCb;
      ImageView ivCb = rootView.findViewById(id);
      if (ivCb == null) {
        break missingId;
      }

      // The view under R.id.layout is first found as a plain View and null-checked, so a missing
      // view is reported under R.id.layout before ActionBarBinding.bind is ever called.
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

      id = R.id.llScan;
      ShapeLinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      // main needs no lookup and cannot be missing, so no id is recorded for it. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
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

      id = R.id.tvSelectNum;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvTotalCallback;
      TextView tvTotalCallback = rootView.findViewById(id);
      if (tvTotalCallback == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeeded. The root is passed twice, once as
      // rootView and once as main.
      return new EquipmentCallbackBinding((ConstraintLayout) rootView, etSearch, ivCb,
          binding_layout, llScan, main, rivBg, rvSn, sllBottom, sllSearch, stvSure, sv, tv, tvAll,
          tvSearch, tvSelectNum, tvTotalCallback);
    }
    // The message is built from the resource name of the id that failed, in "package:id/name"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
