/*
 * Binds activity_update_pwd, a LinearLayout root with three EditTexts, three ImageViews and a
 * ShapeTextView, to typed fields. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by ID and throws a NullPointerException naming the first one missing. main
 * is the root itself rather than a looked-up child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeTextView;

public final class UpdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final ImageView ivOldPasswordEye;

  @NonNull
  public final ImageView ivPasswordEye;

  @NonNull
  public final ImageView ivPwdAgainEye;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ShapeTextView stvUpdatePwd;

  private UpdatePwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etOldPassword,
      @NonNull EditText etPassword, @NonNull EditText etPwdAgain,
      @NonNull ImageView ivOldPasswordEye, @NonNull ImageView ivPasswordEye,
      @NonNull ImageView ivPwdAgainEye, @NonNull LinearLayout main,
      @NonNull ShapeTextView stvUpdatePwd) {
    this.rootView = rootView;
    this.etOldPassword = etOldPassword;
    this.etPassword = etPassword;
    this.etPwdAgain = etPwdAgain;
    this.ivOldPasswordEye = ivOldPasswordEye;
    this.ivPasswordEye = ivPasswordEye;
    this.ivPwdAgainEye = ivPwdAgainEye;
    this.main = main;
    this.stvUpdatePwd = stvUpdatePwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unresolved, so prefer the three-argument
    // form when a container exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attachToParent acts only through addView, and a true flag with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePwdBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If etPwdAgain were the first absent view, the break
    // leaves id equal to R.id.etPwdAgain for the message.
    missingId: {
      id = R.id.etOldPassword;
      EditText etOldPassword = (EditText) rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPwdAgain;
      EditText etPwdAgain = (EditText) rootView.findViewById(id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.ivOldPasswordEye;
      ImageView ivOldPasswordEye = (ImageView) rootView.findViewById(id);
      if (ivOldPasswordEye == null) {
        break missingId;
      }

      id = R.id.ivPasswordEye;
      ImageView ivPasswordEye = (ImageView) rootView.findViewById(id);
      if (ivPasswordEye == null) {
        break missingId;
      }

      id = R.id.ivPwdAgainEye;
      ImageView ivPwdAgainEye = (ImageView) rootView.findViewById(id);
      if (ivPwdAgainEye == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      // Checked after the root cast, so a root of the wrong type throws ClassCastException before
      // a missing stvUpdatePwd could be reported.
      id = R.id.stvUpdatePwd;
      ShapeTextView stvUpdatePwd = (ShapeTextView) rootView.findViewById(id);
      if (stvUpdatePwd == null) {
        break missingId;
      }

      return new UpdatePwdBinding((LinearLayout) rootView, etOldPassword, etPassword, etPwdAgain,
          ivOldPasswordEye, ivPasswordEye, ivPwdAgainEye, main, stvUpdatePwd);
    }
    // Reached only through a break. getResourceName converts the saved numeric ID into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
