/*
 * Exposes the ten child views of the R.layout.dialog_manage_code layout as typed fields on top of
 * its ConstraintLayout root. bind resolves them one by one in the order the fields are declared.
 * It stops at the first absent view, or else hands all of them to the private constructor. Both
 * inflate overloads funnel into bind, so every instance holds a non-null reference in each field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogManageCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llDialogSave;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ShapeView view;

  /**
   * Private, so every instance is built by bind after all ten lookups have succeeded.
   */
  private DialogManageCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView iv, @NonNull RoundedImageView ivBg, @NonNull ImageView ivCancel,
      @NonNull ImageView ivCode, @NonNull LinearLayout llDialogSave, @NonNull TextView tvDesc,
      @NonNull TextView tvDialogName, @NonNull TextView tvShare, @NonNull ShapeView view) {
    this.rootView = rootView;
    this.cl = cl;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivCode = ivCode;
    this.llDialogSave = llDialogSave;
    this.tvDesc = tvDesc;
    this.tvDialogName = tvDialogName;
    this.tvShare = tvShare;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request; requesting attachment with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_manage_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManageCodeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by ID.
    int id;
    // The ten lookups share one id variable. For example, if the first eight succeed and
    // R.id.tvShare is missing, the break leaves id at that value and the exception names it, while
    // R.id.view is never checked.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBg;
      RoundedImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.llDialogSave;
      LinearLayout llDialogSave = rootView.findViewById(id);
      if (llDialogSave == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDialogName;
      TextView tvDialogName = rootView.findViewById(id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view;
      // The field named view is a ShapeView found at R.id.view, separate from the root
      // ConstraintLayout returned by getRoot.
      ShapeView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast runs only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogManageCodeBinding((ConstraintLayout) rootView, cl, iv, ivBg, ivCancel,
          ivCode, llDialogSave, tvDesc, tvDialogName, tvShare, view);
    }
    // Turns the numeric ID left by the break into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
