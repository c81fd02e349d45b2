/*
 * Holds typed references to the views of the activity_comfirm_order layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up 33 child views by id in a fixed order and only calls the private constructor once
 * every lookup has returned non-null. The first failed lookup is reported as a
 * NullPointerException carrying that view's resource name. The root must be a LinearLayout, and
 * the main field is that root itself rather than a separate child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.libray.basetools.view.imageview.RoundImageView;

/**
 * ViewBinding for {@code activity_comfirm_order}.
 */
public final class ActivityComfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once by the private constructor. bind constructs only
   * after a non-null lookup for each, so no field is null on a finished binding.
   */
  @NonNull
  public final CheckBox checkboxProtocol;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ShapeConstraintLayout llAddress;

  @NonNull
  public final LinearLayout llAddressDetail;

  /**
   * Not a child view: bind assigns the root itself here, so main and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ShapeConstraintLayout rl;

  @NonNull
  public final RelativeLayout rlProtocol;

  /**
   * Its id comes from com.hjq.shape.R rather than the app's own R class, so the layout must carry
   * a view with that library id for bind to succeed.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView stvDefault;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressEmpty;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final ShapeTextView tvConfirmOrder;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFullAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvProductMoney;

  @NonNull
  public final TextView tvProductMoneyTitle;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSumTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument without checks
   * and relies on bind's null tests having already passed.
   */
  private ActivityComfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxProtocol, @NonNull ImageView ivArrow,
      @NonNull RoundImageView ivIcon, @NonNull ImageView ivLocation, @NonNull ImageView ivMy,
      @NonNull ShapeConstraintLayout llAddress, @NonNull LinearLayout llAddressDetail,
      @NonNull LinearLayout main, @NonNull ShapeConstraintLayout rl,
      @NonNull RelativeLayout rlProtocol, @NonNull NestedScrollView scrollView,
      @NonNull ShapeTextView stvDefault, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressEmpty, @NonNull TextView tvBottom,
      @NonNull ShapeTextView tvConfirmOrder, @NonNull TextView tvFee,
      @NonNull TextView tvFullAddress, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvP, @NonNull TextView tvPermission, @NonNull TextView tvPersonName,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvPrice1,
      @NonNull TextView tvProductMoney, @NonNull TextView tvProductMoneyTitle,
      @NonNull TextView tvProtocol, @NonNull TextView tvSumTitle, @NonNull TextView tvUnit,
      @NonNull View view) {
    this.rootView = rootView;
    this.checkboxProtocol = checkboxProtocol;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivLocation = ivLocation;
    this.ivMy = ivMy;
    this.llAddress = llAddress;
    this.llAddressDetail = llAddressDetail;
    this.main = main;
    this.rl = rl;
    this.rlProtocol = rlProtocol;
    this.scrollView = scrollView;
    this.stvDefault = stvDefault;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvAddressEmpty = tvAddressEmpty;
    this.tvBottom = tvBottom;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvFee = tvFee;
    this.tvFullAddress = tvFullAddress;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvP = tvP;
    this.tvPermission = tvPermission;
    this.tvPersonName = tvPersonName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvProductMoney = tvProductMoney;
    this.tvProductMoneyTitle = tvProductMoneyTitle;
    this.tvProtocol = tvProtocol;
    this.tvSumTitle = tvSumTitle;
    this.tvUnit = tvUnit;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout attributes from XML are not applied until the root is added to some parent.
   */
  @NonNull
  public static ActivityComfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root rather than the
    // parent; parent is passed only so matching LayoutParams can be built, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_comfirm_order, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root matches this layout; each lookup searches
   * rootView and all of its descendants.
   */
  @NonNull
  public static ActivityComfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each findViewById rather than after it, which lets the code after the
    // block tell which lookup failed; because the order is fixed, only the first of several
    // missing views is ever reported.
    missingId: {
      id = R.id.checkbox_protocol;
      // The generic findViewById casts to the declared type, so a view with this id but a
      // different class throws ClassCastException instead of reaching the null check.
      CheckBox checkboxProtocol = rootView.findViewById(id);
      if (checkboxProtocol == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      RoundImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMy;
      ImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.llAddress;
      ShapeConstraintLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llAddressDetail;
      LinearLayout llAddressDetail = rootView.findViewById(id);
      if (llAddressDetail == null) {
        break missingId;
      }

      // The root is taken as main without a lookup or null check; a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl;
      ShapeConstraintLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlProtocol;
      RelativeLayout rlProtocol = rootView.findViewById(id);
      if (rlProtocol == null) {
        break missingId;
      }

      // The only id read from the shape library's resource class; a view in the layout that
      // carries an app-defined id of the same name would not match it.
      id = com.hjq.shape.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stvDefault;
      ShapeTextView stvDefault = rootView.findViewById(id);
      if (stvDefault == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressEmpty;
      TextView tvAddressEmpty = rootView.findViewById(id);
      if (tvAddressEmpty == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvConfirmOrder;
      ShapeTextView tvConfirmOrder = rootView.findViewById(id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFullAddress;
      TextView tvFullAddress = rootView.findViewById(id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = rootView.findViewById(id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvProductMoney;
      TextView tvProductMoney = rootView.findViewById(id);
      if (tvProductMoney == null) {
        break missingId;
      }

      id = R.id.tvProductMoneyTitle;
      TextView tvProductMoneyTitle = rootView.findViewById(id);
      if (tvProductMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvSumTitle;
      TextView tvSumTitle = rootView.findViewById(id);
      if (tvSumTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The last required view; once it is found, every local holds a non-null view and
      // construction can go ahead.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so it is the same object as the
      // main argument.
      return new ActivityComfirmOrderBinding((LinearLayout) rootView, checkboxProtocol, ivArrow,
          ivIcon, ivLocation, ivMy, llAddress, llAddressDetail, main, rl, rlProtocol, scrollView,
          stvDefault, tv, tv1, tvAddress, tvAddressEmpty, tvBottom, tvConfirmOrder, tvFee,
          tvFullAddress, tvName, tvNum, tvP, tvPermission, tvPersonName, tvPhone, tvPrice, tvPrice1,
          tvProductMoney, tvProductMoneyTitle, tvProtocol, tvSumTitle, tvUnit, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string; for example, if checkbox_protocol is found but ivArrow is not, id still holds
    // R.id.ivArrow and the name ends in id/ivArrow.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not catch it, and a layout that lacks a view fails
    // at bind time rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
