/*
 * Gives typed access to the views of the settings screen layout, so callers use fields instead of
 * repeated lookups. Both inflate methods build the view tree and pass its root to bind. bind finds
 * each required child once, casts it, and passes them all to the private constructor. So a binding
 * exists only when every lookup succeeded, and its final fields always describe the tree it was
 * bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ConstraintLayout; it is the same object as the
   * public field main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included action bar is held through its own binding class rather than as a bare view, so
   * its children are reached through that object.
   */
  @NonNull
  public final AppCommonActionbarBackWhiteBinding layout;

  @NonNull
  public final ShapeLinearLayout ll;

  @NonNull
  public final ShapeLinearLayout ll1;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlCheckVersion;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlClearAccount;

  @NonNull
  public final RelativeLayout rlMessageNotice;

  @NonNull
  public final RelativeLayout rlSafePwd;

  @NonNull
  public final RelativeLayout rlSetPwd;

  @NonNull
  public final RelativeLayout rlSyePermission;

  @NonNull
  public final RelativeLayout rlUpdatePhone;

  @NonNull
  public final ShapeTextView stvLoginOut;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCommonActionbarBackWhiteBinding layout, @NonNull ShapeLinearLayout ll,
      @NonNull ShapeLinearLayout ll1, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlAboutUs, @NonNull RelativeLayout rlCheckVersion,
      @NonNull RelativeLayout rlClear, @NonNull RelativeLayout rlClearAccount,
      @NonNull RelativeLayout rlMessageNotice, @NonNull RelativeLayout rlSafePwd,
      @NonNull RelativeLayout rlSetPwd, @NonNull RelativeLayout rlSyePermission,
      @NonNull RelativeLayout rlUpdatePhone, @NonNull ShapeTextView stvLoginOut) {
    this.rootView = rootView;
    this.layout = layout;
    this.ll = ll;
    this.ll1 = ll1;
    this.main = main;
    this.rlAboutUs = rlAboutUs;
    this.rlCheckVersion = rlCheckVersion;
    this.rlClear = rlClear;
    this.rlClearAccount = rlClearAccount;
    this.rlMessageNotice = rlMessageNotice;
    this.rlSafePwd = rlSafePwd;
    this.rlSetPwd = rlSetPwd;
    this.rlSyePermission = rlSyePermission;
    this.rlUpdatePhone = rlUpdatePhone;
    this.stvLoginOut = stvLoginOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent there are no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs for its cast; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in field order and stop at the first absent view, so only the first missing id
    // is reported even when several are absent. Each id is assigned before its lookup so that a
    // break leaves it naming the view that was not found.
    missingId: {
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // The found included view is handed to the action bar binding's own bind, which resolves
      // that layout's children.
      AppCommonActionbarBackWhiteBinding binding_layout = AppCommonActionbarBackWhiteBinding.bind(layout);

      id = R.id.ll;
      ShapeLinearLayout ll = (ShapeLinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeLinearLayout ll1 = (ShapeLinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      // main is not searched for because it is the root itself; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlAboutUs;
      RelativeLayout rlAboutUs = (RelativeLayout) rootView.findViewById(id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rlCheckVersion;
      RelativeLayout rlCheckVersion = (RelativeLayout) rootView.findViewById(id);
      if (rlCheckVersion == null) {
        break missingId;
      }

      id = R.id.rlClear;
      RelativeLayout rlClear = (RelativeLayout) rootView.findViewById(id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rlClearAccount;
      RelativeLayout rlClearAccount = (RelativeLayout) rootView.findViewById(id);
      if (rlClearAccount == null) {
        break missingId;
      }

      id = R.id.rlMessageNotice;
      RelativeLayout rlMessageNotice = (RelativeLayout) rootView.findViewById(id);
      if (rlMessageNotice == null) {
        break missingId;
      }

      id = R.id.rlSafePwd;
      RelativeLayout rlSafePwd = (RelativeLayout) rootView.findViewById(id);
      if (rlSafePwd == null) {
        break missingId;
      }

      id = R.id.rlSetPwd;
      RelativeLayout rlSetPwd = (RelativeLayout) rootView.findViewById(id);
      if (rlSetPwd == null) {
        break missingId;
      }

      id = R.id.rlSyePermission;
      RelativeLayout rlSyePermission = (RelativeLayout) rootView.findViewById(id);
      if (rlSyePermission == null) {
        break missingId;
      }

      id = R.id.rlUpdatePhone;
      RelativeLayout rlUpdatePhone = (RelativeLayout) rootView.findViewById(id);
      if (rlUpdatePhone == null) {
        break missingId;
      }

      id = R.id.stvLoginOut;
      ShapeTextView stvLoginOut = (ShapeTextView) rootView.findViewById(id);
      if (stvLoginOut == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_layout, ll, ll1, main,
          rlAboutUs, rlCheckVersion, rlClear, rlClearAccount, rlMessageNotice, rlSafePwd, rlSetPwd,
          rlSyePermission, rlUpdatePhone, stvLoginOut);
    }
    // getResourceName turns the numeric id left by the break into a readable name; for a missing
    // rlClear it ends in id/rlClear, which makes the message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
