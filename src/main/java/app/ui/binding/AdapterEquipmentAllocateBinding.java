/*
 * Holds references to the three child views of the adapter_equipment_allocate layout, two
 * ImageViews and a TextView, under a LinearLayout root. inflate creates the view tree and passes
 * it to bind. bind checks ivCopy, ivIcon and tvItemSn in that order and throws
 * NullPointerException naming the first one that is missing.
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

public final class AdapterEquipmentAllocateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItemSn;

  private AdapterEquipmentAllocateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCopy, @NonNull ImageView ivIcon, @NonNull TextView tvItemSn) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivIcon = ivIcon;
    this.tvItemSn = tvItemSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEquipmentAllocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEquipmentAllocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Because attachToRoot is false the inflater
    // returns this layout's root, and it joins the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_equipment_allocate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEquipmentAllocateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception after this labeled block reports exactly
    // the view that broke out of it.
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = (ImageView) rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvItemSn;
      TextView tvItemSn = (TextView) rootView.findViewById(id);
      if (tvItemSn == null) {
        break missingId;
      }

      // The root is cast, not searched, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new AdapterEquipmentAllocateBinding((LinearLayout) rootView, ivCopy, ivIcon, tvItemSn);
    }
    // For example, a missing tvItemSn leaves id at R.id.tvItemSn and the message ends in
    // ":id/tvItemSn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
