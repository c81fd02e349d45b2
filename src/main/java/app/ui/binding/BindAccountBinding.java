/*
 * Holds typed references to the views of the activity_bind_account layout, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be called directly
 * on a view inflated elsewhere. bind looks up each required child by ID and throws at the first
 * one it cannot find. Otherwise it builds an instance whose fields never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeButton;

public final class BindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btSubmit;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etIDCard;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final ShapeButton getPhoneCodeBtn;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an ID lookup.
   */
  @NonNull
  public final LinearLayout main;

  private BindAccountBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btSubmit,
      @NonNull EditText etBankCard, @NonNull EditText etIDCard, @NonNull EditText etPhoneCode,
      @NonNull ShapeButton getPhoneCodeBtn, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etBankCard = etBankCard;
    this.etIDCard = etIDCard;
    this.etPhoneCode = etPhoneCode;
    this.getPhoneCodeBtn = getPhoneCodeBtn;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that layout parameters come from it without attaching.
    // Attaching happens below only when asked, so a true flag needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindAccountBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found. For example,
    // if btSubmit and etBankCard exist but etIDCard does not, the message carries the resource
    // name of R.id.etIDCard.
    int id;
    missingId: {
      id = R.id.btSubmit;
      ShapeButton btSubmit = rootView.findViewById(R.id.btSubmit);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etBankCard;
      EditText etBankCard = rootView.findViewById(R.id.etBankCard);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.etIDCard;
      EditText etIDCard = rootView.findViewById(R.id.etIDCard);
      if (etIDCard == null) {
        break missingId;
      }

      id = R.id.etPhoneCode;
      EditText etPhoneCode = rootView.findViewById(R.id.etPhoneCode);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.getPhoneCodeBtn;
      ShapeButton getPhoneCodeBtn = rootView.findViewById(R.id.getPhoneCodeBtn);
      if (getPhoneCodeBtn == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      return new BindAccountBinding((LinearLayout) rootView, btSubmit, etBankCard, etIDCard,
          etPhoneCode, getPhoneCodeBtn, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
