/*
 * Wraps the activity_allocate_record layout so callers reach its keyword box, three tab rows,
 * filter row, refresh wrapper, list and empty-state view through typed fields instead of repeated
 * lookups. Both inflate overloads funnel into bind, which looks up each required child by id in a
 * fixed order and calls the private constructor only once all are found, so an instance always
 * holds every field non-null. The first child that cannot be found ends the lookup and is named in
 * the error.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAllocateRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind fills it by casting the view it was
   * given, so it is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  /**
   * Holds a nested binding rather than a View: bind finds the included child by id and hands it to
   * EmptyDataViewBinding2.bind, so that child's own views are reached through this object.
   */
  @NonNull
  public final EmptyDataViewBinding2 layoutEmpty;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAllocateRecord;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewDown;

  private ActivityAllocateRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etKeyword, @NonNull EmptyDataViewBinding2 layoutEmpty,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llBack, @NonNull LinearLayout llDown,
      @NonNull LinearLayout llFilter, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAllocateRecord, @NonNull ShapeLinearLayout sllSearch,
      @NonNull TextView tvAll, @NonNull TextView tvBack, @NonNull TextView tvDown,
      @NonNull TextView tvSearch, @NonNull View viewAll, @NonNull View viewBack,
      @NonNull View viewDown) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.layoutEmpty = layoutEmpty;
    this.llAll = llAll;
    this.llBack = llBack;
    this.llDown = llDown;
    this.llFilter = llFilter;
    this.refreshLayout = refreshLayout;
    this.rvAllocateRecord = rvAllocateRecord;
    this.sllSearch = sllSearch;
    this.tvAll = tvAll;
    this.tvBack = tvBack;
    this.tvDown = tvDown;
    this.tvSearch = tvSearch;
    this.viewAll = viewAll;
    this.viewBack = viewBack;
    this.viewDown = viewDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllocateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllocateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below instead, so the
    // parent only supplies layout parameters here. Passing attachToParent as true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_allocate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllocateRecordBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a break leaves the block it still holds the
      // id of the child that was missing.
      id = R.id.etKeyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so the nested binding is built even when a later
      // child turns out to be missing and the whole call fails.
      EmptyDataViewBinding2 binding_layoutEmpty = EmptyDataViewBinding2.bind(layoutEmpty);

      id = R.id.llAll;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llDown;
      LinearLayout llDown = rootView.findViewById(id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvAllocateRecord;
      RecyclerView rvAllocateRecord = rootView.findViewById(id);
      if (rvAllocateRecord == null) {
        break missingId;
      }

      id = R.id.sllSearch;
      ShapeLinearLayout sllSearch = rootView.findViewById(id);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDown;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewAll;
      View viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.viewBack;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewDown;
      View viewDown = rootView.findViewById(id);
      if (viewDown == null) {
        break missingId;
      }

      // The cast comes only after all sixteen lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityAllocateRecordBinding((LinearLayout) rootView, etKeyword,
          binding_layoutEmpty, llAll, llBack, llDown, llFilter, refreshLayout, rvAllocateRecord,
          sllSearch, tvAll, tvBack, tvDown, tvSearch, viewAll, viewBack, viewDown);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so with tvSearch absent the message ends in id/tvSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
