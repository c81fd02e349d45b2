/*
 * Binds a dialog layout made of a code input field, a get-code button, a phone input field, a
 * shaped row container and a confirm text view. inflate builds the tree and hands it to bind. bind
 * checks the five children one after another and aborts on the first missing one. Callers read the
 * public fields and getRoot after that, and every field is non-null once construction succeeds.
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

public final class DialogBindWxBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final EditText etBindWxCode;

  @NonNull
  public final ShapeButton getPhoneCodeBtn;

  @NonNull
  public final ShapeEditText setBindWxPhone;

  @NonNull
  public final ShapeLinearLayout sllCode;

  @NonNull
  public final ShapeTextView stvSure;

  private DialogBindWxBinding(@NonNull ShapeLinearLayout rootView, @NonNull EditText etBindWxCode,
      @NonNull ShapeButton getPhoneCodeBtn, @NonNull ShapeEditText setBindWxPhone,
      @NonNull ShapeLinearLayout sllCode, @NonNull ShapeTextView stvSure) {
    this.rootView = rootView;
    this.etBindWxCode = etBindWxCode;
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
  public static DialogBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here. The addView below attaches the view,
    // and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindWxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in the same order as the fields. If more than one view is absent, the one
      // checked first is the one reported.
      id = R.id.etBindWxCode;
      EditText etBindWxCode = rootView.findViewById(id);
      if (etBindWxCode == null) {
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
      // sllCode is a container found under the root, not the root itself, even though both are
      // ShapeLinearLayout.
      ShapeLinearLayout sllCode = rootView.findViewById(id);
      if (sllCode == null) {
        break missingId;
      }

      id = R.id.stvSure;
      ShapeTextView stvSure = rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeLinearLayout. It runs only after all five lookups
      // have succeeded.
      return new DialogBindWxBinding((ShapeLinearLayout) rootView, etBindWxCode, getPhoneCodeBtn,
          setBindWxPhone, sllCode, stvSure);
    }
    // Example: with etBindWxCode and getPhoneCodeBtn present but setBindWxPhone absent, id holds
    // R.id.setBindWxPhone, and sllCode and stvSure are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
