/*
 * Wraps a list screen rooted at a LinearLayout with an included empty-state view, a
 * SmartRefreshLayout and a RecyclerView. bind first wraps the include in EmptyDataViewBinding2,
 * then takes the root itself as the main field, then looks up the two list views. It returns the
 * binding when all are present. Otherwise it throws NullPointerException naming the first id not
 * found.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 提现记录
 */
public final class WithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyDataViewBinding2 layoutEmpty;

  /**
   * Refers to the same object as rootView, so getRoot and main return one view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWithdrawalRecord;

  private WithdrawalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataViewBinding2 layoutEmpty, @NonNull LinearLayout main,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvWithdrawalRecord) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvWithdrawalRecord = rvWithdrawalRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape layout params, while addView
    // performs any attachment; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalRecordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    missingId: {
      // The include is checked first. If it is absent, id stays R.id.layoutEmpty and no other
      // lookup runs.
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The empty-state include is bound separately, so views missing inside it throw from
      // EmptyDataViewBinding2.bind.
      EmptyDataViewBinding2 binding_layoutEmpty = EmptyDataViewBinding2.bind(layoutEmpty);
      // Taken from the root instead of searched by id, so it can never be the missing view
      // reported below. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      // If refreshLayout is missing, id holds R.id.refreshLayout at the break, and
      // rvWithdrawalRecord is never looked up.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvWithdrawalRecord;
      RecyclerView rvWithdrawalRecord = rootView.findViewById(id);
      if (rvWithdrawalRecord == null) {
        break missingId;
      }

      // The root is passed both as rootView and as main, through a repeat of the cast already done
      // for main.
      return new WithdrawalRecordBinding((LinearLayout) rootView, binding_layoutEmpty, main,
          refreshLayout, rvWithdrawalRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
