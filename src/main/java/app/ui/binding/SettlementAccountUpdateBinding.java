/*
 * Binds the settlement account update screen: two inputs, a rounded picture, a run of labels, a
 * commit button and an included action bar. bind resolves each child by id in a fixed order, wraps
 * the included bar with AppCommonActionbarBackWhiteBinding.bind and reuses the root
 * ConstraintLayout as main. The first missing id stops the chain and becomes the exception
 * message. Both inflate overloads inflate without attaching and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SettlementAccountUpdateBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, the same object held by main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSettle;

  @NonNull
  public final EditText etSettleCode;

  @NonNull
  public final AppCommonActionbarBackWhiteBinding layout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RoundedImageView rivPic;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvSettlementName;

  /**
   * Typed TextView, so the element with id view must be a TextView in this layout, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final TextView view;

  private SettlementAccountUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSettle, @NonNull EditText etSettleCode,
      @NonNull AppCommonActionbarBackWhiteBinding layout, @NonNull ConstraintLayout main,
      @NonNull RoundedImageView rivPic, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull ShapeTextView tvCommit, @NonNull TextView tvSettlementName,
      @NonNull TextView view) {
    this.rootView = rootView;
    this.etSettle = etSettle;
    this.etSettleCode = etSettleCode;
    this.layout = layout;
    this.main = main;
    this.rivPic = rivPic;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCommit = tvCommit;
    this.tvSettlementName = tvSettlementName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementAccountUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementAccountUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout's own root for bind; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settlement_account_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementAccountUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.etSettle;
      EditText etSettle = rootView.findViewById(id);
      if (etSettle == null) {
        break missingId;
      }

      id = R.id.etSettleCode;
      EditText etSettleCode = rootView.findViewById(id);
      if (etSettleCode == null) {
        break missingId;
      }

      id = R.id.layout;
      // Looked up as a plain View because only the include's root is needed here; that root is
      // then passed to the nested bind.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so an error inside the nested bind surfaces even
      // when later views such as tvCommit are also missing.
      AppCommonActionbarBackWhiteBinding binding_layout = AppCommonActionbarBackWhiteBinding.bind(layout);

      // Taken from the root directly without a lookup, so main can never be the id reported as
      // missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rivPic;
      RoundedImageView rivPic = rootView.findViewById(id);
      if (rivPic == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      // Must be a ShapeTextView in the layout; another widget type with this id throws
      // ClassCastException at this assignment, not the missing-view exception.
      ShapeTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvSettlementName;
      TextView tvSettlementName = rootView.findViewById(id);
      if (tvSettlementName == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new SettlementAccountUpdateBinding((ConstraintLayout) rootView, etSettle,
          etSettleCode, binding_layout, main, rivPic, tv1, tv2, tv3, tv4, tv5, tvCommit,
          tvSettlementName, view);
    }
    // For example, with tvSettlementName missing, id holds R.id.tvSettlementName and view is never
    // searched. The message then ends with the resource name id/tvSettlementName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
