/*
 * Binds the activity_withdrawal_record_detail layout, a LinearLayout root with a RecyclerView, a
 * ShapeTextView and four TextViews. bind resolves the six children in order and builds the binding
 * only when all of them are present. The main field needs no lookup of its own. Both inflate
 * overloads feed into bind, and the private constructor is reachable only from there.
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
import com.hjq.shape.view.ShapeTextView;

public final class WithdrawalRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set without any findViewById call, so it can never be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvRecordDetail;

  @NonNull
  public final ShapeTextView stvDetailStatus;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvRecordDetailName;

  @NonNull
  public final TextView tvRecordDetailPrice;

  /**
   * Receives the root twice, once as rootView and once as main; both arguments come from the same
   * object in bind.
   */
  private WithdrawalRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView rvRecordDetail, @NonNull ShapeTextView stvDetailStatus,
      @NonNull TextView tv, @NonNull TextView tvBottomText, @NonNull TextView tvRecordDetailName,
      @NonNull TextView tvRecordDetailPrice) {
    this.rootView = rootView;
    this.main = main;
    this.rvRecordDetail = rvRecordDetail;
    this.stvDetailStatus = stvDetailStatus;
    this.tv = tv;
    this.tvBottomText = tvBottomText;
    this.tvRecordDetailName = tvRecordDetailName;
    this.tvRecordDetailPrice = tvRecordDetailPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrawal_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the "main" layout
      LinearLayout main = (LinearLayout) rootView;

      // From here on, each lookup sets id first. For example, if rvRecordDetail exists but
      // stvDetailStatus does not, the break leaves id at stvDetailStatus and the message names it.
      id = R.id.rvRecordDetail;
      RecyclerView rvRecordDetail = (RecyclerView) rootView.findViewById(id);
      if (rvRecordDetail == null) {
        break missingId;
      }

      id = R.id.stvDetailStatus;
      ShapeTextView stvDetailStatus = (ShapeTextView) rootView.findViewById(id);
      if (stvDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      TextView tvBottomText = (TextView) rootView.findViewById(id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvRecordDetailName;
      TextView tvRecordDetailName = (TextView) rootView.findViewById(id);
      if (tvRecordDetailName == null) {
        break missingId;
      }

      id = R.id.tvRecordDetailPrice;
      TextView tvRecordDetailPrice = (TextView) rootView.findViewById(id);
      if (tvRecordDetailPrice == null) {
        break missingId;
      }

      // The second cast repeats the earlier one on the same object; by now all six children are
      // known to be non-null.
      return new WithdrawalRecordDetailBinding((LinearLayout) rootView, main, rvRecordDetail,
          stvDetailStatus, tv, tvBottomText, tvRecordDetailName, tvRecordDetailPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
