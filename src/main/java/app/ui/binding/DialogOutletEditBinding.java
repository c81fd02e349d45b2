/*
 * Binds the dialog_outlet_edit layout: a ShapeLinearLayout root with one ShapeEditText and two
 * ShapeTextViews. inflate builds the tree and delegates to bind. bind finds setTerminalCode,
 * stvCancel and stvSure in that order and throws NullPointerException naming the first id it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class DialogOutletEditBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText setTerminalCode;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvSure;

  private DialogOutletEditBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText setTerminalCode, @NonNull ShapeTextView stvCancel,
      @NonNull ShapeTextView stvSure) {
    this.rootView = rootView;
    this.setTerminalCode = setTerminalCode;
    this.stvCancel = stvCancel;
    this.stvSure = stvSure;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutletEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutletEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. Keeping attachToRoot false makes the call
    // return the layout root, so the cast in bind applies to it.
    View root = inflater.inflate(R.layout.dialog_outlet_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutletEditBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break on any missing view skips the constructor call, and id still holds
    // that view's id.
    missingId: {
      id = R.id.setTerminalCode;
      // The cast requires the layout to declare this id as a ShapeEditText, otherwise bind throws
      // ClassCastException instead of the missing-view error.
      ShapeEditText setTerminalCode = (ShapeEditText) rootView.findViewById(id);
      if (setTerminalCode == null) {
        break missingId;
      }

      id = R.id.stvCancel;
      ShapeTextView stvCancel = (ShapeTextView) rootView.findViewById(id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvSure;
      ShapeTextView stvSure = (ShapeTextView) rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout root must be a ShapeLinearLayout.
      return new DialogOutletEditBinding((ShapeLinearLayout) rootView, setTerminalCode, stvCancel,
          stvSure);
    }
    // For example, a missing stvSure leaves id at R.id.stvSure and the message ends in
    // ":id/stvSure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
