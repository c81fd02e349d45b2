/*
 * Binds the views of the adapter_shop_cart layout, whose root is a ShapeConstraintLayout, to final
 * fields. inflate builds the hierarchy and passes its root to bind, and bind can also run on a
 * root inflated elsewhere. bind finds eight children by id in a fixed order and throws a
 * NullPointerException naming the first one missing, so every field of a returned binding is
 * non-null.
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
import com.hjq.shape.view.ShapeEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ShopCartItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * An editable shape view; bind looks it up as a ShapeEditText, so a plain EditText under this id
   * does not match the field type.
   */
  @NonNull
  public final ShapeEditText etNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final RoundedImageView rivCartShop;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCartName;

  @NonNull
  public final TextView tvCartPrice;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ShopCartItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeEditText etNum, @NonNull ImageView ivAdd, @NonNull ImageView ivCart,
      @NonNull ImageView ivMove, @NonNull RoundedImageView rivCartShop, @NonNull TextView tv,
      @NonNull TextView tvCartName, @NonNull TextView tvCartPrice) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivAdd = ivAdd;
    this.ivCart = ivCart;
    this.ivMove = ivMove;
    this.rivCartShop = rivCartShop;
    this.tv = tv;
    this.tvCartName = tvCartName;
    this.tvCartPrice = tvCartPrice;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not derived from a container.
   */
  @NonNull
  public static ShopCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this root, not the parent, and bind
    // searches the correct view; layout params still come from parent when one is given.
    View root = inflater.inflate(R.layout.adapter_shop_cart, parent, false);
    // If attachToParent is true, parent must not be null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id holding the failed lookup. For example, if etNum and
    // ivAdd are found but ivCart is not, the exception names the ivCart resource.
    missingId: {
      id = R.id.etNum;
      ShapeEditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivMove;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.rivCartShop;
      RoundedImageView rivCartShop = rootView.findViewById(id);
      if (rivCartShop == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCartName;
      TextView tvCartName = rootView.findViewById(id);
      if (tvCartName == null) {
        break missingId;
      }

      id = R.id.tvCartPrice;
      TextView tvCartPrice = rootView.findViewById(id);
      if (tvCartPrice == null) {
        break missingId;
      }

      // The root is cast only after all eight children were found; a root of another type throws
      // ClassCastException here.
      return new ShopCartItemBinding((ShapeConstraintLayout) rootView, etNum, ivAdd, ivCart, ivMove,
          rivCartShop, tv, tvCartName, tvCartPrice);
    }
    // Converts the numeric id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
