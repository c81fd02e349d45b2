/*
 * Binds the activity_promotion_drainage layout: bind resolves an EditText, three image views, an
 * included bar, a LinearLayout and two text views by id. It passes them, with the ConstraintLayout
 * root, to the private constructor. The included bar is bound through ActionbarBackBinding.bind,
 * so its back icon, title and RelativeLayout are reached through the layout field. The main field
 * holds the same object as the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PromotionDrainageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final ImageView ivRight;

  /**
   * Built by ActionbarBackBinding.bind over the view with id layout. That view must therefore be a
   * LinearLayout containing ab_back, ab_title and layout_ab.
   */
  @NonNull
  public final ActionbarBackBinding layout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeTextView stvSave;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCount;

  private PromotionDrainageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView iv, @NonNull RoundedImageView ivBg,
      @NonNull ImageView ivRight, @NonNull ActionbarBackBinding layout, @NonNull LinearLayout ll,
      @NonNull ConstraintLayout main, @NonNull ShapeTextView stvSave, @NonNull TextView tv,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivRight = ivRight;
    this.layout = layout;
    this.ll = ll;
    this.main = main;
    this.stvSave = stvSave;
    this.tv = tv;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDrainageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView throws. The inflater
   * is told not to attach, so the parent only lends its layout params.
   */
  @NonNull
  public static PromotionDrainageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_promotion_drainage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDrainageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // Checks run in field order, with id set just before each lookup, so the reported name is the
    // first absent view. With both ivBg and tvCount absent, only ivBg is reported.
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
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

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // A failure inside ActionbarBackBinding.bind throws its own NullPointerException naming the
      // bar's child id, for example ab_title. That happens before ll and the later views are
      // checked here.
      ActionbarBackBinding binding_layout = ActionbarBackBinding.bind(layout);

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // main reuses the root instead of an id lookup, and the cast requires a ConstraintLayout
      // root or throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.stvSave;
      ShapeTextView stvSave = rootView.findViewById(id);
      if (stvSave == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new PromotionDrainageBinding((ConstraintLayout) rootView, etContent, iv, ivBg, ivRight,
          binding_layout, ll, rootLayout, stvSave, tv, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
