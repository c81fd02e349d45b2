/*
 * Holds typed references to the views of the dialog_rental_order layout, whose root is a
 * ShapeConstraintLayout. Both inflate methods build the view tree and pass its root to bind. bind
 * looks up four child views by id and returns a binding only when all four are present. Otherwise
 * it throws a NullPointerException naming the first id it could not find. The fields are final, so
 * a binding keeps the same view references for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Use the static factory methods to create instances of this class.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class BrineNoDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvOutletDialog;

  @NonNull
  public final ShapeTextView stvEndTime;

  @NonNull
  public final ShapeTextView stvStartTime;

  private BrineNoDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout ll, @NonNull RecyclerView rvOutletDialog,
      @NonNull ShapeTextView stvEndTime, @NonNull ShapeTextView stvStartTime) {
    this.rootView = rootView;
    this.ll = ll;
    this.rvOutletDialog = rvOutletDialog;
    this.stvEndTime = stvEndTime;
    this.stvStartTime = stvStartTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrineNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrineNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When given, parent only supplies layout params for
    // the root, and attaching here would make inflate return parent instead of the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.dialog_rental_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrineNoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return and into the error path. Lookups
    // run in a fixed order, so the first missing view wins. For example, if ll is found but
    // rvOutletDialog is not, id still holds R.id.rvOutletDialog and the last two views are never
    // searched.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rvOutletDialog;
      RecyclerView rvOutletDialog = rootView.findViewById(id);
      if (rvOutletDialog == null) {
        break missingId;
      }

      id = R.id.stvEndTime;
      ShapeTextView stvEndTime = rootView.findViewById(id);
      if (stvEndTime == null) {
        break missingId;
      }

      id = R.id.stvStartTime;
      ShapeTextView stvStartTime = rootView.findViewById(id);
      if (stvStartTime == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout, so a root of any other type throws
      // ClassCastException even when all four children were found.
      return new BrineNoDialogBinding((ShapeConstraintLayout) rootView, ll, rvOutletDialog,
          stvEndTime, stvStartTime);
    }
    // getResourceName turns the numeric id recorded by the last lookup into its "package:id/name"
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
