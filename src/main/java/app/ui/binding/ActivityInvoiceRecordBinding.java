/*
 * Gives typed access to the views of the invoice record screen. inflate builds the view tree and
 * passes its root to bind, which finds each required child by ID. bind stops at the first missing
 * view with a NullPointerException that names it, and otherwise hands every reference to the
 * private constructor. Once built, the binding only returns these final references.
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
 * Holds the views of the activity_invoice_record layout. layoutEmpty is an included layout bound
 * as EmptyDataViewBinding2, and main is the root itself.
 */
public final class ActivityInvoiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyDataViewBinding2 layoutEmpty;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvRecordTitle;

  private ActivityInvoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataViewBinding2 layoutEmpty, @NonNull LinearLayout main,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecord,
      @NonNull RecyclerView rvRecordTitle) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.rvRecordTitle = rvRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned root is the layout's own LinearLayout,
    // which bind requires.
    View root = inflater.inflate(R.layout.activity_invoice_record, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Any exception from EmptyDataViewBinding2.bind propagates here, before refreshLayout and
      // the two lists are looked up.
      EmptyDataViewBinding2 binding_layoutEmpty = EmptyDataViewBinding2.bind(layoutEmpty);

      // Needs no lookup and can never be missing; it is the same object as rootView, so getRoot()
      // and main return one view.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      // Here refreshLayout must be a SmartRefreshLayout; a view of another class under this ID
      // fails with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = (RecyclerView) rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.rvRecordTitle;
      RecyclerView rvRecordTitle = (RecyclerView) rootView.findViewById(id);
      if (rvRecordTitle == null) {
        break missingId;
      }

      return new ActivityInvoiceRecordBinding((LinearLayout) rootView, binding_layoutEmpty, main,
          refreshLayout, rvRecord, rvRecordTitle);
    }
    // Only lookups that set id can be reported. main is never checked, so the message always names
    // one of layoutEmpty, refreshLayout, rvRecord or rvRecordTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
