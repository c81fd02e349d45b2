/*
 * Binds the app_common_empty_data_view_new layout, giving typed access to its message text and to
 * the layout itself. The inflate overloads load the layout and call bind. bind checks the single
 * required child and throws if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class EmptyDataViewBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyDataTextView;

  /**
   * Same object as the root. It is exposed under its own name so callers can address the container
   * directly.
   */
  @NonNull
  public final LinearLayout llEmpty;

  private EmptyDataViewBinding2(@NonNull LinearLayout rootView, @NonNull TextView emptyDataTextView,
      @NonNull LinearLayout llEmpty) {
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
  public static EmptyDataViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root itself. Adding it to the
    // parent is a separate step.
    View root = inflater.inflate(R.layout.app_common_empty_data_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataViewBinding2 bind(@NonNull View rootView) {
    // Find the required view; if it is missing, it is reported by its resource name.
    int id;
    // Only one lookup here can fail, so when the exception is thrown it always names
    // emptyDataTextView.
    missingId: {
      id = R.id.emptyDataTextView;
      TextView emptyDataTextView = rootView.findViewById(id);
      if (emptyDataTextView == null) {
        break missingId;
      }

      // llEmpty is not looked up: it is the root itself. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new EmptyDataViewBinding2((LinearLayout) rootView, emptyDataTextView, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
