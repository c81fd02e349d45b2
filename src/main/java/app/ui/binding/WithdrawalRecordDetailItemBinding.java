/*
 * Holds the two text views of the adapter_withdrawal_record_detail layout, tvLeftTitle and
 * tvRightContent, with the ConstraintLayout root behind getRoot. inflate creates the tree and
 * passes it to bind, which requires both ids to be present. If either is missing, bind throws a
 * NullPointerException naming it; if the root is not a ConstraintLayout, the cast throws
 * ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class WithdrawalRecordDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightContent;

  private WithdrawalRecordDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvRightContent) {
    this.rootView = rootView;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightContent = tvRightContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_withdrawal_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalRecordDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks tvLeftTitle first, so if both views are absent, the error names tvLeftTitle.
    missingId: {
      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightContent;
      TextView tvRightContent = rootView.findViewById(id);
      if (tvRightContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; this is the only place an instance is constructed.
      return new WithdrawalRecordDetailItemBinding((ConstraintLayout) rootView, tvLeftTitle,
          tvRightContent);
    }
    // The message ends with the full resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
