/*
 * Binds activity_outlet_profit, whose LinearLayout root holds etKeyword, tvSearch, sllSearch,
 * llFilter, a SmartRefreshLayout, the rvSeltaTix RecyclerView and an included layout wrapped by
 * EmptyDataViewBinding2. inflate creates the tree, and bind resolves the children in the
 * alphabetical order of their ids. bind hands the included layout to its own binding and throws a
 * NullPointerException naming the first missing id.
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

public final class SeltaTixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  /**
   * Nested binding for the included layout; its children are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final EmptyDataViewBinding2 layoutEmpty;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Refers to the same LinearLayout as the private root returned by getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSeltaTix;

  @NonNull
  public final ShapeLinearLayout sllSearch;

  @NonNull
  public final TextView tvSearch;

  private SeltaTixBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
      @NonNull EmptyDataViewBinding2 layoutEmpty, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout main, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSeltaTix, @NonNull ShapeLinearLayout sllSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.layoutEmpty = layoutEmpty;
    this.llFilter = llFilter;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvSeltaTix = rvSeltaTix;
    this.sllSearch = sllSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeltaTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeltaTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_outlet_profit, not a layout named after this class. attach false makes
    // inflate return this root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_outlet_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeltaTixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etKeyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // Found as a plain View and only later given a typed wrapper, so any view type under this id
      // passes the null check.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Resolving the included layout before llFilter means a failure inside that nested bind
      // appears before any later missing view is reported.
      EmptyDataViewBinding2 binding_layoutEmpty = EmptyDataViewBinding2.bind(layoutEmpty);

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so this step can never send control to the
      // missing-id branch.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSeltaTix;
      RecyclerView rvSeltaTix = rootView.findViewById(id);
      if (rvSeltaTix == null) {
        break missingId;
      }

      id = R.id.sllSearch;
      ShapeLinearLayout sllSearch = rootView.findViewById(id);
      if (sllSearch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new SeltaTixBinding((LinearLayout) rootView, etKeyword, binding_layoutEmpty,
          llFilter, main, refreshLayout, rvSeltaTix, sllSearch, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
