/*
 * Binds adapter_item_outlet_dialog, a ConstraintLayout item holding a single TextView, tvItemText.
 * bind throws a NullPointerException with that view's resource name when it is absent.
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

public final class OutletDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemText;

  private OutletDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutletDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutletDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the item layout params from that parent while
    // still returning the item root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_outlet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutletDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvItemText;
      // Passes the constant directly instead of id, but id already holds the same value, so the
      // error message below still names this view.
      TextView tvItemText = rootView.findViewById(R.id.tvItemText);
      if (tvItemText == null) {
        break missingId;
      }

      return new OutletDialogItemBinding((ConstraintLayout) rootView, tvItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
