/*
 * Binds the views of a dialog layout, rooted at a ShapeConstraintLayout, holding two shaped rows,
 * a title and a shaped view. inflate builds the tree and passes its root to bind. bind finds each
 * child by id, casts it, and constructs the binding only when all four are present. Otherwise it
 * throws, naming the first missing id.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeView;

public final class DialogOutletDetailMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ShapeConstraintLayout for callers that set it as dialog content.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeRelativeLayout rlOutletMember;

  @NonNull
  public final ShapeRelativeLayout rlPromotionDrainage;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ShapeView view;

  private DialogOutletDetailMoreBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeRelativeLayout rlOutletMember,
      @NonNull ShapeRelativeLayout rlPromotionDrainage, @NonNull TextView tvDialogTitle,
      @NonNull ShapeView view) {
    this.rootView = rootView;
    this.rlOutletMember = rlOutletMember;
    this.rlPromotionDrainage = rlPromotionDrainage;
    this.tvDialogTitle = tvDialogTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutletDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutletDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back for bind to cast; attaching happens
    // below if asked.
    View root = inflater.inflate(R.layout.dialog_outlet_detail_more, parent, false);
    // attachToParent true needs a non-null parent, or addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutletDetailMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // id is set before each lookup so a break leaves it naming the missing view; only the first
    // absent one is reported.
    missingId: {
      id = R.id.rlOutletMember;
      ShapeRelativeLayout rlOutletMember = (ShapeRelativeLayout) rootView.findViewById(id);
      if (rlOutletMember == null) {
        break missingId;
      }

      id = R.id.rlPromotionDrainage;
      ShapeRelativeLayout rlPromotionDrainage = (ShapeRelativeLayout) rootView.findViewById(id);
      if (rlPromotionDrainage == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The id name view also appears in other bindings; the lookup searches only this root's
      // subtree, so it finds this layout's view.
      id = R.id.view;
      // Unlike a plain View field, this requires the view to be a ShapeView, or the cast throws
      // ClassCastException.
      ShapeView view = (ShapeView) rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DialogOutletDetailMoreBinding((ShapeConstraintLayout) rootView, rlOutletMember,
          rlPromotionDrainage, tvDialogTitle, view);
    }
    // The id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
