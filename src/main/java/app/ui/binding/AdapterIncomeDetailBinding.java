/*
 * Keeps direct references to the two text views of one income-detail row, so callers do not repeat
 * view lookups. The inflate methods build the view tree and pass it to bind. bind resolves each
 * required child by id and throws if one is absent. getRoot returns the outer shaped constraint
 * layout.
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
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class AdapterIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvIncomePrice;

  @NonNull
  public final TextView tvIncomeTime;

  private AdapterIncomeDetailBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvIncomePrice, @NonNull TextView tvIncomeTime) {
    this.rootView = rootView;
    this.tvIncomePrice = tvIncomePrice;
    this.tvIncomeTime = tvIncomeTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflated root take that parent's layout params, while attaching
    // stays a separate step that runs only when attachToParent is true. In that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.adapter_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIncomeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tvIncomePrice;
      TextView tvIncomePrice = rootView.findViewById(id);
      if (tvIncomePrice == null) {
        break missingId;
      }

      id = R.id.tvIncomeTime;
      TextView tvIncomeTime = rootView.findViewById(id);
      if (tvIncomeTime == null) {
        break missingId;
      }

      // The root handed to bind must be a ShapeConstraintLayout, or this cast throws
      // ClassCastException.
      return new AdapterIncomeDetailBinding((ShapeConstraintLayout) rootView, tvIncomePrice,
          tvIncomeTime);
    }
    // Example: if tvIncomePrice is found but tvIncomeTime is not, id still holds
    // R.id.tvIncomeTime, so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
