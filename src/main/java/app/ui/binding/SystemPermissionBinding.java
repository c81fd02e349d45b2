/*
 * Gives typed access to the four ShapeLinearLayout children of the activity_system_permission
 * layout, whose root is a LinearLayout. inflate creates the layout and passes its root to bind,
 * which checks each child by id in order and builds the instance only when all four are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class SystemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout sllAddress;

  @NonNull
  public final ShapeLinearLayout sllAlbum;

  @NonNull
  public final ShapeLinearLayout sllNotice;

  @NonNull
  public final ShapeLinearLayout sllPhoto;

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private SystemPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout sllAddress, @NonNull ShapeLinearLayout sllAlbum,
      @NonNull ShapeLinearLayout sllNotice, @NonNull ShapeLinearLayout sllPhoto) {
    this.rootView = rootView;
    this.sllAddress = sllAddress;
    this.sllAlbum = sllAlbum;
    this.sllNotice = sllNotice;
    this.sllPhoto = sllPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while attach stays false; the manual add that
    // follows needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemPermissionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // For example, with sllNotice absent the block breaks with id set to R.id.sllNotice, sllPhoto
    // is never looked up, and the error names sllNotice.
    missingId: {
      id = R.id.sllAddress;
      ShapeLinearLayout sllAddress = rootView.findViewById(id);
      if (sllAddress == null) {
        break missingId;
      }

      id = R.id.sllAlbum;
      ShapeLinearLayout sllAlbum = rootView.findViewById(id);
      if (sllAlbum == null) {
        break missingId;
      }

      id = R.id.sllNotice;
      ShapeLinearLayout sllNotice = rootView.findViewById(id);
      if (sllNotice == null) {
        break missingId;
      }

      id = R.id.sllPhoto;
      ShapeLinearLayout sllPhoto = rootView.findViewById(id);
      if (sllPhoto == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type fails here rather than in the
      // lookups.
      return new SystemPermissionBinding((LinearLayout) rootView, sllAddress, sllAlbum, sllNotice,
          sllPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
