/*
 * View binding for ForgetPasswordActivity in ButterKnife's form. The constructor looks up each
 * view by id under a root view, casts it into the activity's fields, and attaches debouncing click
 * listeners that all forward to the activity's single onClick. It keeps its own references to the
 * clickable views so that unbind can detach their listeners after the activity's fields are
 * nulled. unbind may run only once; a second call throws.
 */
package com.quarolin.agent.tabfour.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.quarolin.agent.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ForgetPasswordActivity target;

  /**
   * Held separately from the activity's fields so that unbind can still reach the view after those
   * fields are cleared.
   */
  private View viewGetPhoneCodeBtn;

  private View viewLoginAccountClear;

  private View viewPasswordEye;

  /**
   * stvRecoverPwd has no field in the activity, so this is the only reference kept to it.
   */
  private View viewRecoverPwd;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root, so any id in the content layout is found;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it is used in the error raised when
    // the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.getPhoneCodeBtn, "field 'getPhoneCodeBtn' and method 'onClick'");
    target.getPhoneCodeBtn = Utils.castView(view, R.id.getPhoneCodeBtn, "field 'getPhoneCodeBtn'", Button.class);
    viewGetPhoneCodeBtn = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not open two
    // confirm dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields only need lookup and type checking, with no click handler attached.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.etPhoneCode, "field 'etPhoneCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivLoginAccountClear, "field 'ivLoginAccountClear' and method 'onClick'");
    target.ivLoginAccountClear = Utils.castView(view, R.id.ivLoginAccountClear, "field 'ivLoginAccountClear'", ImageView.class);
    viewLoginAccountClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPasswordEye, "field 'ivPasswordEye' and method 'onClick'");
    target.ivPasswordEye = Utils.castView(view, R.id.ivPasswordEye, "field 'ivPasswordEye'", ImageView.class);
    viewPasswordEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.stvRecoverPwd, "method 'onClick'");
    viewRecoverPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to use the already-nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getPhoneCodeBtn = null;
    target.etPhone = null;
    target.etPhoneCode = null;
    target.etPassword = null;
    target.ivLoginAccountClear = null;
    target.ivPasswordEye = null;

    // Detaching the listeners drops the views' references to the activity through these anonymous
    // classes.
    viewGetPhoneCodeBtn.setOnClickListener(null);
    viewGetPhoneCodeBtn = null;
    viewLoginAccountClear.setOnClickListener(null);
    viewLoginAccountClear = null;
    viewPasswordEye.setOnClickListener(null);
    viewPasswordEye = null;
    viewRecoverPwd.setOnClickListener(null);
    viewRecoverPwd = null;
  }
}
