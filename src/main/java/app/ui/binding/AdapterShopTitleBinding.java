/*
 * Binds the adapter_home title layout, exposing its single ShapeTextView. Inflating delegates to
 * bind, which looks the view up once, fails fast if it is absent and casts the root to
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeTextView;

public final class AdapterShopTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView stvTitle;

  private AdapterShopTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView stvTitle) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to addView so the returned tree is the inflated root itself;
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_shop_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopTitleBinding bind(@NonNull View rootView) {
    int id = R.id.stvTitle;
    ShapeTextView stvTitle = rootView.findViewById(id);
    // getResourceName turns the numeric ID into its resource name for the message; with one lookup
    // no labeled block is needed.
    if (stvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterShopTitleBinding((ConstraintLayout) rootView, stvTitle);
  }
}
