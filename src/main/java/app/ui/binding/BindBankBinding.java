/*
 * Binds the bank-card form layout activity_bind_bank, whose LinearLayout root holds eight
 * looked-up children: two ShapeButtons, four EditTexts and two TextViews. Callers create it
 * through inflate or bind and then read the public fields. bind resolves the children by ID in a
 * fixed order, and getRoot and main both return the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeButton;

public final class BindBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btSubmit;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etBankPhone;

  /**
   * Typed as TextView, not EditText, unlike most et-prefixed fields, so callers get only the
   * TextView API here; etRealName is the same.
   */
  @NonNull
  public final TextView etIDCard;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final TextView etRealName;

  @NonNull
  public final ShapeButton getPhoneCodeBtn;

  /**
   * Same object as rootView, because bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout main;

  private BindBankBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btSubmit,
      @NonNull EditText etBankName, @NonNull EditText etBankNumber, @NonNull EditText etBankPhone,
      @NonNull TextView etIDCard, @NonNull EditText etPhoneCode, @NonNull TextView etRealName,
      @NonNull ShapeButton getPhoneCodeBtn, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etBankName = etBankName;
    this.etBankNumber = etBankNumber;
    this.etBankPhone = etBankPhone;
    this.etIDCard = etIDCard;
    this.etPhoneCode = etPhoneCode;
    this.etRealName = etRealName;
    this.getPhoneCodeBtn = getPhoneCodeBtn;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not resolved against any
    // container, so use the three-argument form when the root will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect only through this addView, so a true flag with a null parent
    // throws before bind runs.
    View root = inflater.inflate(R.layout.activity_bind_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindBankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If both etBankPhone and etIDCard are
    // absent, the exception names only etBankPhone.
    missingId: {
      id = R.id.btSubmit;
      ShapeButton btSubmit = (ShapeButton) rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etBankName;
      EditText etBankName = (EditText) rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etBankNumber;
      EditText etBankNumber = (EditText) rootView.findViewById(id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.etBankPhone;
      EditText etBankPhone = (EditText) rootView.findViewById(id);
      if (etBankPhone == null) {
        break missingId;
      }

      id = R.id.etIDCard;
      TextView etIDCard = (TextView) rootView.findViewById(id);
      if (etIDCard == null) {
        break missingId;
      }

      id = R.id.etPhoneCode;
      EditText etPhoneCode = (EditText) rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.etRealName;
      TextView etRealName = (TextView) rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.getPhoneCodeBtn;
      ShapeButton getPhoneCodeBtn = (ShapeButton) rootView.findViewById(id);
      if (getPhoneCodeBtn == null) {
        break missingId;
      }

      // The root needs no null check because the parameter is non-null, but a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new BindBankBinding((LinearLayout) rootView, btSubmit, etBankName, etBankNumber,
          etBankPhone, etIDCard, etPhoneCode, etRealName, getPhoneCodeBtn, main);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // that numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
