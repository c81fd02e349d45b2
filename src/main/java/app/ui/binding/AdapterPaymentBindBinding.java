/*
 * Wraps the R.layout.adapter_payment_bind layout, a ShapeLinearLayout root holding one TextView.
 * Both inflate overloads go through bind, which requires that TextView and throws, naming its ID,
 * if it is absent.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class AdapterPaymentBindBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvPlatform;

  private AdapterPaymentBindBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvPlatform) {
    this.rootView = rootView;
    this.tvPlatform = tvPlatform;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; only attachToParent true adds the view, and then parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_payment_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentBindBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by ID.
    int id;
    // With a single lookup, id can only be R.id.tvPlatform when the block is left by break.
    missingId: {
      id = R.id.tvPlatform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout here; a root of another type throws
      // ClassCastException.
      return new AdapterPaymentBindBinding((ShapeLinearLayout) rootView, tvPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
