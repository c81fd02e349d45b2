/*
 * Binds the dialog_home_notice layout: a ConstraintLayout root with eight required children of
 * mixed platform and library types, including a RoundedImageView, a ShapeLinearLayout and a
 * MyMaxHightScrollerView. Both inflate overloads end in bind, which resolves the children one by
 * one. It either returns a fully populated binding or throws, naming the first id it could not
 * find. Fields are final and set only by the private constructor, so a binding never changes which
 * views it refers to.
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
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.quarolin.agent.common.view.MyMaxHightScrollerView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ShapeLinearLayout ll;

  @NonNull
  public final MyMaxHightScrollerView sv;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTime;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so only bind can create an instance, and only after every lookup succeeded. The
   * arguments are positional, so swapping two of the three TextView parameters would still compile
   * but would bind the wrong views.
   */
  private HomeNoticeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull RoundedImageView ivBg, @NonNull ImageView ivCancel, @NonNull ShapeLinearLayout ll,
      @NonNull MyMaxHightScrollerView sv, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogTime, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ll = ll;
    this.sv = sv;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTime = tvDialogTime;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to the field's declared type. A view found under the right id
   * but of another class throws ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public static HomeNoticeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv, ivBg, ivCancel, ll, sv, tvDialogContent, tvDialogTime,
    // tvDialogTitle. When several views are absent, the message names the earliest one in that
    // order.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBg;
      RoundedImageView ivBg = (RoundedImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll;
      ShapeLinearLayout ll = (ShapeLinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.sv;
      MyMaxHightScrollerView sv = (MyMaxHightScrollerView) rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvDialogContent;
      TextView tvDialogContent = (TextView) rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvDialogTime;
      TextView tvDialogTime = (TextView) rootView.findViewById(id);
      if (tvDialogTime == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Because bind accepts
      // any View, a root of another type fails here, after all eight children were found.
      return new HomeNoticeDialogBinding((ConstraintLayout) rootView, iv, ivBg, ivCancel, ll, sv,
          tvDialogContent, tvDialogTime, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
