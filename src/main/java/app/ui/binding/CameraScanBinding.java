/*
 * Binds the my_camera scanning layout: a frame root over a scan-line image and its container, a
 * SurfaceView and a ViewfinderView from the zxing library. bind resolves two children from the
 * app's ids and two from the basetools module's ids. It throws, naming the first id it fails to
 * find, and otherwise returns a holder with all four set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.uuzuche.lib_zxing.view.ViewfinderView;

public final class CameraScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivScanLine;

  @NonNull
  public final LinearLayout llScanLine;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private CameraScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivScanLine,
      @NonNull LinearLayout llScanLine, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivScanLine = ivScanLine;
    this.llScanLine = llScanLine;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name my_camera differs from the class name. The inflater never attaches the view
    // itself; only the addView below does, and only when requested.
    View root = inflater.inflate(R.layout.my_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraScanBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with both scan-line views absent the error names
      // ivScanLine.
      id = R.id.ivScanLine;
      ImageView ivScanLine = rootView.findViewById(id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R.id.llScanLine;
      LinearLayout llScanLine = rootView.findViewById(id);
      if (llScanLine == null) {
        break missingId;
      }

      // preview_view and viewfinder_view are resolved from quarolin.basetools.R. An id of the same
      // name declared only in the app's resources would be a different id and would not match.
      id = quarolin.basetools.R.id.preview_view;
      // findViewById casts to the assigned type, so a layout that declared preview_view as
      // something other than a SurfaceView fails here with ClassCastException rather than the
      // missing-view error.
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = quarolin.basetools.R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // All four children are confirmed non-null before the root is cast to FrameLayout, so a
      // returned instance never holds a null field.
      return new CameraScanBinding((FrameLayout) rootView, ivScanLine, llScanLine, previewView,
          viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
