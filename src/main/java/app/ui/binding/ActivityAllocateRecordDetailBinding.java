/*
 * Wraps the view tree inflated from activity_allocate_record_detail and keeps direct references to
 * its ivDetailCopy image, llDetailPeople row, rvDetail list and six text views, so callers avoid
 * repeated findViewById calls. Either inflate overload creates the tree and passes it to bind.
 * bind looks up every required child, throws with the resource name of the first one that is
 * absent, and only then calls the private constructor. The root must be a LinearLayout, and the
 * main field is that same root object, not a separate child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class ActivityAllocateRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetailCopy;

  @NonNull
  public final LinearLayout llDetailPeople;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvDetailCode;

  @NonNull
  public final TextView tvDetailNum;

  @NonNull
  public final TextView tvDetailPeople;

  @NonNull
  public final TextView tvDetailStatus;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final TextView tvPeople;

  private ActivityAllocateRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDetailCopy, @NonNull LinearLayout llDetailPeople,
      @NonNull LinearLayout main, @NonNull RecyclerView rvDetail, @NonNull TextView tvDetailCode,
      @NonNull TextView tvDetailNum, @NonNull TextView tvDetailPeople,
      @NonNull TextView tvDetailStatus, @NonNull TextView tvDetailTime, @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.ivDetailCopy = ivDetailCopy;
    this.llDetailPeople = llDetailPeople;
    this.main = main;
    this.rvDetail = rvDetail;
    this.tvDetailCode = tvDetailCode;
    this.tvDetailNum = tvDetailNum;
    this.tvDetailPeople = tvDetailPeople;
    this.tvDetailStatus = tvDetailStatus;
    this.tvDetailTime = tvDetailTime;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllocateRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllocateRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while
    // inflate still returns the inflated root rather than the parent. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_allocate_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllocateRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break this value names exactly the view
    // that was missing. Only the first absent view in this order is reported.
    int id;
    missingId: {
      id = R.id.ivDetailCopy;
      ImageView ivDetailCopy = rootView.findViewById(id);
      if (ivDetailCopy == null) {
        break missingId;
      }

      id = R.id.llDetailPeople;
      LinearLayout llDetailPeople = rootView.findViewById(id);
      if (llDetailPeople == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup or null check, so it can never reach the
      // missing-view branch. A root of another type fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvDetail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailCode;
      TextView tvDetailCode = rootView.findViewById(id);
      if (tvDetailCode == null) {
        break missingId;
      }

      id = R.id.tvDetailNum;
      TextView tvDetailNum = rootView.findViewById(id);
      if (tvDetailNum == null) {
        break missingId;
      }

      id = R.id.tvDetailPeople;
      TextView tvDetailPeople = rootView.findViewById(id);
      if (tvDetailPeople == null) {
        break missingId;
      }

      id = R.id.tvDetailStatus;
      TextView tvDetailStatus = rootView.findViewById(id);
      if (tvDetailStatus == null) {
        break missingId;
      }

      id = R.id.tvDetailTime;
      TextView tvDetailTime = rootView.findViewById(id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      return new ActivityAllocateRecordDetailBinding((LinearLayout) rootView, ivDetailCopy,
          llDetailPeople, main, rvDetail, tvDetailCode, tvDetailNum, tvDetailPeople, tvDetailStatus,
          tvDetailTime, tvPeople);
    }
    // getResourceName turns the saved int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
