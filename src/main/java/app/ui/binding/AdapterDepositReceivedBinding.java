/*
 * Binds a deposit list row, rooted at a ShapeConstraintLayout, to four typed child views. inflate
 * builds the row and passes its root to bind. bind resolves each child by id and creates the
 * binding only when all four exist; otherwise it throws with the missing view's resource name.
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

public final class AdapterDepositReceivedBinding implements ViewBinding {
  /**
   * getRoot returns this with its ShapeConstraintLayout type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvDepositReceivedSn;

  @NonNull
  public final TextView tvDepositReceivedStatus;

  @NonNull
  public final TextView tvDepositReceivedTime;

  /**
   * Typed as a plain View, so whatever widget carries this id in the layout is accepted.
   */
  @NonNull
  public final View view;

  private AdapterDepositReceivedBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvDepositReceivedSn, @NonNull TextView tvDepositReceivedStatus,
      @NonNull TextView tvDepositReceivedTime, @NonNull View view) {
    this.rootView = rootView;
    this.tvDepositReceivedSn = tvDepositReceivedSn;
    this.tvDepositReceivedStatus = tvDepositReceivedStatus;
    this.tvDepositReceivedTime = tvDepositReceivedTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDepositReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDepositReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row root that bind needs; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_deposit_received, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDepositReceivedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups stop at the first absent view, and id is assigned before each one so the break
    // leaves it naming that view.
    missingId: {
      id = R.id.tvDepositReceivedSn;
      TextView tvDepositReceivedSn = (TextView) rootView.findViewById(id);
      if (tvDepositReceivedSn == null) {
        break missingId;
      }

      id = R.id.tvDepositReceivedStatus;
      TextView tvDepositReceivedStatus = (TextView) rootView.findViewById(id);
      if (tvDepositReceivedStatus == null) {
        break missingId;
      }

      id = R.id.tvDepositReceivedTime;
      TextView tvDepositReceivedTime = (TextView) rootView.findViewById(id);
      if (tvDepositReceivedTime == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed because the field is a plain View.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, or this cast throws.
      return new AdapterDepositReceivedBinding((ShapeConstraintLayout) rootView,
          tvDepositReceivedSn, tvDepositReceivedStatus, tvDepositReceivedTime, view);
    }
    // The numeric id becomes a resource name, so a missing view reports a name ending in id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
