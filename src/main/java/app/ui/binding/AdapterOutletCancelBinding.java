/*
 * Wraps a list-entry layout rooted at a ShapeConstraintLayout: a map icon, a LinearLayout, a
 * RoundedImageView picture, a RecyclerView of labels and six detail TextViews. inflate creates the
 * view tree and hands the root to bind. bind resolves all ten children in a fixed order before
 * calling the private constructor. If any child is missing it throws NullPointerException naming
 * the first absent id. Callers keep the binding and read the public fields instead of searching
 * the tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterOutletCancelBinding implements ViewBinding {
  /**
   * bind casts the passed view to ShapeConstraintLayout, so the layout's root must be that type or
   * a subclass.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RoundedImageView rivOutletPic;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletCreateTime;

  @NonNull
  public final TextView tvOutletEmployee;

  @NonNull
  public final TextView tvOutletEquipmentNum;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOutletType;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private AdapterOutletCancelBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivMap, @NonNull LinearLayout ll, @NonNull RoundedImageView rivOutletPic,
      @NonNull RecyclerView rvLabel, @NonNull TextView tvOutletAddress,
      @NonNull TextView tvOutletCreateTime, @NonNull TextView tvOutletEmployee,
      @NonNull TextView tvOutletEquipmentNum, @NonNull TextView tvOutletName,
      @NonNull TextView tvOutletType) {
    this.rootView = rootView;
    this.ivMap = ivMap;
    this.ll = ll;
    this.rivOutletPic = rivOutletPic;
    this.rvLabel = rvLabel;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletCreateTime = tvOutletCreateTime;
    this.tvOutletEmployee = tvOutletEmployee;
    this.tvOutletEquipmentNum = tvOutletEquipmentNum;
    this.tvOutletName = tvOutletName;
    this.tvOutletType = tvOutletType;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOutletCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOutletCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment, when requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_outlet_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOutletCancelBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // Checks follow field order, so only the first absent view is reported. If tvOutletName is
    // missing, the nine ids before it pass, id stays R.id.tvOutletName, and tvOutletType is never
    // looked up.
    missingId: {
      id = R.id.ivMap;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rivOutletPic;
      // findViewById infers its type from the variable, so a view under this id that is not a
      // RoundedImageView throws ClassCastException rather than yielding null.
      RoundedImageView rivOutletPic = rootView.findViewById(id);
      if (rivOutletPic == null) {
        break missingId;
      }

      id = R.id.rvLabel;
      RecyclerView rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tvOutletAddress;
      TextView tvOutletAddress = rootView.findViewById(id);
      if (tvOutletAddress == null) {
        break missingId;
      }

      id = R.id.tvOutletCreateTime;
      TextView tvOutletCreateTime = rootView.findViewById(id);
      if (tvOutletCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOutletEmployee;
      TextView tvOutletEmployee = rootView.findViewById(id);
      if (tvOutletEmployee == null) {
        break missingId;
      }

      id = R.id.tvOutletEquipmentNum;
      TextView tvOutletEquipmentNum = rootView.findViewById(id);
      if (tvOutletEquipmentNum == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = rootView.findViewById(id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvOutletType;
      TextView tvOutletType = rootView.findViewById(id);
      if (tvOutletType == null) {
        break missingId;
      }

      // All ten lookups succeeded by this point, so the constructor receives only non-null views,
      // matching the field annotations.
      return new AdapterOutletCancelBinding((ShapeConstraintLayout) rootView, ivMap, ll,
          rivOutletPic, rvLabel, tvOutletAddress, tvOutletCreateTime, tvOutletEmployee,
          tvOutletEquipmentNum, tvOutletName, tvOutletType);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
