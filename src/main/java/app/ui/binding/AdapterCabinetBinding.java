/*
 * Wraps the adapter_cabinet list-item layout so callers reach its seventeen child views through
 * typed fields instead of repeated lookups. Either inflate method loads the layout, may add it to
 * a parent, and hands the root to bind. bind looks up each child by id and stops at the first one
 * that is absent. The resulting object holds no mutable state: every field is set once in the
 * private constructor, so a binding stays tied to the one view tree it was built from.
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
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterCabinetBinding implements ViewBinding {
  /**
   * Root of the inflated item. It is private and exposed only through getRoot, which returns it as
   * its concrete layout type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivCabinetCopy;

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
  public final RoundedImageView rivCabinetPic;

  /**
   * Nested list inside the item. No adapter or layout manager is set here, so whoever uses the
   * binding must attach them.
   */
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final ShapeTextView stvOnline;

  @NonNull
  public final TextView tvCabinetDayNum;

  @NonNull
  public final TextView tvCabinetId;

  @NonNull
  public final TextView tvCabinetName;

  @NonNull
  public final TextView tvCabinetStatus;

  @NonNull
  public final TextView tvCabinetTime;

  @NonNull
  public final TextView tvDepotBorrow;

  @NonNull
  public final TextView tvDepotEmpty;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found non-null.
   */
  private AdapterCabinetBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivCabinetCopy, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull RoundedImageView rivCabinetPic, @NonNull RecyclerView rvItem,
      @NonNull ShapeTextView stvOnline, @NonNull TextView tvCabinetDayNum,
      @NonNull TextView tvCabinetId, @NonNull TextView tvCabinetName,
      @NonNull TextView tvCabinetStatus, @NonNull TextView tvCabinetTime,
      @NonNull TextView tvDepotBorrow, @NonNull TextView tvDepotEmpty, @NonNull View view) {
    this.rootView = rootView;
    this.ivCabinetCopy = ivCabinetCopy;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.rivCabinetPic = rivCabinetPic;
    this.rvItem = rvItem;
    this.stvOnline = stvOnline;
    this.tvCabinetDayNum = tvCabinetDayNum;
    this.tvCabinetId = tvCabinetId;
    this.tvCabinetName = tvCabinetName;
    this.tvCabinetStatus = tvCabinetStatus;
    this.tvCabinetTime = tvCabinetTime;
    this.tvDepotBorrow = tvDepotBorrow;
    this.tvDepotEmpty = tvDepotEmpty;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to produce layout params from,
    // so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still supplies
    // layout params for the root, and attaching is done separately below, so bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCabinetBinding bind(@NonNull View rootView) {
    // Find each required view; the first one missing is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out past the return, leaving id set to the resource
    // that was not found. The code after the block turns that id into a readable name.
    missingId: {
      // Lookups run in field order. For example, if ll3 is absent, ivCabinetCopy, ll1 and ll2
      // succeed, id holds R.id.ll3 at the break, and the exception names ll3.
      id = R.id.ivCabinetCopy;
      ImageView ivCabinetCopy = rootView.findViewById(id);
      if (ivCabinetCopy == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.rivCabinetPic;
      RoundedImageView rivCabinetPic = rootView.findViewById(id);
      if (rivCabinetPic == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.stvOnline;
      ShapeTextView stvOnline = rootView.findViewById(id);
      if (stvOnline == null) {
        break missingId;
      }

      id = R.id.tvCabinetDayNum;
      TextView tvCabinetDayNum = rootView.findViewById(id);
      if (tvCabinetDayNum == null) {
        break missingId;
      }

      id = R.id.tvCabinetId;
      TextView tvCabinetId = rootView.findViewById(id);
      if (tvCabinetId == null) {
        break missingId;
      }

      id = R.id.tvCabinetName;
      TextView tvCabinetName = rootView.findViewById(id);
      if (tvCabinetName == null) {
        break missingId;
      }

      id = R.id.tvCabinetStatus;
      TextView tvCabinetStatus = rootView.findViewById(id);
      if (tvCabinetStatus == null) {
        break missingId;
      }

      id = R.id.tvCabinetTime;
      TextView tvCabinetTime = rootView.findViewById(id);
      if (tvCabinetTime == null) {
        break missingId;
      }

      id = R.id.tvDepotBorrow;
      TextView tvDepotBorrow = rootView.findViewById(id);
      if (tvDepotBorrow == null) {
        break missingId;
      }

      id = R.id.tvDepotEmpty;
      TextView tvDepotEmpty = rootView.findViewById(id);
      if (tvDepotEmpty == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a ShapeConstraintLayout.
      return new AdapterCabinetBinding((ShapeConstraintLayout) rootView, ivCabinetCopy, ll1, ll2,
          ll3, ll4, ll5, rivCabinetPic, rvItem, stvOnline, tvCabinetDayNum, tvCabinetId, tvCabinetName,
          tvCabinetStatus, tvCabinetTime, tvDepotBorrow, tvDepotEmpty, view);
    }
    // getResourceName gives the package:type/entry form, e.g. one ending in :id/ll3, so the
    // message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
