/*
 * Binds the activity_shop_card layout: a nested CommonActionbarBinding for the included title
 * view, a RecyclerView and two TextViews, under a LinearLayout root that is also exposed as main.
 * inflate creates the root and calls bind, which resolves the children in field order. If one is
 * absent, bind throws a NullPointerException naming the first such id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class ShopCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child binding built from the view with id layoutTitle, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final CommonActionbarBinding layoutTitle;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCartPrice;

  private ShopCartBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionbarBinding layoutTitle, @NonNull LinearLayout main,
      @NonNull RecyclerView rvCart, @NonNull TextView tv, @NonNull TextView tvCartPrice) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.main = main;
    this.rvCart = rvCart;
    this.tv = tv;
    this.tvCartPrice = tvCartPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. With attachToParent true the root is added
    // to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_shop_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutTitle;
      // Looked up as a plain View with no cast, since it is handed to CommonActionbarBinding.bind
      // rather than stored.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      CommonActionbarBinding binding_layoutTitle = CommonActionbarBinding.bind(layoutTitle);

      // main needs no lookup: it is the root cast to LinearLayout, so this step cannot break out
      // of the block.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvCart;
      RecyclerView rvCart = (RecyclerView) rootView.findViewById(id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCartPrice;
      TextView tvCartPrice = (TextView) rootView.findViewById(id);
      if (tvCartPrice == null) {
        break missingId;
      }

      return new ShopCartBinding((LinearLayout) rootView, binding_layoutTitle, main, rvCart, tv,
          tvCartPrice);
    }
    // For example, a missing rvCart leaves id at R.id.rvCart, and the title binding already built
    // is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
