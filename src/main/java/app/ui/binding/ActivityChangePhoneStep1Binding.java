/*
 * Wraps the inflated activity_change_phone_step1 layout so callers get typed, non-null references
 * to its views. Either inflate method builds the view tree and hands its root to bind. bind
 * resolves each required child by ID, wraps the nav_bar child in its own ActionBarBinding, and
 * passes them all to the private constructor. A missing view ends in a NullPointerException that
 * names its ID. The binding keeps no state beyond these final references, so one instance belongs
 * to one inflated tree.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class ActivityChangePhoneStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btSubmit;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etIDCard;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final ShapeButton getPhoneCodeBtn;

  @NonNull
  public final ShapeLinearLayout llPhone;

  /**
   * Holds a nested binding rather than a View, so the action bar's children are reached through
   * it; its root is the nav_bar view found in bind.
   */
  @NonNull
  public final ActionBarBinding navBar;

  private ActivityChangePhoneStep1Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btSubmit, @NonNull EditText etBankCard, @NonNull EditText etIDCard,
      @NonNull EditText etPhone, @NonNull EditText etPhoneCode, @NonNull ShapeButton getPhoneCodeBtn,
      @NonNull ShapeLinearLayout llPhone, @NonNull ActionBarBinding navBar) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etBankCard = etBankCard;
    this.etIDCard = etIDCard;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.getPhoneCodeBtn = getPhoneCodeBtn;
    this.llPhone = llPhone;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. This keeps the
    // layout's own root as the view passed to bind rather than the parent; a parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_change_phone_step1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneStep1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btSubmit;
      ShapeButton btSubmit = (ShapeButton) rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etBankCard;
      EditText etBankCard = (EditText) rootView.findViewById(id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.etIDCard;
      EditText etIDCard = (EditText) rootView.findViewById(id);
      if (etIDCard == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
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

      id = R.id.llPhone;
      ShapeLinearLayout llPhone = (ShapeLinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // Any exception from ActionBarBinding.bind propagates out of this method before this binding
      // is constructed.
      ActionBarBinding binding_navBar = ActionBarBinding.bind(navBar);

      // The root is cast to LinearLayout, so binding a view of another type fails with
      // ClassCastException.
      return new ActivityChangePhoneStep1Binding((LinearLayout) rootView, btSubmit, etBankCard,
          etIDCard, etPhone, etPhoneCode, getPhoneCodeBtn, llPhone, binding_navBar);
    }
    // id still holds the ID whose lookup failed. For example, if only etIDCard is absent, the
    // first two lookups succeed, id is R.id.etIDCard, and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
