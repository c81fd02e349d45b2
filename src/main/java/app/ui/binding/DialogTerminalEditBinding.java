/*
 * Binds a small dialog layout with one shaped text input and two shaped text actions, cancel and
 * confirm, under a ShapeLinearLayout root. inflate creates the views and passes the root to bind.
 * bind looks up the three children and throws a NullPointerException naming the first missing id.
 * After that, the fields give callers direct access, with no further lookups.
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

public final class DialogTerminalEditBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText setTerminalCode;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvSure;

  private DialogTerminalEditBinding(@NonNull ShapeLinearLayout rootView,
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
  public static DialogTerminalEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTerminalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attaching under the control of attachToParent. The
    // parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.dialog_terminal_edit, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTerminalEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of checks is the input field, then cancel, then confirm. The first absent view
      // in this order decides which id the exception names.
      id = R.id.setTerminalCode;
      ShapeEditText setTerminalCode = rootView.findViewById(id);
      if (setTerminalCode == null) {
        break missingId;
      }

      id = R.id.stvCancel;
      ShapeTextView stvCancel = rootView.findViewById(id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvSure;
      ShapeTextView stvSure = rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      // The root passed to bind must be a ShapeLinearLayout, or this cast throws
      // ClassCastException.
      return new DialogTerminalEditBinding((ShapeLinearLayout) rootView, setTerminalCode, stvCancel,
          stvSure);
    }
    // Example: if only stvSure is absent, the first two lookups pass and id is left at
    // R.id.stvSure when the block is exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
