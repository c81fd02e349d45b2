/*
 * Binds the views of the adapter_allocate_detail layout to typed final fields. inflate builds the
 * layout and hands its root to bind, which looks up each required child by id and either returns a
 * fully filled binding or throws naming the first id it could not find. Callers read the public
 * fields from the returned instance, and getRoot gives back the LinearLayout root to attach or
 * display.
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

import com.quarolin.agent.R;

public final class AdapterAllocateDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvDetailCopy;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvItemSn;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked are
   * non-null.
   */
  private AdapterAllocateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvDetailCopy, @NonNull TextView tvDetailName,
      @NonNull TextView tvItemSn, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.tvDetailCopy = tvDetailCopy;
    this.tvDetailName = tvDetailName;
    this.tvItemSn = tvItemSn;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllocateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllocateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root rather than the parent, which is
    // what bind needs. Passing parent still lets layout params be built from it. If attachToParent
    // is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.adapter_allocate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllocateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDetailCopy;
      ImageView tvDetailCopy = (ImageView) rootView.findViewById(id);
      if (tvDetailCopy == null) {
        break missingId;
      }

      id = R.id.tvDetailName;
      TextView tvDetailName = (TextView) rootView.findViewById(id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tvItemSn;
      TextView tvItemSn = (TextView) rootView.findViewById(id);
      if (tvItemSn == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new AdapterAllocateDetailBinding((LinearLayout) rootView, tvDetailCopy, tvDetailName,
          tvItemSn, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
