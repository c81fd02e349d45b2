/*
 * Maps the R.layout.dialog_login_msg layout to typed fields: two ShapeTextView buttons and four
 * TextViews under a ShapeLinearLayout root. Both inflate overloads pass the new view to bind. bind
 * looks up each child in field order and builds the binding only when all six exist. Callers get
 * either a complete binding or a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogLoginMsgBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnOk;

  @NonNull
  public final TextView privacyUrl;

  @NonNull
  public final TextView registerUrl;

  @NonNull
  public final TextView tvDialogMsg;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogLoginMsgBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnOk,
      @NonNull TextView privacyUrl, @NonNull TextView registerUrl, @NonNull TextView tvDialogMsg,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.privacyUrl = privacyUrl;
    this.registerUrl = registerUrl;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params unless
    // attachToParent triggers the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginMsgBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      // The IDs are snake_case, such as R.id.btn_cancel, while the fields are camelCase; renaming
      // a field does not change which ID is looked up.
      id = R.id.btn_cancel;
      ShapeTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ShapeTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.privacy_url;
      TextView privacyUrl = rootView.findViewById(id);
      if (privacyUrl == null) {
        break missingId;
      }

      id = R.id.register_url;
      TextView registerUrl = rootView.findViewById(id);
      if (registerUrl == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView tvDialogMsg = rootView.findViewById(id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogLoginMsgBinding((ShapeLinearLayout) rootView, btnCancel, btnOk, privacyUrl,
          registerUrl, tvDialogMsg, tvDialogTitle);
    }
    // For a missing title the message ends with its full resource name, for example
    // package:id/tv_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
