/*
 * Binds a function item layout whose root is a RelativeLayout holding an icon and a label. inflate
 * builds the item and passes its root to bind. bind looks up the icon and label by id and uses the
 * root itself for llItem, then builds the binding. A missing child stops binding with an exception
 * naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class ItemHommeFunctionBinding implements ViewBinding {
  /**
   * The same object as llItem, so getRoot and llItem return one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvFunction;

  private ItemHommeFunctionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout llItem, @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHommeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the item is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHommeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item root, not the parent, is returned for bind to cast.
    View root = inflater.inflate(R.layout.item_homme_function, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHommeFunctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // id is set before each lookup so a break leaves it naming the missing view.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // llItem is the root itself, not a lookup, so it cannot be missing; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.tvFunction;
      TextView tvFunction = (TextView) rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      return new ItemHommeFunctionBinding((RelativeLayout) rootView, ivIcon, llItem, tvFunction);
    }
    // Turns the id left by the break into its resource name, such as one ending in id/tvFunction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
