/*
 * Holds typed references to the views of the activity_update_phone_step layout: two ShapeButtons,
 * an EditText and a TextView, plus the root LinearLayout as main. inflate builds the tree and
 * calls bind, which checks each id in order. bind returns a binding only when every id is found,
 * and otherwise throws a NullPointerException naming the missing one.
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

public final class UpdatePhoneStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btSubmit;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final ShapeButton getPhoneCodeBtn;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvPhone;

  private UpdatePhoneStepBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btSubmit,
      @NonNull EditText etPhoneCode, @NonNull ShapeButton getPhoneCodeBtn,
      @NonNull LinearLayout main, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etPhoneCode = etPhoneCode;
    this.getPhoneCodeBtn = getPhoneCodeBtn;
    this.main = main;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePhoneStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePhoneStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams; attaching is done manually below,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_phone_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePhoneStepBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id set to the missing view's id, skipping the return.
    missingId: {
      id = R.id.btSubmit;
      ShapeButton btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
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

      // main is the root itself, with no id lookup, so getRoot and main return the same
      // LinearLayout; a root of another type throws ClassCastException here, before tvPhone is
      // checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new UpdatePhoneStepBinding((LinearLayout) rootView, btSubmit, etPhoneCode,
          getPhoneCodeBtn, main, tvPhone);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
