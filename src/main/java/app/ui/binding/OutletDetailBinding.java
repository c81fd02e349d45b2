/*
 * Binds a full-screen detail layout: header images, an edit icon, an included action bar, a list,
 * five shaped action texts and a series of detail text views. inflate builds the tree and hands it
 * to bind, which resolves every child in field order. The included part is wrapped in its own
 * binding, and the root itself doubles as the main field. Construction succeeds only when every
 * required view is found, so all fields are non-null afterwards.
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
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class OutletDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivOutletDetailHead;

  @NonNull
  public final RoundedImageView ivOutletDetailLocation;

  @NonNull
  public final ImageView ivOutletEdit;

  /**
   * Holds a nested binding built from the view with id layout, rather than that view itself. Its
   * children are reached through this object.
   */
  @NonNull
  public final CommonActionbarBinding layout;

  /**
   * Always the same object as rootView, because bind fills it by casting the root instead of by a
   * lookup.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Only the view reference is held here. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvOutletDetail;

  @NonNull
  public final ShapeTextView stvBillingRules;

  @NonNull
  public final ShapeTextView stvDivideInto;

  @NonNull
  public final ShapeTextView stvInstallEquipment;

  @NonNull
  public final ShapeTextView stvMember;

  @NonNull
  public final ShapeTextView stvOrder;

  @NonNull
  public final TextView tvOutletDetailAddress;

  @NonNull
  public final TextView tvOutletDetailCode;

  @NonNull
  public final TextView tvOutletDetailCreateTime;

  @NonNull
  public final TextView tvOutletDetailMerchant;

  @NonNull
  public final TextView tvOutletDetailName;

  @NonNull
  public final TextView tvOutletDetailNum;

  @NonNull
  public final TextView tvOutletDetailPeople;

  @NonNull
  public final TextView tvOutletDetailPhone;

  @NonNull
  public final TextView tvOutletDetailProvince;

  @NonNull
  public final TextView tvOutletDetailRules;

  @NonNull
  public final TextView tvOutletDetailTime;

  @NonNull
  public final TextView tvOutletDetailType;

  /**
   * Takes every reference already resolved. bind is the only caller, so argument order must match
   * the call in bind.
   */
  private OutletDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivOutletDetailHead,
      @NonNull RoundedImageView ivOutletDetailLocation, @NonNull ImageView ivOutletEdit,
      @NonNull CommonActionbarBinding layout, @NonNull LinearLayout main,
      @NonNull RecyclerView rvOutletDetail, @NonNull ShapeTextView stvBillingRules,
      @NonNull ShapeTextView stvDivideInto, @NonNull ShapeTextView stvInstallEquipment,
      @NonNull ShapeTextView stvMember, @NonNull ShapeTextView stvOrder,
      @NonNull TextView tvOutletDetailAddress, @NonNull TextView tvOutletDetailCode,
      @NonNull TextView tvOutletDetailCreateTime, @NonNull TextView tvOutletDetailMerchant,
      @NonNull TextView tvOutletDetailName, @NonNull TextView tvOutletDetailNum,
      @NonNull TextView tvOutletDetailPeople, @NonNull TextView tvOutletDetailPhone,
      @NonNull TextView tvOutletDetailProvince, @NonNull TextView tvOutletDetailRules,
      @NonNull TextView tvOutletDetailTime, @NonNull TextView tvOutletDetailType) {
    this.rootView = rootView;
    this.ivOutletDetailHead = ivOutletDetailHead;
    this.ivOutletDetailLocation = ivOutletDetailLocation;
    this.ivOutletEdit = ivOutletEdit;
    this.layout = layout;
    this.main = main;
    this.rvOutletDetail = rvOutletDetail;
    this.stvBillingRules = stvBillingRules;
    this.stvDivideInto = stvDivideInto;
    this.stvInstallEquipment = stvInstallEquipment;
    this.stvMember = stvMember;
    this.stvOrder = stvOrder;
    this.tvOutletDetailAddress = tvOutletDetailAddress;
    this.tvOutletDetailCode = tvOutletDetailCode;
    this.tvOutletDetailCreateTime = tvOutletDetailCreateTime;
    this.tvOutletDetailMerchant = tvOutletDetailMerchant;
    this.tvOutletDetailName = tvOutletDetailName;
    this.tvOutletDetailNum = tvOutletDetailNum;
    this.tvOutletDetailPeople = tvOutletDetailPeople;
    this.tvOutletDetailPhone = tvOutletDetailPhone;
    this.tvOutletDetailProvince = tvOutletDetailProvince;
    this.tvOutletDetailRules = tvOutletDetailRules;
    this.tvOutletDetailTime = tvOutletDetailTime;
    this.tvOutletDetailType = tvOutletDetailType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. The root is attached only if attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_outlet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants. Each child id must therefore occur
   * somewhere in the inflated tree, not only as a direct child.
   */
  @NonNull
  public static OutletDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow field order. The first missing view in this order is the one the exception
      // reports, and any later views are not searched.
      id = R.id.ivOutletDetailHead;
      RoundedImageView ivOutletDetailHead = rootView.findViewById(id);
      if (ivOutletDetailHead == null) {
        break missingId;
      }

      id = R.id.ivOutletDetailLocation;
      RoundedImageView ivOutletDetailLocation = rootView.findViewById(id);
      if (ivOutletDetailLocation == null) {
        break missingId;
      }

      id = R.id.ivOutletEdit;
      ImageView ivOutletEdit = rootView.findViewById(id);
      if (ivOutletEdit == null) {
        break missingId;
      }

      id = R.id.layout;
      // Looked up as a plain View because only its presence is checked here. Its own contents are
      // resolved by the nested bind call below.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Checking the included part's children is left entirely to CommonActionbarBinding.bind, and
      // this block has no branch for it. Any failure there comes from that call, not from the
      // missingId path.
      CommonActionbarBinding binding_layout = CommonActionbarBinding.bind(layout);

      // The root is cast here, before the remaining lookups. A root that is not a LinearLayout
      // therefore fails with ClassCastException at this point, even if later views exist.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvOutletDetail;
      // Searched after the root cast, so a missing list is reported only when the root type is
      // already correct.
      RecyclerView rvOutletDetail = rootView.findViewById(id);
      if (rvOutletDetail == null) {
        break missingId;
      }

      id = R.id.stvBillingRules;
      ShapeTextView stvBillingRules = rootView.findViewById(id);
      if (stvBillingRules == null) {
        break missingId;
      }

      id = R.id.stvDivideInto;
      ShapeTextView stvDivideInto = rootView.findViewById(id);
      if (stvDivideInto == null) {
        break missingId;
      }

      id = R.id.stvInstallEquipment;
      ShapeTextView stvInstallEquipment = rootView.findViewById(id);
      if (stvInstallEquipment == null) {
        break missingId;
      }

      id = R.id.stvMember;
      ShapeTextView stvMember = rootView.findViewById(id);
      if (stvMember == null) {
        break missingId;
      }

      id = R.id.stvOrder;
      // stvOrder is the last of the five shaped action texts. The plain detail text views are
      // checked after it.
      ShapeTextView stvOrder = rootView.findViewById(id);
      if (stvOrder == null) {
        break missingId;
      }

      id = R.id.tvOutletDetailAddress;
      TextView tvOutletDetailAddress = rootView.findViewById(id);
      if (tvOutletDetailAddress == null) {
        break missingId;
      }

      id = R.id.tvOutletDetailCode;
      TextView tvOutletDetailCode = rootView.findViewById(id);
      if (tvOutletDetailCode == null) {
        break missingId;
      }

      id = R.id.tvOutletDetailCreateTime;
      TextView tvOutletDetailCreateTime = rootView.findViewById(id);
      if (tvOutletDetailCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOutletDetailMerchant;
      TextView tvOutletDetailMerchant = rootView.findViewById(id);
      if (tvOutletDetailMerchant == null) {
        break missingId;
      }

      id = R.id.tvOutletDetailName;
      TextView tvOutletDetailName = rootView.findViewById(id);
      if (tvOutletDetailName == null) {
        break missingId;
      }

      id = R.id.tvOutletDetailNum;
      TextView tvOutletDetailNum = rootView.findViewById(id);
      if (tvOutletDetailNum == null) {
        break missingId;
      }

      id = R.id.tvOutletDetailPeople;
      TextView tvOutletDetailPeople = rootView.findViewById(id);
      if (tvOutletDetailPeople == null) {
        break missingId;
      }

      id = R.id.tvOutletDetailPhone;
      TextView tvOutletDetailPhone = rootView.findViewById(id);
      if (tvOutletDetailPhone == null) {
        break missingId;
      }

      id = R.id.tvOutletDetailProvince;
      TextView tvOutletDetailProvince = rootView.findViewById(id);
      if (tvOutletDetailProvince == null) {
        break missingId;
      }

      id = R.id.tvOutletDetailRules;
      TextView tvOutletDetailRules = rootView.findViewById(id);
      if (tvOutletDetailRules == null) {
        break missingId;
      }

      id = R.id.tvOutletDetailTime;
      TextView tvOutletDetailTime = rootView.findViewById(id);
      if (tvOutletDetailTime == null) {
        break missingId;
      }

      id = R.id.tvOutletDetailType;
      // This is the last required lookup. Reaching the return means all listed ids were found.
      TextView tvOutletDetailType = rootView.findViewById(id);
      if (tvOutletDetailType == null) {
        break missingId;
      }

      // rootView and main are passed as the same reference, so the root fills two constructor
      // slots.
      return new OutletDetailBinding((LinearLayout) rootView, ivOutletDetailHead,
          ivOutletDetailLocation, ivOutletEdit, binding_layout, main, rvOutletDetail,
          stvBillingRules, stvDivideInto, stvInstallEquipment, stvMember, stvOrder,
          tvOutletDetailAddress, tvOutletDetailCode, tvOutletDetailCreateTime,
          tvOutletDetailMerchant, tvOutletDetailName, tvOutletDetailNum, tvOutletDetailPeople,
          tvOutletDetailPhone, tvOutletDetailProvince, tvOutletDetailRules, tvOutletDetailTime,
          tvOutletDetailType);
    }
    // Example: if every view up to tvOutletDetailPhone is found but tvOutletDetailProvince is not,
    // id holds R.id.tvOutletDetailProvince and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
