/*
 * Binds the activity_logistics layout, whose root is a ConstraintLayout, to typed fields,
 * including two nested bindings for included sub-layouts. inflate builds the tree and passes it to
 * bind. bind looks up each child by id in a fixed order, wraps the two include roots with their
 * own binding classes, and only then calls the private constructor. The first id that is not found
 * is turned into its resource name and thrown in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * ViewBinding for {@code activity_logistics}.
 */
public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLogisticsCallPhone;

  /**
   * Holds a binding object, not a view: bind finds the include's root by id and passes it to
   * AppCommonActionbarBackWhiteBinding.bind.
   */
  @NonNull
  public final AppCommonActionbarBackWhiteBinding layout;

  /**
   * Built the same way from the view with id layoutEmpty, using EmptyDataSnBinding.bind.
   */
  @NonNull
  public final EmptyDataSnBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final ShapeConstraintLayout sll;

  @NonNull
  public final ShapeTextView stvLogisticsCopy;

  @NonNull
  public final TextView tvLogisticeTitle;

  private ActivityLogisticsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivLogisticsCallPhone, @NonNull AppCommonActionbarBackWhiteBinding layout,
      @NonNull EmptyDataSnBinding layoutEmpty, @NonNull RecyclerView rvLogistics,
      @NonNull ShapeConstraintLayout sll, @NonNull ShapeTextView stvLogisticsCopy,
      @NonNull TextView tvLogisticeTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivLogisticsCallPhone = ivLogisticsCallPhone;
    this.layout = layout;
    this.layoutEmpty = layoutEmpty;
    this.rvLogistics = rvLogistics;
    this.sll = sll;
    this.stvLogisticsCopy = stvLogisticsCopy;
    this.tvLogisticeTitle = tvLogisticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    // Requires a non-null parent when true; a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivLogisticsCallPhone;
      ImageView ivLogisticsCallPhone = rootView.findViewById(id);
      if (ivLogisticsCallPhone == null) {
        break missingId;
      }

      id = R.id.layout;
      // Fetched as a plain View because only the include's root is needed here; its typed children
      // come from the nested bind call below.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws its own NullPointerException for a view
      // missing inside the include, so a failure can name an id from that sub-layout instead of
      // this one.
      AppCommonActionbarBackWhiteBinding binding_layout = AppCommonActionbarBackWhiteBinding.bind(layout);

      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs only after the action bar include has bound, so an error in the first include is
      // reported before this one is checked.
      EmptyDataSnBinding binding_layoutEmpty = EmptyDataSnBinding.bind(layoutEmpty);

      id = R.id.rvLogistics;
      RecyclerView rvLogistics = rootView.findViewById(id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.sll;
      ShapeConstraintLayout sll = rootView.findViewById(id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.stvLogisticsCopy;
      ShapeTextView stvLogisticsCopy = rootView.findViewById(id);
      if (stvLogisticsCopy == null) {
        break missingId;
      }

      id = R.id.tvLogisticeTitle;
      TextView tvLogisticeTitle = rootView.findViewById(id);
      if (tvLogisticeTitle == null) {
        break missingId;
      }

      return new ActivityLogisticsBinding((ConstraintLayout) rootView, iv, ivLogisticsCallPhone,
          binding_layout, binding_layoutEmpty, rvLogistics, sll, stvLogisticsCopy, tvLogisticeTitle);
    }
    // Reached only through a break; for example, a missing rvLogistics leaves id at
    // R.id.rvLogistics and the message ends with id/rvLogistics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
