/*
 * Wraps a layout rooted at a ConstraintLayout with two plain images, a RoundedImageView
 * background, a ShapeLinearLayout and a RecyclerView list. inflate builds the view from
 * R.layout.dialog_home and passes it to bind. bind looks up the five children in order and either
 * returns the filled binding or throws, naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogHomeBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Declared as ShapeLinearLayout even though the same id name is a plain LinearLayout in the
   * outlet item binding. Each lookup is cast to this class's own field type, so the layout behind
   * this binding must use the shape type.
   */
  @NonNull
  public final ShapeLinearLayout ll;

  @NonNull
  public final RecyclerView rvList;

  private DialogHomeBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull RoundedImageView ivBg, @NonNull ImageView ivCancel, @NonNull ShapeLinearLayout ll,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ll = ll;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating with attachToRoot false keeps bind working on the
    // inflated root in both cases. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBinding2 bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // Each step records the id before looking it up. If, say, ivCancel is absent, the thrown
    // message names ivCancel, and ll and rvList are not checked.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBg;
      RoundedImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll;
      ShapeLinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the passed root is another view
      // type.
      return new DialogHomeBinding2((ConstraintLayout) rootView, iv, ivBg, ivCancel, ll, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
