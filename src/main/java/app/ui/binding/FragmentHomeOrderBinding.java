/*
 * Binds the fragment_home_order layout, whose root is a ShapeLinearLayout holding one TextView for
 * the order number. inflate builds the tree and calls bind, which checks that the text view exists
 * before returning the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FragmentHomeOrderBinding implements ViewBinding {
  @NonNull private final ShapeLinearLayout rootView;

  @NonNull public final TextView tvHomeOrderNum;

  private FragmentHomeOrderBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvHomeOrderNum) {
    this.rootView = rootView;
    this.tvHomeOrderNum = tvHomeOrderNum;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after inflation, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOrderBinding bind(@NonNull View rootView) {
    // Only one view is required, so the check throws directly instead of tracking the last ID
    // tried.
    TextView tvHomeOrderNum = rootView.findViewById(R.id.tvHomeOrderNum);
    if (tvHomeOrderNum == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tvHomeOrderNum)));
    }

    // Throws ClassCastException if the layout's top element is not a ShapeLinearLayout.
    return new FragmentHomeOrderBinding((ShapeLinearLayout) rootView, tvHomeOrderNum);
  }
}
