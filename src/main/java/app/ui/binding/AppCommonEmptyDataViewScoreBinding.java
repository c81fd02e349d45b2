/*
 * Binds the R.layout.app_common_empty_data_view_score layout, which exposes no child views, only
 * its LinearLayout root. bind does just a null check and a cast, so it never looks up resource
 * IDs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class AppCommonEmptyDataViewScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AppCommonEmptyDataViewScoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonEmptyDataViewScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonEmptyDataViewScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.app_common_empty_data_view_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonEmptyDataViewScoreBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-ID path, so a null root is rejected by name
    // instead. A non-LinearLayout root throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppCommonEmptyDataViewScoreBinding((LinearLayout) rootView);
  }
}
