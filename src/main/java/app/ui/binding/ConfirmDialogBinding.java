/*
 * Binds the dialog_title_equipment layout, a dialog with title and message text views, cancel and
 * ok shape text views, and a separator view under a shape-styled root. bind looks each child up by
 * id and builds the holder only when all five exist. Otherwise it throws with the name of the
 * first missing id.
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

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnOk;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDialogMsg;

  @NonNull
  public final TextView tvDialogTitle;

  private ConfirmDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnOk, @NonNull View line,
      @NonNull TextView tvDialogMsg, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.line = line;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout file name differs from the class name; renaming either one does not update the
    // other.
    View root = inflater.inflate(R.layout.dialog_title_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error below.
    int id;
    missingId: {
      // These ids use underscores while the fields use camel case; lookup goes by the R constant,
      // so only the Java names differ.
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

      // line is resolved from com.hjq.shape.R, not the app's R, so the layout must use the id
      // declared by that library; an app-only id of the same name would not be found.
      id = com.hjq.shape.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // The root is cast to ShapeLinearLayout only after all lookups; a different root type fails
      // here with ClassCastException.
      return new ConfirmDialogBinding((ShapeLinearLayout) rootView, btnCancel, btnOk, line,
          tvDialogMsg, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
