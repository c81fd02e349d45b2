/*
 * Binds the adapter_select_recipient_dialog layout, a ConstraintLayout root with one TextView
 * found by the id tvRecipient. bind throws NullPointerException naming that id if it cannot find
 * the view.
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

public final class AdapterSelectRecipientDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecipient;

  private AdapterSelectRecipientDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRecipient) {
    this.rootView = rootView;
    this.tvRecipient = tvRecipient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectRecipientDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectRecipientDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which is what bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.adapter_select_recipient_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectRecipientDialogBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the exception after this block can only ever name tvRecipient.
    missingId: {
      id = R.id.tvRecipient;
      TextView tvRecipient = (TextView) rootView.findViewById(id);
      if (tvRecipient == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a different root type throws ClassCastException.
      return new AdapterSelectRecipientDialogBinding((ConstraintLayout) rootView, tvRecipient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
