/*
 * Inflates the activity_choose_pay layout and resolves its views by id into typed final fields, so
 * callers can reach each view without their own lookups. Both inflate overloads end in bind. bind
 * checks each required id in a fixed order and throws on the first one absent from the tree. The
 * view under R.id.layout is passed on to AppCommonActionbarBackWhiteBinding.bind, and main refers
 * to the same root object that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeButton;

public final class ChoosePayBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot and the same reference as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnPay;

  /**
   * Holds the binding built around the included view found under R.id.layout, not that view
   * itself.
   */
  @NonNull
  public final AppCommonActionbarBackWhiteBinding layout;

  @NonNull
  public final LinearLayout llAddNew;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPayPrice;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ChoosePayBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnPay,
      @NonNull AppCommonActionbarBackWhiteBinding layout, @NonNull LinearLayout llAddNew,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvPay, @NonNull TextView tv,
      @NonNull TextView tvPayPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.layout = layout;
    this.llAddNew = llAddNew;
    this.main = main;
    this.rvPay = rvPay;
    this.tv = tv;
    this.tvPayPrice = tvPayPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params for the root. A true
    // attachToParent adds the view afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_choose_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view.
    // For example, a tree without llAddNew stops after layout, and the message names
    // <package>:id/llAddNew.
    missingId: {
      id = R.id.btnPay;
      ShapeButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Lookup order matters: a missing include is reported under R.id.layout before the child
      // binding is built.
      AppCommonActionbarBackWhiteBinding binding_layout = AppCommonActionbarBackWhiteBinding.bind(layout);

      id = R.id.llAddNew;
      LinearLayout llAddNew = rootView.findViewById(id);
      if (llAddNew == null) {
        break missingId;
      }

      // Not searched: the root itself is cast, so a root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvPay;
      RecyclerView rvPay = rootView.findViewById(id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      return new ChoosePayBinding((ConstraintLayout) rootView, btnPay, binding_layout, llAddNew,
          main, rvPay, tv, tvPayPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
