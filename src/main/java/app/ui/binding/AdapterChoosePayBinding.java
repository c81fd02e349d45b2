/*
 * Holds the views of the R.layout.adapter_choose_pay layout: two ImageViews and a TextView under a
 * ShapeConstraintLayout root. Both inflate overloads feed bind. bind resolves the three children
 * and either builds the binding or throws for the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class AdapterChoosePayBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final ImageView ivChoosePayIcon;

  @NonNull
  public final TextView tvChoosePayName;

  private AdapterChoosePayBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivCb,
      @NonNull ImageView ivChoosePayIcon, @NonNull TextView tvChoosePayName) {
    this.rootView = rootView;
    this.ivCb = ivCb;
    this.ivChoosePayIcon = ivChoosePayIcon;
    this.tvChoosePayName = tvChoosePayName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only provides layout params. The view is added
    // to parent only on the explicit true path, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_choose_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChoosePayBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by ID.
    int id;
    // Lookup order is ivCb, ivChoosePayIcon, tvChoosePayName; if several are missing, only the
    // first in that order is named in the exception.
    missingId: {
      id = R.id.ivCb;
      ImageView ivCb = rootView.findViewById(id);
      if (ivCb == null) {
        break missingId;
      }

      id = R.id.ivChoosePayIcon;
      ImageView ivChoosePayIcon = rootView.findViewById(id);
      if (ivChoosePayIcon == null) {
        break missingId;
      }

      id = R.id.tvChoosePayName;
      TextView tvChoosePayName = rootView.findViewById(id);
      if (tvChoosePayName == null) {
        break missingId;
      }

      // The root cast runs only on success, so an absent child is reported before a wrong root
      // type could throw ClassCastException.
      return new AdapterChoosePayBinding((ShapeConstraintLayout) rootView, ivCb, ivChoosePayIcon,
          tvChoosePayName);
    }
    // Converts the failing numeric ID into its full resource name, for example
    // package:id/tvChoosePayName, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
