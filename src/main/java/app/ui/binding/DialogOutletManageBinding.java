/*
 * Binds the dialog_outlet_manage layout: a ShapeLinearLayout root with two ShapeTextViews and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind looks up btn_confirm,
 * btn_reset and rv_filter_list in that order and throws NullPointerException naming the first one
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogOutletManageBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ShapeTextView btnReset;

  @NonNull
  public final RecyclerView rvFilterList;

  private DialogOutletManageBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnConfirm, @NonNull ShapeTextView btnReset,
      @NonNull RecyclerView rvFilterList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.rvFilterList = rvFilterList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutletManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutletManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root, and attaching is done with
    // addView only when asked.
    View root = inflater.inflate(R.layout.dialog_outlet_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutletManageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when any break reaches the exception it names exactly the
    // view that failed.
    missingId: {
      // The resource ids here are snake_case while the fields are camelCase. Only the id must
      // match the layout, so a renamed id must be changed on this line as well.
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = (ShapeTextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ShapeTextView btnReset = (ShapeTextView) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.rv_filter_list;
      RecyclerView rvFilterList = (RecyclerView) rootView.findViewById(id);
      if (rvFilterList == null) {
        break missingId;
      }

      // The root is cast, so the layout must have a ShapeLinearLayout at its top or bind throws
      // ClassCastException.
      return new DialogOutletManageBinding((ShapeLinearLayout) rootView, btnConfirm, btnReset,
          rvFilterList);
    }
    // For example, a missing rv_filter_list leaves id at R.id.rv_filter_list and the message ends
    // in ":id/rv_filter_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
