/*
 * Holds typed references to the views of the activity_equipment_detail layout so callers can use
 * them without repeated lookups. Both inflate methods inflate the layout and then hand the root to
 * bind, and callers with a tree that is already inflated can call bind directly. bind finds each
 * required child by id in a fixed order and calls the private constructor only once every view has
 * been found, so each instance holds a complete set of non-null views. The first view that is
 * missing ends the search and raises an exception naming that view's resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and assigned once in the constructor, and because the constructor is
 * private, bind is the only way to create an instance.
 */
public final class EquipmentDetailBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; bind passes the same object for main, so the
   * two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final ImageView ivDetailCopy;

  @NonNull
  public final RelativeLayout layoutAb;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final ShapeLinearLayout llWhzy;

  /**
   * Unlike the other view fields this one is not found by id: it is the root view itself, so it is
   * always the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RoundedImageView rivCabinetPic;

  @NonNull
  public final RecyclerView rvEquipmentDetail;

  @NonNull
  public final ShapeLinearLayout sllOpen;

  @NonNull
  public final ShapeTextView stvOnline;

  @NonNull
  public final TextView tvEquipmentDetailBorrow;

  @NonNull
  public final TextView tvEquipmentDetailDayNum;

  @NonNull
  public final TextView tvEquipmentDetailEmpty;

  @NonNull
  public final TextView tvEquipmentDetailId;

  @NonNull
  public final TextView tvEquipmentDetailLayer;

  @NonNull
  public final TextView tvEquipmentDetailModel;

  @NonNull
  public final TextView tvEquipmentDetailName;

  @NonNull
  public final TextView tvEquipmentDetailPlace;

  @NonNull
  public final TextView tvEquipmentDetailTime;

  @NonNull
  public final TextView tvRefreshData;

  private EquipmentDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView abBack,
      @NonNull TextView abTitle, @NonNull ImageView ivDetailCopy, @NonNull RelativeLayout layoutAb,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout llTopTitle,
      @NonNull ShapeLinearLayout llWhzy, @NonNull LinearLayout main,
      @NonNull RoundedImageView rivCabinetPic, @NonNull RecyclerView rvEquipmentDetail,
      @NonNull ShapeLinearLayout sllOpen, @NonNull ShapeTextView stvOnline,
      @NonNull TextView tvEquipmentDetailBorrow, @NonNull TextView tvEquipmentDetailDayNum,
      @NonNull TextView tvEquipmentDetailEmpty, @NonNull TextView tvEquipmentDetailId,
      @NonNull TextView tvEquipmentDetailLayer, @NonNull TextView tvEquipmentDetailModel,
      @NonNull TextView tvEquipmentDetailName, @NonNull TextView tvEquipmentDetailPlace,
      @NonNull TextView tvEquipmentDetailTime, @NonNull TextView tvRefreshData) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.ivDetailCopy = ivDetailCopy;
    this.layoutAb = layoutAb;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llTopTitle = llTopTitle;
    this.llWhzy = llWhzy;
    this.main = main;
    this.rivCabinetPic = rivCabinetPic;
    this.rvEquipmentDetail = rvEquipmentDetail;
    this.sllOpen = sllOpen;
    this.stvOnline = stvOnline;
    this.tvEquipmentDetailBorrow = tvEquipmentDetailBorrow;
    this.tvEquipmentDetailDayNum = tvEquipmentDetailDayNum;
    this.tvEquipmentDetailEmpty = tvEquipmentDetailEmpty;
    this.tvEquipmentDetailId = tvEquipmentDetailId;
    this.tvEquipmentDetailLayer = tvEquipmentDetailLayer;
    this.tvEquipmentDetailModel = tvEquipmentDetailModel;
    this.tvEquipmentDetailName = tvEquipmentDetailName;
    this.tvEquipmentDetailPlace = tvEquipmentDetailPlace;
    this.tvEquipmentDetailTime = tvEquipmentDetailTime;
    this.tvRefreshData = tvRefreshData;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflated root gets no layout parameters from
   * a container until the caller adds it somewhere.
   */
  @NonNull
  public static EquipmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static EquipmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the parent supply layout parameters for the
    // root, and leaves adding the view to the explicit step below; bind then runs on the root
    // either way.
    View root = inflater.inflate(R.layout.activity_equipment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every id looked up below; each result is cast to its
   * declared type, so a view of another type under one of these ids throws ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public static EquipmentDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A break out of this labeled block is the only path to the exception below, since the block
    // ends in a return when every view is present.
    missingId: {
      id = R.id.ab_back;
      ImageView abBack = (ImageView) rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = (TextView) rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.ivDetailCopy;
      ImageView ivDetailCopy = (ImageView) rootView.findViewById(id);
      // Lookups stop at the first miss: if ab_back, ab_title and layout_ab would be found but
      // ivDetailCopy is not, id still equals R.id.ivDetailCopy here, the later ids are never
      // queried, and the message names ivDetailCopy.
      if (ivDetailCopy == null) {
        break missingId;
      }

      id = R.id.layout_ab;
      RelativeLayout layoutAb = (RelativeLayout) rootView.findViewById(id);
      if (layoutAb == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = (LinearLayout) rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = (LinearLayout) rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = (LinearLayout) rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayout llTopTitle = (LinearLayout) rootView.findViewById(id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.llWhzy;
      ShapeLinearLayout llWhzy = (ShapeLinearLayout) rootView.findViewById(id);
      if (llWhzy == null) {
        break missingId;
      }

      // Needs no lookup or null check because main is the root itself; the cast throws if the root
      // is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rivCabinetPic;
      RoundedImageView rivCabinetPic = (RoundedImageView) rootView.findViewById(id);
      if (rivCabinetPic == null) {
        break missingId;
      }

      id = R.id.rvEquipmentDetail;
      RecyclerView rvEquipmentDetail = (RecyclerView) rootView.findViewById(id);
      if (rvEquipmentDetail == null) {
        break missingId;
      }

      id = R.id.sllOpen;
      ShapeLinearLayout sllOpen = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllOpen == null) {
        break missingId;
      }

      id = R.id.stvOnline;
      ShapeTextView stvOnline = (ShapeTextView) rootView.findViewById(id);
      if (stvOnline == null) {
        break missingId;
      }

      id = R.id.tvEquipmentDetailBorrow;
      TextView tvEquipmentDetailBorrow = (TextView) rootView.findViewById(id);
      if (tvEquipmentDetailBorrow == null) {
        break missingId;
      }

      id = R.id.tvEquipmentDetailDayNum;
      TextView tvEquipmentDetailDayNum = (TextView) rootView.findViewById(id);
      if (tvEquipmentDetailDayNum == null) {
        break missingId;
      }

      id = R.id.tvEquipmentDetailEmpty;
      TextView tvEquipmentDetailEmpty = (TextView) rootView.findViewById(id);
      if (tvEquipmentDetailEmpty == null) {
        break missingId;
      }

      id = R.id.tvEquipmentDetailId;
      TextView tvEquipmentDetailId = (TextView) rootView.findViewById(id);
      if (tvEquipmentDetailId == null) {
        break missingId;
      }

      id = R.id.tvEquipmentDetailLayer;
      TextView tvEquipmentDetailLayer = (TextView) rootView.findViewById(id);
      if (tvEquipmentDetailLayer == null) {
        break missingId;
      }

      id = R.id.tvEquipmentDetailModel;
      TextView tvEquipmentDetailModel = (TextView) rootView.findViewById(id);
      if (tvEquipmentDetailModel == null) {
        break missingId;
      }

      id = R.id.tvEquipmentDetailName;
      TextView tvEquipmentDetailName = (TextView) rootView.findViewById(id);
      if (tvEquipmentDetailName == null) {
        break missingId;
      }

      id = R.id.tvEquipmentDetailPlace;
      TextView tvEquipmentDetailPlace = (TextView) rootView.findViewById(id);
      if (tvEquipmentDetailPlace == null) {
        break missingId;
      }

      id = R.id.tvEquipmentDetailTime;
      TextView tvEquipmentDetailTime = (TextView) rootView.findViewById(id);
      if (tvEquipmentDetailTime == null) {
        break missingId;
      }

      id = R.id.tvRefreshData;
      TextView tvRefreshData = (TextView) rootView.findViewById(id);
      if (tvRefreshData == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; rootView is passed twice, once as the
      // binding's root and once as main.
      return new EquipmentDetailBinding((LinearLayout) rootView, abBack, abTitle, ivDetailCopy,
          layoutAb, ll1, ll2, ll3, ll4, ll5, llTopTitle, llWhzy, main, rivCabinetPic,
          rvEquipmentDetail, sllOpen, stvOnline, tvEquipmentDetailBorrow, tvEquipmentDetailDayNum,
          tvEquipmentDetailEmpty, tvEquipmentDetailId, tvEquipmentDetailLayer,
          tvEquipmentDetailModel, tvEquipmentDetailName, tvEquipmentDetailPlace,
          tvEquipmentDetailTime, tvRefreshData);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // a layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a layout that lacks a view this binding requires, naming the first one
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
