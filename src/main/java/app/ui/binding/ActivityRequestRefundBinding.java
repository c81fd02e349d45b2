/*
 * Binds the refund request layout to typed fields, including a nested binding for its included
 * action bar. Either inflate overload builds the tree from R.layout.activity_request_refund and
 * passes the root to bind. bind looks up each required child, delegates the included bar to
 * AppCommonActionbarBackWhiteBinding.bind, and passes everything to the private constructor. A
 * missing view ends binding with a NullPointerException that names the ID. The result does not
 * change, and getRoot exposes the same root that main holds.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * Every public field refers to a view of this layout, or to the bar's binding, that bind has
 * already found, so none of them is null.
 */
public final class ActivityRequestRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRefundBackPrice;

  /**
   * A binding object rather than a view; the bar's back button, title and container are reached
   * through it, for example layout.abTitle.
   */
  @NonNull
  public final AppCommonActionbarBackWhiteBinding layout;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeEditText setRefundReason;

  @NonNull
  public final ShapeLinearLayout sllReason;

  @NonNull
  public final ShapeTextView stvApply;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRefundCode;

  @NonNull
  public final TextView tvRefundLongTime;

  @NonNull
  public final TextView tvRefundMerchant;

  @NonNull
  public final TextView tvRefundPayPrice;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundTime;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private ActivityRequestRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRefundBackPrice, @NonNull AppCommonActionbarBackWhiteBinding layout,
      @NonNull ConstraintLayout main, @NonNull ShapeEditText setRefundReason,
      @NonNull ShapeLinearLayout sllReason, @NonNull ShapeTextView stvApply, @NonNull TextView tv,
      @NonNull TextView tvAll, @NonNull TextView tvDesc, @NonNull TextView tvRefundCode,
      @NonNull TextView tvRefundLongTime, @NonNull TextView tvRefundMerchant,
      @NonNull TextView tvRefundPayPrice, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundTime) {
    this.rootView = rootView;
    this.etRefundBackPrice = etRefundBackPrice;
    this.layout = layout;
    this.main = main;
    this.setRefundReason = setRefundReason;
    this.sllReason = sllReason;
    this.stvApply = stvApply;
    this.tv = tv;
    this.tvAll = tvAll;
    this.tvDesc = tvDesc;
    this.tvRefundCode = tvRefundCode;
    this.tvRefundLongTime = tvRefundLongTime;
    this.tvRefundMerchant = tvRefundMerchant;
    this.tvRefundPayPrice = tvRefundPayPrice;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundTime = tvRefundTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; because false is passed, the root is attached only
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_request_refund, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestRefundBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error code after the block can name the view that
    // failed.
    int id;
    // Any failed lookup breaks out to the error code; when every lookup succeeds, the block
    // returns before reaching it.
    missingId: {
      id = R.id.etRefundBackPrice;
      EditText etRefundBackPrice = (EditText) rootView.findViewById(id);
      if (etRefundBackPrice == null) {
        break missingId;
      }

      id = R.id.layout;
      // Looked up as a plain View because the included layout's own binding casts and checks it.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // If the bar lacks one of its children, that binding throws its own NullPointerException
      // naming that child, such as ab_back, and not R.id.layout.
      AppCommonActionbarBackWhiteBinding binding_layout = AppCommonActionbarBackWhiteBinding.bind(layout);

      // Taken from the root without a lookup; the cast requires the layout's root to be a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.setRefundReason;
      ShapeEditText setRefundReason = (ShapeEditText) rootView.findViewById(id);
      if (setRefundReason == null) {
        break missingId;
      }

      id = R.id.sllReason;
      ShapeLinearLayout sllReason = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllReason == null) {
        break missingId;
      }

      id = R.id.stvApply;
      ShapeTextView stvApply = (ShapeTextView) rootView.findViewById(id);
      if (stvApply == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRefundCode;
      TextView tvRefundCode = (TextView) rootView.findViewById(id);
      if (tvRefundCode == null) {
        break missingId;
      }

      id = R.id.tvRefundLongTime;
      TextView tvRefundLongTime = (TextView) rootView.findViewById(id);
      if (tvRefundLongTime == null) {
        break missingId;
      }

      id = R.id.tvRefundMerchant;
      TextView tvRefundMerchant = (TextView) rootView.findViewById(id);
      if (tvRefundMerchant == null) {
        break missingId;
      }

      id = R.id.tvRefundPayPrice;
      TextView tvRefundPayPrice = (TextView) rootView.findViewById(id);
      if (tvRefundPayPrice == null) {
        break missingId;
      }

      id = R.id.tvRefundPrice;
      TextView tvRefundPrice = (TextView) rootView.findViewById(id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tvRefundReason;
      TextView tvRefundReason = (TextView) rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tvRefundTime;
      TextView tvRefundTime = (TextView) rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups and the nested bind succeed.
      return new ActivityRequestRefundBinding((ConstraintLayout) rootView, etRefundBackPrice,
          binding_layout, main, setRefundReason, sllReason, stvApply, tv, tvAll, tvDesc,
          tvRefundCode, tvRefundLongTime, tvRefundMerchant, tvRefundPayPrice, tvRefundPrice,
          tvRefundReason, tvRefundTime);
    }
    // Converts the failed ID to its package:id/name form; if tvAll were absent, id would still
    // hold R.id.tvAll and the message would end in id/tvAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
