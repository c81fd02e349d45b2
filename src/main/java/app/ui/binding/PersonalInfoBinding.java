/*
 * Holds typed references to the views of the activity_personal_info screen, including a nested
 * ActionbarBackBinding for the view under R.id.layout. inflate builds the tree and hands it to
 * bind, which looks up each id in order and builds the nested binding from the view it finds under
 * R.id.layout. bind treats the root itself as main. Construction succeeds only when every lookup
 * does; otherwise bind throws a NullPointerException naming the first missing id. getRoot and main
 * return the same ConstraintLayout instance.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * Wraps the view found under R.id.layout; that view's own children are reached through this
   * nested binding, not through fields here.
   */
  @NonNull
  public final ActionbarBackBinding layout;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Same object as the one getRoot returns; bind fills it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final ShapeLinearLayout sll;

  @NonNull
  public final ShapeTextView stvAuth;

  @NonNull
  public final TextView tvCompanyAuth;

  @NonNull
  public final TextView tvPersonalIDCard;

  @NonNull
  public final TextView tvPersonalName;

  @NonNull
  public final TextView tvPersonalPhone;

  @NonNull
  public final TextView tvPersonalProfit;

  @NonNull
  public final TextView tvPersonalTime;

  @NonNull
  public final TextView tvPersonalTop;

  @NonNull
  public final View view;

  /**
   * Private, so only bind creates instances, after it has confirmed each view reference is
   * non-null.
   */
  private PersonalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull ActionbarBackBinding layout, @NonNull LinearLayout llProfit,
      @NonNull LinearLayout llTop, @NonNull ConstraintLayout main,
      @NonNull RoundedImageView rivHead, @NonNull ShapeLinearLayout sll,
      @NonNull ShapeTextView stvAuth, @NonNull TextView tvCompanyAuth,
      @NonNull TextView tvPersonalIDCard, @NonNull TextView tvPersonalName,
      @NonNull TextView tvPersonalPhone, @NonNull TextView tvPersonalProfit,
      @NonNull TextView tvPersonalTime, @NonNull TextView tvPersonalTop, @NonNull View view) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.layout = layout;
    this.llProfit = llProfit;
    this.llTop = llTop;
    this.main = main;
    this.rivHead = rivHead;
    this.sll = sll;
    this.stvAuth = stvAuth;
    this.tvCompanyAuth = tvCompanyAuth;
    this.tvPersonalIDCard = tvPersonalIDCard;
    this.tvPersonalName = tvPersonalName;
    this.tvPersonalPhone = tvPersonalPhone;
    this.tvPersonalProfit = tvPersonalProfit;
    this.tvPersonalTime = tvPersonalTime;
    this.tvPersonalTop = tvPersonalTop;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true; the root is added by hand below,
    // which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInfoBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the throw after the block can name the view whose lookup failed.
    int id;
    missingId: {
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
      // Hands the lookup of the action bar's children to ActionbarBackBinding.bind; it runs before
      // llProfit and the later ids are checked, so anything that call raises comes before any
      // report for those ids.
      ActionbarBackBinding binding_layout = ActionbarBackBinding.bind(layout);

      id = R.id.llProfit;
      LinearLayout llProfit = rootView.findViewById(id);
      if (llProfit == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // No lookup here: id still holds R.id.llTop, which is harmless because a break can only
      // follow a fresh id assignment.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rivHead;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.sll;
      ShapeLinearLayout sll = rootView.findViewById(id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.stvAuth;
      ShapeTextView stvAuth = rootView.findViewById(id);
      if (stvAuth == null) {
        break missingId;
      }

      id = R.id.tvCompanyAuth;
      TextView tvCompanyAuth = rootView.findViewById(id);
      if (tvCompanyAuth == null) {
        break missingId;
      }

      id = R.id.tvPersonalIDCard;
      TextView tvPersonalIDCard = rootView.findViewById(id);
      if (tvPersonalIDCard == null) {
        break missingId;
      }

      id = R.id.tvPersonalName;
      TextView tvPersonalName = rootView.findViewById(id);
      if (tvPersonalName == null) {
        break missingId;
      }

      id = R.id.tvPersonalPhone;
      TextView tvPersonalPhone = rootView.findViewById(id);
      if (tvPersonalPhone == null) {
        break missingId;
      }

      id = R.id.tvPersonalProfit;
      TextView tvPersonalProfit = rootView.findViewById(id);
      if (tvPersonalProfit == null) {
        break missingId;
      }

      id = R.id.tvPersonalTime;
      TextView tvPersonalTime = rootView.findViewById(id);
      if (tvPersonalTime == null) {
        break missingId;
      }

      id = R.id.tvPersonalTop;
      TextView tvPersonalTop = rootView.findViewById(id);
      if (tvPersonalTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and main end up as one
      // instance; a root that is not a ConstraintLayout fails at the earlier cast.
      return new PersonalInfoBinding((ConstraintLayout) rootView, ivRight, binding_layout, llProfit,
          llTop, main, rivHead, sll, stvAuth, tvCompanyAuth, tvPersonalIDCard, tvPersonalName,
          tvPersonalPhone, tvPersonalProfit, tvPersonalTime, tvPersonalTop, view);
    }
    // Builds the message from the full resource name of the id that failed, e.g. the one for
    // tvPersonalName if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
