/*
 * Binds the dialog_team_profit_edit layout to three typed child views. inflate turns the layout
 * into a view tree and passes the root to bind. bind finds setTerminalCode, stvCancel and stvSure
 * by id in that order and builds the binding when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class TeamProfitEditDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText setTerminalCode;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvSure;

  private TeamProfitEditDialogBinding(@NonNull ShapeLinearLayout rootView,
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
  public static TeamProfitEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamProfitEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attaching below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_team_profit_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamProfitEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id of the lookup that came back null, for example
    // R.id.stvCancel when only setTerminalCode exists.
    missingId: {
      id = R.id.setTerminalCode;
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

      // The root is cast without a check, so a root that is not a ShapeLinearLayout fails with
      // ClassCastException.
      return new TeamProfitEditDialogBinding((ShapeLinearLayout) rootView, setTerminalCode,
          stvCancel, stvSure);
    }
    // This is reached only via a break; it converts the numeric id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
