/*
 * Gives typed access to a list row built from the adapter_rental_order layout, rooted at a
 * ShapeLinearLayout. The inflate methods create the row and pass its root to bind. bind looks up
 * eleven child views by id, casts each one to its declared type, and builds the binding only if
 * all eleven are present. Otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class AdapterBrineNoBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ShapeLinearLayout type, so callers can use shape styling without
   * casting.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivRentalCopy;

  @NonNull
  public final ImageView ivRentalMember;

  @NonNull
  public final ShapeTextView stvDetail;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetailPrice;

  @NonNull
  public final TextView tvRentalCode;

  @NonNull
  public final TextView tvRentalLongTime;

  @NonNull
  public final TextView tvRentalName;

  @NonNull
  public final TextView tvRentalPrice;

  @NonNull
  public final TextView tvRentalTime;

  /**
   * Private so the only way to get an instance is through bind, after every child has been found.
   */
  private AdapterBrineNoBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivRentalCopy, @NonNull ImageView ivRentalMember,
      @NonNull ShapeTextView stvDetail, @NonNull TextView tv, @NonNull TextView tvDesc,
      @NonNull TextView tvDetailPrice, @NonNull TextView tvRentalCode,
      @NonNull TextView tvRentalLongTime, @NonNull TextView tvRentalName,
      @NonNull TextView tvRentalPrice, @NonNull TextView tvRentalTime) {
    this.rootView = rootView;
    this.ivRentalCopy = ivRentalCopy;
    this.ivRentalMember = ivRentalMember;
    this.stvDetail = stvDetail;
    this.tv = tv;
    this.tvDesc = tvDesc;
    this.tvDetailPrice = tvDetailPrice;
    this.tvRentalCode = tvRentalCode;
    this.tvRentalLongTime = tvRentalLongTime;
    this.tvRentalName = tvRentalName;
    this.tvRentalPrice = tvRentalPrice;
    this.tvRentalTime = tvRentalTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrineNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row has no layout params from a list
    // container until one is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrineNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the row root itself, which bind casts; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.adapter_rental_order, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrineNoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Each id is set before its lookup so that breaking out leaves it naming the missing view;
    // checks stop at the first one absent, so later views are not reported.
    missingId: {
      id = R.id.ivRentalCopy;
      // The cast trusts the layout: if the view with this id is not an ImageView, a
      // ClassCastException is thrown instead of the missing-view error.
      ImageView ivRentalCopy = (ImageView) rootView.findViewById(id);
      if (ivRentalCopy == null) {
        break missingId;
      }

      id = R.id.ivRentalMember;
      ImageView ivRentalMember = (ImageView) rootView.findViewById(id);
      if (ivRentalMember == null) {
        break missingId;
      }

      id = R.id.stvDetail;
      ShapeTextView stvDetail = (ShapeTextView) rootView.findViewById(id);
      if (stvDetail == null) {
        break missingId;
      }

      // A view with the bare id tv is still required here; an absent one stops binding like any
      // other.
      id = R.id.tv;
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

      id = R.id.tvRentalCode;
      TextView tvRentalCode = (TextView) rootView.findViewById(id);
      if (tvRentalCode == null) {
        break missingId;
      }

      id = R.id.tvRentalLongTime;
      TextView tvRentalLongTime = (TextView) rootView.findViewById(id);
      if (tvRentalLongTime == null) {
        break missingId;
      }

      id = R.id.tvRentalName;
      TextView tvRentalName = (TextView) rootView.findViewById(id);
      if (tvRentalName == null) {
        break missingId;
      }

      id = R.id.tvRentalPrice;
      TextView tvRentalPrice = (TextView) rootView.findViewById(id);
      if (tvRentalPrice == null) {
        break missingId;
      }

      id = R.id.tvRentalTime;
      TextView tvRentalTime = (TextView) rootView.findViewById(id);
      if (tvRentalTime == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ShapeLinearLayout.
      return new AdapterBrineNoBinding((ShapeLinearLayout) rootView, ivRentalCopy, ivRentalMember,
          stvDetail, tv, tvDesc, tvDetailPrice, tvRentalCode, tvRentalLongTime, tvRentalName,
          tvRentalPrice, tvRentalTime);
    }
    // Turns the numeric id into its resource name, so a missing tvRentalTime yields a message
    // ending in id/tvRentalTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
