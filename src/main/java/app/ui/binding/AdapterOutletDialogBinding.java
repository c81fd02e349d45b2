/*
 * Gives typed access to the views of the adapter_outlet_dialog layout, whose root is a
 * LinearLayout holding a RecyclerView and a TextView. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each required child by id and stops at the first one it
 * cannot find, naming it in the exception. The private constructor is reached only through bind,
 * so every instance holds non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class AdapterOutletDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemOutlet;

  @NonNull
  public final TextView tvTitle;

  private AdapterOutletDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemOutlet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvItemOutlet = rvItemOutlet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOutletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets parent supply only the root's layout params. The root is
   * then added by hand when attachToParent is true, so that case requires a non-null parent.
   */
  @NonNull
  public static AdapterOutletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_outlet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOutletDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break out of this block leaves the first
    // missing view's id for the error message below.
    missingId: {
      id = R.id.rvItemOutlet;
      RecyclerView rvItemOutlet = (RecyclerView) rootView.findViewById(id);
      if (rvItemOutlet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterOutletDialogBinding((LinearLayout) rootView, rvItemOutlet, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
