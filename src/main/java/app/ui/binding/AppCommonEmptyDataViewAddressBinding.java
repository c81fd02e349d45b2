/*
 * Binds the app_common_empty_data_view_address layout, whose LinearLayout root doubles as the
 * llEmpty view and holds one required TextView. bind checks only emptyDataTextView by id. The root
 * needs no lookup, so the only ways to fail are that id being missing or the root not being a
 * LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarolin.agent.R;

public final class AppCommonEmptyDataViewAddressBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyDataTextView;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * rootView and llEmpty end up as the same object, so a change made through one field, such as
   * visibility, shows through the other.
   */
  private AppCommonEmptyDataViewAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyDataTextView, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.emptyDataTextView = emptyDataTextView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonEmptyDataViewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonEmptyDataViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_common_empty_data_view_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonEmptyDataViewAddressBinding bind(@NonNull View rootView) {
    // Only one lookup can fail here, so when the throw is reached, id always holds
    // R.id.emptyDataTextView.
    int id;
    missingId: {
      id = R.id.emptyDataTextView;
      TextView emptyDataTextView = (TextView) rootView.findViewById(id);
      if (emptyDataTextView == null) {
        break missingId;
      }

      // The root layout itself is the llEmpty view.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new AppCommonEmptyDataViewAddressBinding((LinearLayout) rootView, emptyDataTextView,
          llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
