/*
 * Binds the five views of activity_operation_scan, whose root is a RelativeLayout, to final
 * fields. inflate produces the hierarchy and delegates to bind, which finds each view by id and
 * stops at the first missing one with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class OperationScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final ImageView ivScanPhoto;

  @NonNull
  public final TextView tvScanMessage;

  /**
   * Private; only bind builds instances, once all five views are found.
   */
  private OperationScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView abBack,
      @NonNull TextView abTitle, @NonNull FrameLayout flMyContainer,
      @NonNull ImageView ivScanPhoto, @NonNull TextView tvScanMessage) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abTitle = abTitle;
    this.flMyContainer = flMyContainer;
    this.ivScanPhoto = ivScanPhoto;
    this.tvScanMessage = tvScanMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the new root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_operation_scan, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationScanBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Resource ids here use underscore names such as ab_back while the fields use camel case,
      // and the error message reports the resource form.
      id = R.id.ab_back;
      ImageView abBack = rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.fl_my_container;
      FrameLayout flMyContainer = rootView.findViewById(id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.ivScanPhoto;
      ImageView ivScanPhoto = rootView.findViewById(id);
      if (ivScanPhoto == null) {
        break missingId;
      }

      id = R.id.tvScanMessage;
      TextView tvScanMessage = rootView.findViewById(id);
      if (tvScanMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new OperationScanBinding((RelativeLayout) rootView, abBack, abTitle, flMyContainer,
          ivScanPhoto, tvScanMessage);
    }
    // For example, if only tvScanMessage is missing, id still holds R.id.tvScanMessage, so its
    // full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
