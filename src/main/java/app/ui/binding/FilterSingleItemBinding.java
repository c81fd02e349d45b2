/*
 * Inflates or wraps the single-choice filter item layout and holds its dialog icon, flexbox
 * container and title view. inflate feeds into bind, which looks each child up by id in a fixed
 * order and throws a NullPointerException naming the first one absent, so an existing instance has
 * all three fields set.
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
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.google.android.flexbox.FlexboxLayout;

public final class FilterSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivSingleDialog;

  @NonNull
  public final FlexboxLayout llDictContainer;

  @NonNull
  public final TextView tvFilterTitle;

  private FilterSingleItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivSingleDialog,
      @NonNull FlexboxLayout llDictContainer, @NonNull TextView tvFilterTitle) {
    this.root = root;
    this.ivSingleDialog = ivSingleDialog;
    this.llDictContainer = llDictContainer;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FilterSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done by
    // addView only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSingleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so breaking out leaves id naming the failed
    // lookup: if ivSingleDialog resolves but ll_dict_container does not, the message names
    // ll_dict_container.
    missingId: {
      id = R.id.ivSingleDialog;
      ImageView ivSingleDialog = rootView.findViewById(id);
      if (ivSingleDialog == null) {
        break missingId;
      }

      id = R.id.ll_dict_container;
      FlexboxLayout llDictContainer = rootView.findViewById(id);
      if (llDictContainer == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = rootView.findViewById(id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; findViewById matches the root or a view
      // under it, so each id must sit inside this layout.
      return new FilterSingleItemBinding((LinearLayout) rootView, ivSingleDialog, llDictContainer,
          tvFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
