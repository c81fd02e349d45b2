/*
 * Wraps a screen rooted at a ConstraintLayout with an included action bar and two LinearLayout
 * rows. bind finds the include, wraps it in ActionBarBinding, and then looks up both rows. It
 * either returns the combined binding or throws NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

/**
 * 安全密码
 */
public final class SafePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as the nested ActionBarBinding, so the bar's children are reached through it rather
   * than by id lookups here.
   */
  @NonNull
  public final ActionBarBinding layout;

  @NonNull
  public final LinearLayout llForgetPwd;

  @NonNull
  public final LinearLayout llUpdatePwd;

  private SafePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding layout,
      @NonNull LinearLayout llForgetPwd, @NonNull LinearLayout llUpdatePwd) {
    this.rootView = rootView;
    this.layout = layout;
    this.llForgetPwd = llForgetPwd;
    this.llUpdatePwd = llUpdatePwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then attaches through addView only when asked;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_safe_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafePasswordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // The include is resolved first. If it is absent, id still holds R.id.layout and the two rows
    // are never looked up.
    missingId: {
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Runs before the row lookups, so a failure inside the nested bind surfaces before the two
      // rows are checked.
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);
      id = R.id.llForgetPwd;
      LinearLayout llForgetPwd = rootView.findViewById(id);
      if (llForgetPwd == null) {
        break missingId;
      }

      id = R.id.llUpdatePwd;
      LinearLayout llUpdatePwd = rootView.findViewById(id);
      if (llUpdatePwd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new SafePasswordBinding((ConstraintLayout) rootView, binding_layout, llForgetPwd,
          llUpdatePwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
