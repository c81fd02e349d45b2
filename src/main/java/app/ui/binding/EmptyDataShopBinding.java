/*
 * Inflates or wraps the shop empty-data layout, whose only kept reference is its LinearLayout
 * root; inflate hands the inflated view to bind, which just checks and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

/**
 * 空数据
 */
public final class EmptyDataShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private EmptyDataShopBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyDataShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_common_empty_data_view_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataShopBinding bind(@NonNull View rootView) {
    // A null argument fails here at once with the message rootView rather than yielding a binding
    // with a null root; a root that is not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyDataShopBinding((LinearLayout) rootView);
  }
}
