/*
 * Binds activity_real_name, a ConstraintLayout root with two EditTexts, two ImageViews, two
 * ShapeLinearLayouts, a ShapeButton and an included action bar, to typed fields. The factory
 * methods inflate the layout and call bind, which resolves the children in a fixed order. bind
 * wraps the child with ID layout in an AppCommonActionbarBackWhiteBinding. A caller gets either a
 * binding with every field non-null or a NullPointerException naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class RealNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btNext;

  @NonNull
  public final EditText etIDcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  /**
   * A nested binding rather than a View; the bar's own views are reached through its fields.
   */
  @NonNull
  public final AppCommonActionbarBackWhiteBinding layout;

  @NonNull
  public final ShapeLinearLayout ll1;

  @NonNull
  public final ShapeLinearLayout ll2;

  /**
   * Set by bind to the root itself, so it is the same object as getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  private RealNameBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btNext,
      @NonNull EditText etIDcard, @NonNull EditText etName, @NonNull ImageView ivIdCardBack,
      @NonNull ImageView ivIdCardFront, @NonNull AppCommonActionbarBackWhiteBinding layout,
      @NonNull ShapeLinearLayout ll1, @NonNull ShapeLinearLayout ll2,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etIDcard = etIDcard;
    this.etName = etName;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.layout = layout;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only contributes layout params during inflation; attaching happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealNameBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btNext, etIDcard, etName, ivIdCardBack, ivIdCardFront, layout, ll1,
    // ll2. If ivIdCardBack and ll2 are both absent, only ivIdCardBack is reported.
    missingId: {
      id = R.id.btNext;
      ShapeButton btNext = (ShapeButton) rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etIDcard;
      EditText etIDcard = (EditText) rootView.findViewById(id);
      if (etIDcard == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivIdCardBack;
      ImageView ivIdCardBack = (ImageView) rootView.findViewById(id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.ivIdCardFront;
      ImageView ivIdCardFront = (ImageView) rootView.findViewById(id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.layout;
      // Fetched as a plain View because it is passed to the nested binding's bind rather than
      // stored.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Any exception raised by the nested bind propagates from here, before ll1 and ll2 are
      // checked.
      AppCommonActionbarBackWhiteBinding binding_layout = AppCommonActionbarBackWhiteBinding.bind(layout);

      id = R.id.ll1;
      ShapeLinearLayout ll1 = (ShapeLinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      ShapeLinearLayout ll2 = (ShapeLinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      return new RealNameBinding((ConstraintLayout) rootView, btNext, etIDcard, etName,
          ivIdCardBack, ivIdCardFront, binding_layout, ll1, ll2, main);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
