/*
 * Holds the views of one address list item: three TextViews, a default-marker image and its
 * LinearLayout row, and three ShapeTextViews. inflate builds the item from its layout without
 * attaching unless asked, then hands the tree to bind. bind resolves the eight children in a fixed
 * order and stops at the first one missing. The resulting holder keeps only final references,
 * fixed at construction.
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
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final ShapeTextView stvDefault;

  @NonNull
  public final ShapeTextView stvDelete;

  @NonNull
  public final ShapeTextView stvEdit;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private AddressItemBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivDefault,
      @NonNull LinearLayout llDefault, @NonNull ShapeTextView stvDefault,
      @NonNull ShapeTextView stvDelete, @NonNull ShapeTextView stvEdit,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.llDefault = llDefault;
    this.stvDefault = stvDefault;
    this.stvDelete = stvDelete;
    this.stvEdit = stvEdit;
    this.tvAddressDetail = tvAddressDetail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false even when a parent is given means the returned view is
    // the item root itself, not the parent. bind relies on this because it casts that root to
    // ShapeConstraintLayout.
    View root = inflater.inflate(R.layout.adapter_my_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, and if several views are missing only the first in this
    // sequence is reported. For example, with both tvName and tvPhone absent, the message names
    // tvName.
    int id;
    missingId: {
      id = R.id.ivDefault;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.llDefault;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.stvDefault;
      ShapeTextView stvDefault = rootView.findViewById(id);
      if (stvDefault == null) {
        break missingId;
      }

      id = R.id.stvDelete;
      ShapeTextView stvDelete = rootView.findViewById(id);
      if (stvDelete == null) {
        break missingId;
      }

      id = R.id.stvEdit;
      ShapeTextView stvEdit = rootView.findViewById(id);
      if (stvEdit == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed. A layout whose root is not a
      // ShapeConstraintLayout therefore surfaces as a ClassCastException, not as the missing-view
      // error.
      return new AddressItemBinding((ShapeConstraintLayout) rootView, ivDefault, llDefault,
          stvDefault, stvDelete, stvEdit, tvAddressDetail, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
