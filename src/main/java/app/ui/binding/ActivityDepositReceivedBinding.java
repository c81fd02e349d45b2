/*
 * Wraps the views of the R.layout.activity_deposit_received layout so callers reach them as typed
 * fields instead of repeated ID lookups. Both inflate overloads end in bind. bind finds every
 * required view under the root, wraps the two included sub-layouts in their own binding types and
 * passes everything to the private constructor. All fields are final and set once, so a binding
 * stays tied to the one view tree it was built from. A tree whose views do not match the expected
 * IDs makes bind throw instead of leaving null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDepositReceivedBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the same LinearLayout that the public
   * main field holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivBg;

  /**
   * Binding for the included sub-layout found at R.id.layout; bind creates it with
   * ActionBarBinding.bind only after that view is confirmed present.
   */
  @NonNull
  public final ActionBarBinding layout;

  @NonNull
  public final EmptyDataViewBinding2 layoutEmpty;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDepositReceived;

  @NonNull
  public final ShapeView sv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAccountBalance;

  private ActivityDepositReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivBg, @NonNull ActionBarBinding layout,
      @NonNull EmptyDataViewBinding2 layoutEmpty, @NonNull LinearLayout main,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDepositReceived,
      @NonNull ShapeView sv, @NonNull TextView tv, @NonNull TextView tvAccountBalance) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.layout = layout;
    this.layoutEmpty = layoutEmpty;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvDepositReceived = rvDepositReceived;
    this.sv = sv;
    this.tv = tv;
    this.tvAccountBalance = tvAccountBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false here means the inflater never attaches the view itself. parent still
    // supplies layout params, and attaching happens only through the explicit addView below. If
    // attachToParent is true but parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_deposit_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositReceivedBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by ID.
    int id;
    // When a break happens, id still holds the ID being checked, so the error after the block
    // names that exact view. Views are checked in field order: with both ivBg and tvAccountBalance
    // absent, only ivBg is reported.
    missingId: {
      id = R.id.ivBg;
      RoundedImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Reached only after the included view was found, so the nested bind always receives a
      // non-null view; a failure inside it comes from that method, not from this block.
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyDataViewBinding2 binding_layoutEmpty = EmptyDataViewBinding2.bind(layoutEmpty);

      // main is the root itself rather than a looked-up child, so it needs no null check. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDepositReceived;
      RecyclerView rvDepositReceived = rootView.findViewById(id);
      if (rvDepositReceived == null) {
        break missingId;
      }

      id = R.id.sv;
      ShapeView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = rootView.findViewById(id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      return new ActivityDepositReceivedBinding((LinearLayout) rootView, ivBg, binding_layout,
          binding_layoutEmpty, main, refreshLayout, rvDepositReceived, sv, tv, tvAccountBalance);
    }
    // getResourceName yields the full name in package:type/entry form, for example
    // package:id/rvDepositReceived, which the message below appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
