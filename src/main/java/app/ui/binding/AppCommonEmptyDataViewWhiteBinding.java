/*
 * Wraps the app_common_empty_data_view_white layout, whose LinearLayout root is the only view
 * referenced, so bind just checks that root and casts it.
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

public final class AppCommonEmptyDataViewWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AppCommonEmptyDataViewWhiteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonEmptyDataViewWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonEmptyDataViewWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind casts
    // directly.
    View root = inflater.inflate(R.layout.app_common_empty_data_view_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonEmptyDataViewWhiteBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only missing case checked, and the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the layout root is not a LinearLayout.
    return new AppCommonEmptyDataViewWhiteBinding((LinearLayout) rootView);
  }
}
