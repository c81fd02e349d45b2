/*
 * Binds the activity_safe_pwd layout: a ConstraintLayout root holding a ShapeButton, a
 * SplitEditText, a TextView and an included layout under id layout. bind resolves the views in
 * declaration order and wraps the included view with ActionBarBinding.bind, exposing it as a
 * nested binding. The outer binding is created only after all four lookups, including the nested
 * one, have returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.quarolin.agent.common.view.SplitEditText;
import com.hjq.shape.view.ShapeButton;

public final class SafePwdActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton getPhoneCodeBtn;

  /**
   * Holds the nested binding built from the view with id layout, so that view's children are
   * reached through this field rather than through further findViewById calls.
   */
  @NonNull
  public final ActionBarBinding layout;

  @NonNull
  public final SplitEditText setText;

  @NonNull
  public final TextView tvPhoneDesc;

  private SafePwdActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton getPhoneCodeBtn, @NonNull ActionBarBinding layout,
      @NonNull SplitEditText setText, @NonNull TextView tvPhoneDesc) {
    this.rootView = rootView;
    this.getPhoneCodeBtn = getPhoneCodeBtn;
    this.layout = layout;
    this.setText = setText;
    this.tvPhoneDesc = tvPhoneDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafePwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafePwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_safe_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafePwdActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.getPhoneCodeBtn;
      ShapeButton getPhoneCodeBtn = (ShapeButton) rootView.findViewById(id);
      if (getPhoneCodeBtn == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Runs between the outer lookups, so an exception from ActionBarBinding.bind is thrown
      // before setText and tvPhoneDesc are even searched.
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

      id = R.id.setText;
      SplitEditText setText = (SplitEditText) rootView.findViewById(id);
      if (setText == null) {
        break missingId;
      }

      id = R.id.tvPhoneDesc;
      TextView tvPhoneDesc = (TextView) rootView.findViewById(id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      // At this point all three direct children and the nested binding are non-null, matching the
      // NonNull annotation on every field.
      return new SafePwdActivityBinding((ConstraintLayout) rootView, getPhoneCodeBtn,
          binding_layout, setText, tvPhoneDesc);
    }
    // The message reflects whichever id the lookup sequence held last; for example, it names
    // setText when that view is absent even though getPhoneCodeBtn and layout were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
