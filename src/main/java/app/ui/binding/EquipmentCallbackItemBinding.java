/*
 * Binds the adapter_equipment_callback layout, whose root must be a LinearLayout, to two
 * ImageViews and two TextViews. inflate creates the root and delegates to bind, which looks up
 * each child in field order. bind returns a binding only when all four children are found;
 * otherwise it throws a NullPointerException naming the missing id.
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

public final class EquipmentCallbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItemSn;

  @NonNull
  public final TextView tvName;

  private EquipmentCallbackItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivIcon, @NonNull TextView tvItemSn, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivIcon = ivIcon;
    this.tvItemSn = tvItemSn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentCallbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentCallbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the inflated root is what gets bound.
    // When it is true the root is added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_equipment_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentCallbackItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below can report which id was missing.
    int id;
    missingId: {
      id = R.id.ivCopy;
      // A view found under this id that is not an ImageView throws ClassCastException instead of
      // the missing-view error.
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

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the root cast fails if the layout
      // root is not a LinearLayout.
      return new EquipmentCallbackItemBinding((LinearLayout) rootView, ivCopy, ivIcon, tvItemSn, tvName);
    }
    // Example: with ivCopy and ivIcon present but tvItemSn absent, id is R.id.tvItemSn and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
