/*
 * Wraps one team-detail row whose root is a LinearLayout, exposing its result and time text views.
 * inflate creates the views and delegates to bind, which looks up both children in a fixed order
 * and fails fast on the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class AdapterTeamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  private AdapterTeamDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvResult,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false. When it is true,
    // addView runs on parent, so a null parent is not allowed.
    View root = inflater.inflate(R.layout.adapter_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast fail, even when both children
      // were found.
      return new AdapterTeamDetailBinding((LinearLayout) rootView, tvResult, tvTime);
    }
    // Example: if tvResult is missing, the block is left at once, tvTime is never searched, and
    // only tvResult's resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
