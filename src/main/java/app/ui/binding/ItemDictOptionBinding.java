/*
 * Binds the R.layout.item_dict_option layout, whose root is itself a TextView with no children to
 * look up. bind only null-checks and casts the view, and getRoot returns it typed as a TextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class ItemDictOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDictOptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the view joins parent only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_dict_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is anything other than a TextView.
    return new ItemDictOptionBinding((TextView) rootView);
  }
}
