/*
 * Binds the activity_forget_password layout: three text inputs, a code button, two icon images, a
 * shape text view and the root itself. bind looks up each child by id and aborts with an error
 * naming the first missing one. The root is not looked up but reused as the main field, so getRoot
 * and main return the same LinearLayout.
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
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

public final class ForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final ShapeButton getPhoneCodeBtn;

  @NonNull
  public final ImageView ivLoginAccountClear;

  @NonNull
  public final ImageView ivPasswordEye;

  /**
   * Same object as rootView; bind assigns the root to both, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ShapeTextView stvRecoverPwd;

  private ForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull EditText etPhoneCode,
      @NonNull ShapeButton getPhoneCodeBtn, @NonNull ImageView ivLoginAccountClear,
      @NonNull ImageView ivPasswordEye, @NonNull LinearLayout main,
      @NonNull ShapeTextView stvRecoverPwd) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.getPhoneCodeBtn = getPhoneCodeBtn;
    this.ivLoginAccountClear = ivLoginAccountClear;
    this.ivPasswordEye = ivPasswordEye;
    this.main = main;
    this.stvRecoverPwd = stvRecoverPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attachment to the branch below; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPhoneCode;
      EditText etPhoneCode = rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.getPhoneCodeBtn;
      ShapeButton getPhoneCodeBtn = rootView.findViewById(id);
      if (getPhoneCodeBtn == null) {
        break missingId;
      }

      id = R.id.ivLoginAccountClear;
      ImageView ivLoginAccountClear = rootView.findViewById(id);
      if (ivLoginAccountClear == null) {
        break missingId;
      }

      id = R.id.ivPasswordEye;
      ImageView ivPasswordEye = rootView.findViewById(id);
      if (ivPasswordEye == null) {
        break missingId;
      }

      // Instead of a lookup, the root itself is cast and reused. This step can throw
      // ClassCastException but never breaks to the missing-view error, and id keeps
      // ivPasswordEye's value.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.stvRecoverPwd;
      ShapeTextView stvRecoverPwd = rootView.findViewById(id);
      if (stvRecoverPwd == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as main, so the constructor's first and
      // eighth arguments are identical.
      return new ForgetPasswordBinding((LinearLayout) rootView, etPassword, etPhone, etPhoneCode,
          getPhoneCodeBtn, ivLoginAccountClear, ivPasswordEye, main, stvRecoverPwd);
    }
    // id holds whichever lookup failed; with etPhone absent, for example, the message ends with
    // the entry name etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
