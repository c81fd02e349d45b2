/*
 * Binds the adapter_shop layout to two ImageViews, three TextViews and a plain View under a
 * ShapeConstraintLayout root. inflate creates the root and passes it to bind, which looks each
 * child up in field order and builds the binding only when all six are found. The first missing
 * child ends the lookups, and its resource name is reported in a NullPointerException.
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
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ShopItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as View, so any widget under the id view satisfies it.
   */
  @NonNull
  public final View view;

  private ShopItemBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMy, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull View view) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMy = ivMy;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the root itself. When attachToParent is true the
    // root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can name it.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMy;
      ImageView ivMy = (ImageView) rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied here, so this lookup fails only when nothing in the subtree carries the
      // id.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout or this cast throws ClassCastException.
      return new ShopItemBinding((ShapeConstraintLayout) rootView, ivIcon, ivMy, tvDescription,
          tvName, tvPrice, view);
    }
    // Example: if only ivMy is absent, the lookups stop after ivIcon, id is R.id.ivMy, and the
    // message reads Missing required view with ID: followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
