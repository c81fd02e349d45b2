/*
 * Binds the fragment_shop_terminal layout, which holds two RecyclerViews, rvShop and rvTitle.
 * Inflation loads the layout, and bind resolves both lists by id, throwing on the first absent
 * one. No adapter or layout manager is set here, so the caller must attach them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class ShopTerminalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final RecyclerView rvTitle;

  private ShopTerminalBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvShop,
      @NonNull RecyclerView rvTitle) {
    this.rootView = rootView;
    this.rvShop = rvShop;
    this.rvTitle = rvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the fragment layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_shop_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTerminalBinding bind(@NonNull View rootView) {
    // Find each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // If rvShop is missing, rvTitle is never looked up, so only the first absent view is ever
      // reported.
      id = R.id.rvShop;
      RecyclerView rvShop = rootView.findViewById(id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.rvTitle;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ShopTerminalBinding((LinearLayout) rootView, rvShop, rvTitle);
    }
    // Turns the failing id into its package:type/entry name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
