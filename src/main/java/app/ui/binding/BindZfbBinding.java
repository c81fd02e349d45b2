/*
 * Binds the dialog_bind_zfb layout, whose shape-styled root holds an EditText, a ShapeEditText, a
 * ShapeButton inside a nested ShapeLinearLayout, and a ShapeTextView. inflate produces the view
 * and bind resolves the five children by id in declaration order. It builds the holder only when
 * all five are present; otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class BindZfbBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final ShapeButton getPhoneCodeBtn;

  @NonNull
  public final ShapeEditText setBindWxPhone;

  @NonNull
  public final ShapeLinearLayout sllCode;

  @NonNull
  public final ShapeTextView stvSure;

  private BindZfbBinding(@NonNull ShapeLinearLayout rootView, @NonNull EditText etPhoneCode,
      @NonNull ShapeButton getPhoneCodeBtn, @NonNull ShapeEditText setBindWxPhone,
      @NonNull ShapeLinearLayout sllCode, @NonNull ShapeTextView stvSure) {
    this.rootView = rootView;
    this.etPhoneCode = etPhoneCode;
    this.getPhoneCodeBtn = getPhoneCodeBtn;
    this.setBindWxPhone = setBindWxPhone;
    this.sllCode = sllCode;
    this.stvSure = stvSure;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is dialog_bind_zfb, whose name does not match the class, so renaming the file
    // must be mirrored here. The false argument leaves attachment to the branch below.
    View root = inflater.inflate(R.layout.dialog_bind_zfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindZfbBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the error names the
      // earliest one, etPhoneCode first.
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

      id = R.id.setBindWxPhone;
      ShapeEditText setBindWxPhone = rootView.findViewById(id);
      if (setBindWxPhone == null) {
        break missingId;
      }

      id = R.id.sllCode;
      ShapeLinearLayout sllCode = rootView.findViewById(id);
      if (sllCode == null) {
        break missingId;
      }

      id = R.id.stvSure;
      ShapeTextView stvSure = rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout only here; if the layout's root element changes
      // type, this throws ClassCastException.
      return new BindZfbBinding((ShapeLinearLayout) rootView, etPhoneCode, getPhoneCodeBtn,
          setBindWxPhone, sllCode, stvSure);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
