/*
 * Binds the item_homme_function_new_me layout, a ConstraintLayout root holding one RecyclerView
 * found by the id rvNewItemFun. bind throws NullPointerException naming that id when the view is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class ItemHommeFunctionNewMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNewItemFun;

  private ItemHommeFunctionNewMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNewItemFun) {
    this.rootView = rootView;
    this.rvNewItemFun = rvNewItemFun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHommeFunctionNewMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHommeFunctionNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_homme_function_new_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHommeFunctionNewMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the same R.id value that ItemHommeFunctionNewBinding uses, but it is searched only
      // inside this layout's tree.
      id = R.id.rvNewItemFun;
      RecyclerView rvNewItemFun = (RecyclerView) rootView.findViewById(id);
      if (rvNewItemFun == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout root must be a ConstraintLayout or bind
      // throws ClassCastException.
      return new ItemHommeFunctionNewMeBinding((ConstraintLayout) rootView, rvNewItemFun);
    }
    // With a single lookup, id can only be R.id.rvNewItemFun here, so the message ends in
    // ":id/rvNewItemFun".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
