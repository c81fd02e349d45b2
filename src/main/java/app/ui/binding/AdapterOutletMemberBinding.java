/*
 * Gives typed access to the eight child views of the adapter_outlet_member list-item layout. The
 * inflate overloads load the layout and delegate to bind, which looks up each child by id in
 * declaration order and stops at the first one absent. A successful bind returns a holder whose
 * fields are fixed for the life of that view tree. A failed bind throws before any object is
 * built.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class AdapterOutletMemberBinding implements ViewBinding {
  /**
   * Root of the item. It is exposed only through getRoot, typed as ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ShapeTextView stvFail;

  @NonNull
  public final ShapeTextView stvItemMemberStatus;

  @NonNull
  public final TextView tvItemMemberAccount;

  @NonNull
  public final TextView tvItemMemberFailureReason;

  @NonNull
  public final TextView tvItemMemberFailureTime;

  @NonNull
  public final TextView tvItemMemberGetTime;

  @NonNull
  public final TextView tvItemMemberRights;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private AdapterOutletMemberBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull ShapeTextView stvFail,
      @NonNull ShapeTextView stvItemMemberStatus, @NonNull TextView tvItemMemberAccount,
      @NonNull TextView tvItemMemberFailureReason, @NonNull TextView tvItemMemberFailureTime,
      @NonNull TextView tvItemMemberGetTime, @NonNull TextView tvItemMemberRights) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.stvFail = stvFail;
    this.stvItemMemberStatus = stvItemMemberStatus;
    this.tvItemMemberAccount = tvItemMemberAccount;
    this.tvItemMemberFailureReason = tvItemMemberFailureReason;
    this.tvItemMemberFailureTime = tvItemMemberFailureTime;
    this.tvItemMemberGetTime = tvItemMemberGetTime;
    this.tvItemMemberRights = tvItemMemberRights;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOutletMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes do not produce layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOutletMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what bind receives.
    // Attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.adapter_outlet_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOutletMemberBinding bind(@NonNull View rootView) {
    // Find each required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return. id then still holds the
    // resource that was not found.
    missingId: {
      // For example, if tvItemMemberFailureTime is absent, the five lookups before it succeed, and
      // id is R.id.tvItemMemberFailureTime when the block is left.
      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.stvFail;
      ShapeTextView stvFail = rootView.findViewById(id);
      if (stvFail == null) {
        break missingId;
      }

      id = R.id.stvItemMemberStatus;
      ShapeTextView stvItemMemberStatus = rootView.findViewById(id);
      if (stvItemMemberStatus == null) {
        break missingId;
      }

      id = R.id.tvItemMemberAccount;
      TextView tvItemMemberAccount = rootView.findViewById(id);
      if (tvItemMemberAccount == null) {
        break missingId;
      }

      id = R.id.tvItemMemberFailureReason;
      TextView tvItemMemberFailureReason = rootView.findViewById(id);
      if (tvItemMemberFailureReason == null) {
        break missingId;
      }

      id = R.id.tvItemMemberFailureTime;
      TextView tvItemMemberFailureTime = rootView.findViewById(id);
      if (tvItemMemberFailureTime == null) {
        break missingId;
      }

      id = R.id.tvItemMemberGetTime;
      TextView tvItemMemberGetTime = rootView.findViewById(id);
      if (tvItemMemberGetTime == null) {
        break missingId;
      }

      id = R.id.tvItemMemberRights;
      TextView tvItemMemberRights = rootView.findViewById(id);
      if (tvItemMemberRights == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ShapeLinearLayout.
      return new AdapterOutletMemberBinding((ShapeLinearLayout) rootView, llBottom, stvFail,
          stvItemMemberStatus, tvItemMemberAccount, tvItemMemberFailureReason,
          tvItemMemberFailureTime, tvItemMemberGetTime, tvItemMemberRights);
    }
    // Converts the failing id into its package:type/entry name, so the message points to the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
