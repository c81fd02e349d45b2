/*
 * Binds the fragment_rental_order_detail layout, whose LinearLayout root holds twenty-two required
 * children: one ShapeLinearLayout, one ShapeTextView and twenty TextViews. inflate always uses
 * that layout and passes its root to bind. bind looks the children up in field order and builds
 * the binding only after all of them are found. A missing child aborts with the resource name of
 * the first absent id, so a partly filled binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentBrineNoDetailBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as ShapeLinearLayout, so the layout must declare that type or a subclass under this
   * id.
   */
  @NonNull
  public final ShapeLinearLayout sllRentalDetailBack;

  @NonNull
  public final ShapeTextView stvDetail;

  /**
   * Matched by the plain id R.id.tv, with the name used as it stands.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetailPrice;

  @NonNull
  public final TextView tvRentalDetailBackCabinet;

  @NonNull
  public final TextView tvRentalDetailBackElectricity;

  @NonNull
  public final TextView tvRentalDetailBackLocationNum;

  @NonNull
  public final TextView tvRentalDetailBackMerchant;

  @NonNull
  public final TextView tvRentalDetailBackTime;

  @NonNull
  public final TextView tvRentalDetailCabinetCode;

  @NonNull
  public final TextView tvRentalDetailCdbCode;

  @NonNull
  public final TextView tvRentalDetailCode;

  @NonNull
  public final TextView tvRentalDetailElectricity;

  @NonNull
  public final TextView tvRentalDetailLocationNum;

  @NonNull
  public final TextView tvRentalDetailMerchant;

  @NonNull
  public final TextView tvRentalDetailPayTime;

  @NonNull
  public final TextView tvRentalDetailPrice;

  @NonNull
  public final TextView tvRentalDetailRentalTime;

  @NonNull
  public final TextView tvRentalDetailStatus;

  @NonNull
  public final TextView tvRentalDetailTime;

  @NonNull
  public final TextView tvRules;

  /**
   * Private; bind calls it only once all twenty-two lookups have returned non-null. The argument
   * order must match the field order that bind passes in.
   */
  private FragmentBrineNoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout sllRentalDetailBack, @NonNull ShapeTextView stvDetail,
      @NonNull TextView tv, @NonNull TextView tvDesc, @NonNull TextView tvDetailPrice,
      @NonNull TextView tvRentalDetailBackCabinet,
      @NonNull TextView tvRentalDetailBackElectricity,
      @NonNull TextView tvRentalDetailBackLocationNum,
      @NonNull TextView tvRentalDetailBackMerchant, @NonNull TextView tvRentalDetailBackTime,
      @NonNull TextView tvRentalDetailCabinetCode, @NonNull TextView tvRentalDetailCdbCode,
      @NonNull TextView tvRentalDetailCode, @NonNull TextView tvRentalDetailElectricity,
      @NonNull TextView tvRentalDetailLocationNum, @NonNull TextView tvRentalDetailMerchant,
      @NonNull TextView tvRentalDetailPayTime, @NonNull TextView tvRentalDetailPrice,
      @NonNull TextView tvRentalDetailRentalTime, @NonNull TextView tvRentalDetailStatus,
      @NonNull TextView tvRentalDetailTime, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.sllRentalDetailBack = sllRentalDetailBack;
    this.stvDetail = stvDetail;
    this.tv = tv;
    this.tvDesc = tvDesc;
    this.tvDetailPrice = tvDetailPrice;
    this.tvRentalDetailBackCabinet = tvRentalDetailBackCabinet;
    this.tvRentalDetailBackElectricity = tvRentalDetailBackElectricity;
    this.tvRentalDetailBackLocationNum = tvRentalDetailBackLocationNum;
    this.tvRentalDetailBackMerchant = tvRentalDetailBackMerchant;
    this.tvRentalDetailBackTime = tvRentalDetailBackTime;
    this.tvRentalDetailCabinetCode = tvRentalDetailCabinetCode;
    this.tvRentalDetailCdbCode = tvRentalDetailCdbCode;
    this.tvRentalDetailCode = tvRentalDetailCode;
    this.tvRentalDetailElectricity = tvRentalDetailElectricity;
    this.tvRentalDetailLocationNum = tvRentalDetailLocationNum;
    this.tvRentalDetailMerchant = tvRentalDetailMerchant;
    this.tvRentalDetailPayTime = tvRentalDetailPayTime;
    this.tvRentalDetailPrice = tvRentalDetailPrice;
    this.tvRentalDetailRentalTime = tvRentalDetailRentalTime;
    this.tvRentalDetailStatus = tvRentalDetailStatus;
    this.tvRentalDetailTime = tvRentalDetailTime;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrineNoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_width and layout_height get no container to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrineNoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is fragment_rental_order_detail. bind itself accepts any
    // LinearLayout root that carries all twenty-two ids, whichever layout it came from.
    View root = inflater.inflate(R.layout.fragment_rental_order_detail, parent, false);
    // attachToRoot was false above so that root is the layout root and not parent. Attaching
    // happens here instead, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrineNoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each break leaves id set to the view just searched for and jumps to the throw
    // after the block.
    missingId: {
      id = R.id.sllRentalDetailBack;
      ShapeLinearLayout sllRentalDetailBack = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllRentalDetailBack == null) {
        break missingId;
      }

      id = R.id.stvDetail;
      // Cast to ShapeTextView; a different type under this id throws ClassCastException, not the
      // missing-view error.
      ShapeTextView stvDetail = (ShapeTextView) rootView.findViewById(id);
      if (stvDetail == null) {
        break missingId;
      }

      id = R.id.tv;
      // findViewById returns the first match in the tree, so another view that shares this id
      // elsewhere in the layout is never seen.
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetailPrice;
      TextView tvDetailPrice = (TextView) rootView.findViewById(id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailBackCabinet;
      // The tvRentalDetailBack* views are separate lookups from sllRentalDetailBack and are
      // searched from rootView, so they need not sit inside that ShapeLinearLayout.
      TextView tvRentalDetailBackCabinet = (TextView) rootView.findViewById(id);
      if (tvRentalDetailBackCabinet == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailBackElectricity;
      TextView tvRentalDetailBackElectricity = (TextView) rootView.findViewById(id);
      if (tvRentalDetailBackElectricity == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailBackLocationNum;
      TextView tvRentalDetailBackLocationNum = (TextView) rootView.findViewById(id);
      if (tvRentalDetailBackLocationNum == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailBackMerchant;
      TextView tvRentalDetailBackMerchant = (TextView) rootView.findViewById(id);
      if (tvRentalDetailBackMerchant == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailBackTime;
      TextView tvRentalDetailBackTime = (TextView) rootView.findViewById(id);
      if (tvRentalDetailBackTime == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailCabinetCode;
      TextView tvRentalDetailCabinetCode = (TextView) rootView.findViewById(id);
      if (tvRentalDetailCabinetCode == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailCdbCode;
      TextView tvRentalDetailCdbCode = (TextView) rootView.findViewById(id);
      if (tvRentalDetailCdbCode == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailCode;
      TextView tvRentalDetailCode = (TextView) rootView.findViewById(id);
      if (tvRentalDetailCode == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailElectricity;
      TextView tvRentalDetailElectricity = (TextView) rootView.findViewById(id);
      if (tvRentalDetailElectricity == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailLocationNum;
      TextView tvRentalDetailLocationNum = (TextView) rootView.findViewById(id);
      if (tvRentalDetailLocationNum == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailMerchant;
      TextView tvRentalDetailMerchant = (TextView) rootView.findViewById(id);
      if (tvRentalDetailMerchant == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailPayTime;
      TextView tvRentalDetailPayTime = (TextView) rootView.findViewById(id);
      if (tvRentalDetailPayTime == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailPrice;
      // tvRentalDetailPrice and tvDetailPrice are distinct ids, each checked on its own; one being
      // present does not stand in for the other.
      TextView tvRentalDetailPrice = (TextView) rootView.findViewById(id);
      if (tvRentalDetailPrice == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailRentalTime;
      TextView tvRentalDetailRentalTime = (TextView) rootView.findViewById(id);
      if (tvRentalDetailRentalTime == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailStatus;
      TextView tvRentalDetailStatus = (TextView) rootView.findViewById(id);
      if (tvRentalDetailStatus == null) {
        break missingId;
      }

      id = R.id.tvRentalDetailTime;
      TextView tvRentalDetailTime = (TextView) rootView.findViewById(id);
      if (tvRentalDetailTime == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = (TextView) rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new FragmentBrineNoDetailBinding((LinearLayout) rootView, sllRentalDetailBack,
          stvDetail, tv, tvDesc, tvDetailPrice, tvRentalDetailBackCabinet,
          tvRentalDetailBackElectricity, tvRentalDetailBackLocationNum, tvRentalDetailBackMerchant,
          tvRentalDetailBackTime, tvRentalDetailCabinetCode, tvRentalDetailCdbCode,
          tvRentalDetailCode, tvRentalDetailElectricity, tvRentalDetailLocationNum,
          tvRentalDetailMerchant, tvRentalDetailPayTime, tvRentalDetailPrice,
          tvRentalDetailRentalTime, tvRentalDetailStatus, tvRentalDetailTime, tvRules);
    }
    // Example: if tvRentalDetailStatus were missing, the eighteen lookups before it pass, id holds
    // R.id.tvRentalDetailStatus, and the message ends with a name of the form
    // package:id/tvRentalDetailStatus. tvRentalDetailTime and tvRules are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
