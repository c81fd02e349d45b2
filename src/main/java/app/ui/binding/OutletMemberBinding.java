/*
 * Binds the activity_outlet_member layout, a ConstraintLayout screen with an included action bar,
 * an empty-state view, a refresh wrapper around a member list, a shape row, a shape text view and
 * three text views. bind resolves children in a fixed order, wraps the two included layouts in
 * their own bindings, and reuses the root as main. Any missing child stops construction with an
 * error naming its id, so every field of a returned instance is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class OutletMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built by ActionBarBinding.bind from the child with id layout; its own views
   * are reached through this object, not through fields here.
   */
  @NonNull
  public final ActionBarBinding layout;

  @NonNull
  public final EmptyDataViewBinding2 layoutEmpty;

  @NonNull
  public final ShapeLinearLayout ll;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final ShapeTextView stvManageCode;

  @NonNull
  public final TextView tvClaimedBenefits;

  @NonNull
  public final TextView tvFreeMember;

  @NonNull
  public final TextView tvUnClaimedBenefits;

  private OutletMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding layout,
      @NonNull EmptyDataViewBinding2 layoutEmpty, @NonNull ShapeLinearLayout ll,
      @NonNull ConstraintLayout main, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMember, @NonNull ShapeTextView stvManageCode,
      @NonNull TextView tvClaimedBenefits, @NonNull TextView tvFreeMember,
      @NonNull TextView tvUnClaimedBenefits) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutEmpty = layoutEmpty;
    this.ll = ll;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvMember = rvMember;
    this.stvManageCode = stvManageCode;
    this.tvClaimedBenefits = tvClaimedBenefits;
    this.tvFreeMember = tvFreeMember;
    this.tvUnClaimedBenefits = tvUnClaimedBenefits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutletMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutletMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_outlet_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutletMemberBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Nested bindings are created as soon as their container is found. With a valid action bar
      // but no layoutEmpty child, the ActionBarBinding is built and then dropped when the call
      // throws.
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyDataViewBinding2 binding_layoutEmpty = EmptyDataViewBinding2.bind(layoutEmpty);

      id = R.id.ll;
      ShapeLinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so this step cannot break to the error; a root of
      // another type throws ClassCastException here, before the later lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.stvManageCode;
      ShapeTextView stvManageCode = rootView.findViewById(id);
      if (stvManageCode == null) {
        break missingId;
      }

      id = R.id.tvClaimedBenefits;
      TextView tvClaimedBenefits = rootView.findViewById(id);
      if (tvClaimedBenefits == null) {
        break missingId;
      }

      id = R.id.tvFreeMember;
      TextView tvFreeMember = rootView.findViewById(id);
      if (tvFreeMember == null) {
        break missingId;
      }

      id = R.id.tvUnClaimedBenefits;
      TextView tvUnClaimedBenefits = rootView.findViewById(id);
      if (tvUnClaimedBenefits == null) {
        break missingId;
      }

      // Constructor order is root, then the two nested bindings, then the views in lookup order,
      // with the root appearing again as main.
      return new OutletMemberBinding((ConstraintLayout) rootView, binding_layout,
          binding_layoutEmpty, ll, main, refreshLayout, rvMember, stvManageCode,
          tvClaimedBenefits, tvFreeMember, tvUnClaimedBenefits);
    }
    // Turns the failed lookup's id into its resource name for the message; for example, if the
    // list is absent the message ends in id/rvMember.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
