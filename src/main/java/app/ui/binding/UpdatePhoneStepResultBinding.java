/*
 * Binds the activity_update_phone_step_result layout: bind finds two ShapeButtons, two EditTexts
 * and an ImageView by id and passes them with the LinearLayout root to the private constructor.
 * The main field is filled from the root itself rather than from a lookup, so main and getRoot
 * return one object.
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

public final class UpdatePhoneStepResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final ShapeButton getPhoneCodeBtn;

  @NonNull
  public final ImageView ivLoginAccountClear;

  /**
   * Same instance as rootView, set from the cast root in bind.
   */
  @NonNull
  public final LinearLayout main;

  private UpdatePhoneStepResultBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btSubmit, @NonNull EditText etPhone, @NonNull EditText etPhoneCode,
      @NonNull ShapeButton getPhoneCodeBtn, @NonNull ImageView ivLoginAccountClear,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.getPhoneCodeBtn = getPhoneCodeBtn;
    this.ivLoginAccountClear = ivLoginAccountClear;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePhoneStepResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true, addView is called on it.
   * Inflation itself never attaches, leaving parent to provide layout params.
   */
  @NonNull
  public static UpdatePhoneStepResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_phone_step_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePhoneStepResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // Five ids are checked in field order, and id is set before each, so the message names the
    // first absent view. If etPhoneCode is absent, btSubmit and etPhone were found, and
    // getPhoneCodeBtn and ivLoginAccountClear are never looked up.
    missingId: {
      id = R.id.btSubmit;
      ShapeButton btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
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

      // The cast runs only after every id is found; a root of any type other than LinearLayout
      // throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new UpdatePhoneStepResultBinding((LinearLayout) rootView, btSubmit, etPhone,
          etPhoneCode, getPhoneCodeBtn, ivLoginAccountClear, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
