/*
 * Inflates or wraps the power list item layout and exposes its buy and copy icons, four
 * LinearLayouts, the cabinet picture, the shaped background and five text views. Both inflate
 * overloads end in bind, which resolves the thirteen children by id in declaration order and
 * throws on the first absent one; the root itself is a ShapeConstraintLayout and is not looked up.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PowerItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to ShapeConstraintLayout; getRoot returns it with
   * that type, so callers need no cast.
   */
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final RoundedImageView rivCabinetPic;

  @NonNull
  public final ShapeLinearLayout sllBg;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPowerActive;

  @NonNull
  public final TextView tvPowerCode;

  @NonNull
  public final TextView tvPowerModel;

  @NonNull
  public final TextView tvPowerTime;

  private PowerItemBinding(@NonNull ShapeConstraintLayout root, @NonNull ImageView ivBuy,
      @NonNull ImageView ivCopy, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull RoundedImageView rivCabinetPic,
      @NonNull ShapeLinearLayout sllBg, @NonNull TextView tvBuy, @NonNull TextView tvPowerActive,
      @NonNull TextView tvPowerCode, @NonNull TextView tvPowerModel, @NonNull TextView tvPowerTime) {
    this.root = root;
    this.ivBuy = ivBuy;
    this.ivCopy = ivCopy;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.rivCabinetPic = rivCabinetPic;
    this.sllBg = sllBg;
    this.tvBuy = tvBuy;
    this.tvPowerActive = tvPowerActive;
    this.tvPowerCode = tvPowerCode;
    this.tvPowerModel = tvPowerModel;
    this.tvPowerTime = tvPowerTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup writes id first, so the break target knows which id failed; a layout missing
    // both ll2 and tvBuy reports ll2, the earlier of the two in this order.
    missingId: {
      id = R.id.ivBuy;
      ImageView ivBuy = rootView.findViewById(id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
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

      id = R.id.rivCabinetPic;
      // Declared as RoundedImageView, so the view with this id must be that class or a subclass;
      // the assignment casts the result and a mismatch throws ClassCastException.
      RoundedImageView rivCabinetPic = rootView.findViewById(id);
      if (rivCabinetPic == null) {
        break missingId;
      }

      id = R.id.sllBg;
      ShapeLinearLayout sllBg = rootView.findViewById(id);
      if (sllBg == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvPowerActive;
      TextView tvPowerActive = rootView.findViewById(id);
      if (tvPowerActive == null) {
        break missingId;
      }

      id = R.id.tvPowerCode;
      TextView tvPowerCode = rootView.findViewById(id);
      if (tvPowerCode == null) {
        break missingId;
      }

      id = R.id.tvPowerModel;
      TextView tvPowerModel = rootView.findViewById(id);
      if (tvPowerModel == null) {
        break missingId;
      }

      id = R.id.tvPowerTime;
      TextView tvPowerTime = rootView.findViewById(id);
      if (tvPowerTime == null) {
        break missingId;
      }

      // Constructed only after all thirteen lookups pass, so no field is null; the root cast
      // throws ClassCastException if the layout's root has another type.
      return new PowerItemBinding((ShapeConstraintLayout) rootView, ivBuy, ivCopy, ll1, ll2, ll3,
          ll4, rivCabinetPic, sllBg, tvBuy, tvPowerActive, tvPowerCode, tvPowerModel, tvPowerTime);
    }
    // getResourceName turns the integer id back into its full resource name, which the
    // NullPointerException below carries in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
