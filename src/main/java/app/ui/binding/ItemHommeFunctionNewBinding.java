/*
 * Binds the item_homme_function_new layout, a ConstraintLayout root holding one RecyclerView found
 * by the id rvNewItemFun. bind throws NullPointerException naming that id when the view is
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

public final class ItemHommeFunctionNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNewItemFun;

  private ItemHommeFunctionNewBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHommeFunctionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHommeFunctionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.item_homme_function_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHommeFunctionNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id values are shared by name across the app, so this is the same int that
      // ItemHommeFunctionNewMeBinding searches for in its own layout.
      id = R.id.rvNewItemFun;
      RecyclerView rvNewItemFun = (RecyclerView) rootView.findViewById(id);
      if (rvNewItemFun == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of any other type throws
      // ClassCastException.
      return new ItemHommeFunctionNewBinding((ConstraintLayout) rootView, rvNewItemFun);
    }
    // Only the rvNewItemFun lookup can break out of the block, so this message always ends in
    // ":id/rvNewItemFun".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
