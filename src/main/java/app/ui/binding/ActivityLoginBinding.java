/*
 * Binds the login layout to typed fields so callers can reach its views without repeated lookups.
 * Both inflate overloads build the tree from R.layout.activity_login and pass its root to bind.
 * bind looks up every required child by ID and hands them all to the private constructor. After
 * that the object does not change: each field is final and set once, and getRoot returns the root
 * the caller shows or attaches. If a required view cannot be found, binding stops at once with a
 * NullPointerException that names the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds one reference per required view of the login layout, and none of them can be null after a
 * successful bind, because bind rejects any view it cannot find.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and returned by getRoot; main holds this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final ShapeButton getPhoneCodeBtn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLoginAccountClear;

  @NonNull
  public final ImageView ivPasswordEye;

  @NonNull
  public final TextView loginTv;

  /**
   * Not a child view but the root itself, cast in bind, so changes made through main and through
   * getRoot affect the same layout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView rememberCb;

  @NonNull
  public final ShapeLinearLayout sllCode;

  @NonNull
  public final ShapeLinearLayout sllPwd;

  @NonNull
  public final ShapeLinearLayout sllUserName;

  @NonNull
  public final ShapeTextView stvLogin;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvOneLogin;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only through bind, which has already checked every argument; the
   * constructor just stores them.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etPassword, @NonNull EditText etPhoneCode,
      @NonNull ShapeButton getPhoneCodeBtn, @NonNull ImageView iv,
      @NonNull ImageView ivLoginAccountClear, @NonNull ImageView ivPasswordEye,
      @NonNull TextView loginTv, @NonNull ConstraintLayout main, @NonNull ImageView rememberCb,
      @NonNull ShapeLinearLayout sllCode, @NonNull ShapeLinearLayout sllPwd,
      @NonNull ShapeLinearLayout sllUserName, @NonNull ShapeTextView stvLogin,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLoginCode, @NonNull TextView tvOneLogin,
      @NonNull View view) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etPhoneCode = etPhoneCode;
    this.getPhoneCodeBtn = getPhoneCodeBtn;
    this.iv = iv;
    this.ivLoginAccountClear = ivLoginAccountClear;
    this.ivPasswordEye = ivPasswordEye;
    this.loginTv = loginTv;
    this.main = main;
    this.rememberCb = rememberCb;
    this.sllCode = sllCode;
    this.sllPwd = sllPwd;
    this.sllUserName = sllUserName;
    this.stvLogin = stvLogin;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLoginCode = tvLoginCode;
    this.tvOneLogin = tvOneLogin;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false keeps the
    // inflater from attaching, so the root is added by the step below at most once.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labelled block to the error code after it; a successful
    // pass never gets there, because the block ends in a return.
    missingId: {
      id = R.id.etAccount;
      EditText etAccount = (EditText) rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhoneCode;
      EditText etPhoneCode = (EditText) rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.getPhoneCodeBtn;
      ShapeButton getPhoneCodeBtn = (ShapeButton) rootView.findViewById(id);
      if (getPhoneCodeBtn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivLoginAccountClear;
      ImageView ivLoginAccountClear = (ImageView) rootView.findViewById(id);
      if (ivLoginAccountClear == null) {
        break missingId;
      }

      id = R.id.ivPasswordEye;
      ImageView ivPasswordEye = (ImageView) rootView.findViewById(id);
      if (ivPasswordEye == null) {
        break missingId;
      }

      id = R.id.loginTv;
      TextView loginTv = (TextView) rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the non-null root, but the cast requires the
      // layout's root to be a ConstraintLayout, or a ClassCastException is thrown.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rememberCb;
      ImageView rememberCb = (ImageView) rootView.findViewById(id);
      if (rememberCb == null) {
        break missingId;
      }

      id = R.id.sllCode;
      ShapeLinearLayout sllCode = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllCode == null) {
        break missingId;
      }

      id = R.id.sllPwd;
      ShapeLinearLayout sllPwd = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllPwd == null) {
        break missingId;
      }

      id = R.id.sllUserName;
      ShapeLinearLayout sllUserName = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllUserName == null) {
        break missingId;
      }

      id = R.id.stvLogin;
      ShapeTextView stvLogin = (ShapeTextView) rootView.findViewById(id);
      if (stvLogin == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = (TextView) rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvLoginCode;
      TextView tvLoginCode = (TextView) rootView.findViewById(id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tvOneLogin;
      TextView tvOneLogin = (TextView) rootView.findViewById(id);
      if (tvOneLogin == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have found their views; the root is passed twice,
      // once as rootView and once as main.
      return new ActivityLoginBinding((ConstraintLayout) rootView, etAccount, etPassword,
          etPhoneCode, getPhoneCodeBtn, iv, ivLoginAccountClear, ivPasswordEye, loginTv, main,
          rememberCb, sllCode, sllPwd, sllUserName, stvLogin, tvForgetPwd, tvLoginCode, tvOneLogin,
          view);
    }
    // Turns the numeric ID into its full resource name; for example, if etPassword is absent, id
    // still holds R.id.etPassword and the message ends with that name in package:id/etPassword
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
