/*
 * Binds the dialog_permission_msg layout to its message and title TextViews under a
 * ShapeLinearLayout root. inflate creates the root and calls bind, which finds both children by
 * id, message first and title second. If either is absent, bind throws a NullPointerException
 * naming the first id not found.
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

public final class PermissionMsgDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvDialogMsg;

  @NonNull
  public final TextView tvDialogTitle;

  private PermissionMsgDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvDialogMsg, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the root typed as ShapeLinearLayout, the type bind casts it to.
    return rootView;
  }

  @NonNull
  public static PermissionMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, is bound. A true attachToParent adds it to
    // parent afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionMsgDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_dialog_msg;
      TextView tvDialogMsg = (TextView) rootView.findViewById(id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ShapeLinearLayout, even
      // when both TextViews exist.
      return new PermissionMsgDialogBinding((ShapeLinearLayout) rootView, tvDialogMsg,
          tvDialogTitle);
    }
    // id is R.id.tv_dialog_msg if the first lookup failed, and R.id.tv_dialog_title if only the
    // second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
