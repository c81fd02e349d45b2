/*
 * Binds a one-field layout built from R.layout.adapter_offline_cabinet, exposing its single text
 * view tvOffline and its ConstraintLayout root.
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

/**
 * With only one view to find, bind checks it directly instead of using a labelled block.
 */
public final class AdapterOfflineCabinetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOffline;

  private AdapterOfflineCabinetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOffline) {
    this.rootView = rootView;
    this.tvOffline = tvOffline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOfflineCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOfflineCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached only by the addView below,
    // when asked.
    View root = inflater.inflate(R.layout.adapter_offline_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOfflineCabinetBinding bind(@NonNull View rootView) {
    // If this view is absent, the message names its ID through getResourceName before anything is
    // built.
    int id = R.id.tvOffline;
    TextView tvOffline = (TextView) rootView.findViewById(id);
    if (tvOffline == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout.
    return new AdapterOfflineCabinetBinding((ConstraintLayout) rootView, tvOffline);
  }
}
