/*
 * Binds adapter_wallet, a ShapeConstraintLayout item with the ivItemIcon image and two text views,
 * tvItemAccount and tvItemPrice. inflate builds the item, and bind looks up the three children in
 * order, throwing a NullPointerException that names the first missing id. Only when all three
 * exist is the root cast and the instance built.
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

public final class WalletItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemAccount;

  @NonNull
  public final TextView tvItemPrice;

  private WalletItemBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivItemIcon,
      @NonNull TextView tvItemAccount, @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvItemAccount = tvItemAccount;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the item its parent's layout params while returning
    // the item itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the block can name the view whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.ivItemIcon;
      ImageView ivItemIcon = rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tvItemAccount;
      TextView tvItemAccount = rootView.findViewById(id);
      if (tvItemAccount == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException.
      return new WalletItemBinding((ShapeConstraintLayout) rootView, ivItemIcon, tvItemAccount,
          tvItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
