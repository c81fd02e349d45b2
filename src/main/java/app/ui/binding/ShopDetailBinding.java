/*
 * Binds the views of activity_shop_detail, a ConstraintLayout-rooted screen with an image Banner,
 * to final fields. Either inflate overload inflates the layout and passes the root to bind, or
 * bind is called on an existing root. bind looks up thirteen children by id in declaration order
 * and throws a NullPointerException naming the first missing one, so no field of a returned
 * binding is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.youth.banner.Banner;

public final class ShopDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Banner from the com.youth.banner library; the view under this id must be of that
   * class for the assignment to hold.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeTextView bannerNumber;

  @NonNull
  public final ShapeTextView bannerSize;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMy;

  /**
   * Holds a ShapeTextView, not a layout, so text can be set on it directly.
   */
  @NonNull
  public final ShapeTextView llBuy;

  /**
   * Spelled llbottom with a lowercase b in both field and id; any rename of R.id.llbottom must
   * keep this lookup in step.
   */
  @NonNull
  public final ShapeLinearLayout llbottom;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View view;

  /**
   * Private, so the only caller is bind, once all thirteen views are found.
   */
  private ShopDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ShapeTextView bannerNumber, @NonNull ShapeTextView bannerSize,
      @NonNull ImageView ivBack, @NonNull ImageView ivMy, @NonNull ShapeTextView llBuy,
      @NonNull ShapeLinearLayout llbottom, @NonNull RecyclerView rvImages, @NonNull TextView tv,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull View view) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerNumber = bannerNumber;
    this.bannerSize = bannerSize;
    this.ivBack = ivBack;
    this.ivMy = ivMy;
    this.llBuy = llBuy;
    this.llbottom = llbottom;
    this.rvImages = rvImages;
    this.tv = tv;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container-based layout params.
   */
  @NonNull
  public static ShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root that bind needs, while a given
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A break sends control past this block to the error path, with id still holding the id that
    // failed. Because lookups run top to bottom, if both ivBack and tvPrice are missing, only
    // ivBack is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerNumber;
      ShapeTextView bannerNumber = rootView.findViewById(id);
      if (bannerNumber == null) {
        break missingId;
      }

      id = R.id.bannerSize;
      ShapeTextView bannerSize = rootView.findViewById(id);
      if (bannerSize == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMy;
      ImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.llBuy;
      ShapeTextView llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llbottom;
      ShapeLinearLayout llbottom = rootView.findViewById(id);
      if (llbottom == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ShopDetailBinding((ConstraintLayout) rootView, banner, bannerNumber, bannerSize,
          ivBack, ivMy, llBuy, llbottom, rvImages, tv, tvDesc, tvName, tvPrice, view);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
