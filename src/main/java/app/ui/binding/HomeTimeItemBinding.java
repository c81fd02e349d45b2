/*
 * Binds the adapter_home_time layout. inflate creates the tree, and bind looks up its two required
 * children, throwing with the first missing one's resource name or returning a holder whose fields
 * are non-null.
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
import com.hjq.shape.view.ShapeView;

public final class HomeTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeView sv;

  @NonNull
  public final TextView tvTitle;

  private HomeTimeItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeView sv,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.sv = sv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTimeItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.sv;
      ShapeView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast unchecked; a top element other than ConstraintLayout throws
      // ClassCastException.
      return new HomeTimeItemBinding((ConstraintLayout) rootView, sv, tvTitle);
    }
    // Reached only through break. Example: sv found but tvTitle not leaves id at R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
