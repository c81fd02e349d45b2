/*
 * Gives typed access to ten required child views of the select_outlet_map layout, whose root must
 * be a ShapeLinearLayout. The views fall into three groups sharing the Bd, Gd and Tx tags, each
 * with a btn TextView, an ll LinearLayout and a tv Desc TextView, plus btnCancel. Inflation and
 * direct binding both end in bind, which checks every view before constructing the object.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class SelectOutletMapBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btnBd;

  /**
   * The only field whose name differs from its layout ID, because bind looks it up with
   * R.id.btn_cancel.
   */
  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final TextView btnGd;

  @NonNull
  public final TextView btnTx;

  @NonNull
  public final LinearLayout llBd;

  @NonNull
  public final LinearLayout llGd;

  @NonNull
  public final LinearLayout llTx;

  @NonNull
  public final TextView tvBdDesc;

  @NonNull
  public final TextView tvGdDesc;

  @NonNull
  public final TextView tvTxDesc;

  /**
   * Private, so an instance exists only after bind has found all ten views non-null.
   */
  private SelectOutletMapBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btnBd,
      @NonNull ShapeTextView btnCancel, @NonNull TextView btnGd, @NonNull TextView btnTx,
      @NonNull LinearLayout llBd, @NonNull LinearLayout llGd, @NonNull LinearLayout llTx,
      @NonNull TextView tvBdDesc, @NonNull TextView tvGdDesc, @NonNull TextView tvTxDesc) {
    this.rootView = rootView;
    this.btnBd = btnBd;
    this.btnCancel = btnCancel;
    this.btnGd = btnGd;
    this.btnTx = btnTx;
    this.llBd = llBd;
    this.llGd = llGd;
    this.llTx = llTx;
    this.tvBdDesc = tvBdDesc;
    this.tvGdDesc = tvGdDesc;
    this.tvTxDesc = tvTxDesc;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectOutletMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectOutletMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only. Attaching happens below, and it needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.select_outlet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectOutletMapBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.btnBd;
      TextView btnBd = rootView.findViewById(R.id.btnBd);
      if (btnBd == null) {
        break missingId;
      }

      // If btnBd is present but this view is absent, the exception message carries the resource
      // name of btn_cancel, not the field name btnCancel.
      id = R.id.btn_cancel;
      ShapeTextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGd;
      TextView btnGd = rootView.findViewById(R.id.btnGd);
      if (btnGd == null) {
        break missingId;
      }

      id = R.id.btnTx;
      TextView btnTx = rootView.findViewById(R.id.btnTx);
      if (btnTx == null) {
        break missingId;
      }

      id = R.id.llBd;
      LinearLayout llBd = rootView.findViewById(R.id.llBd);
      if (llBd == null) {
        break missingId;
      }

      id = R.id.llGd;
      LinearLayout llGd = rootView.findViewById(R.id.llGd);
      if (llGd == null) {
        break missingId;
      }

      id = R.id.llTx;
      LinearLayout llTx = rootView.findViewById(R.id.llTx);
      if (llTx == null) {
        break missingId;
      }

      id = R.id.tvBdDesc;
      TextView tvBdDesc = rootView.findViewById(R.id.tvBdDesc);
      if (tvBdDesc == null) {
        break missingId;
      }

      id = R.id.tvGdDesc;
      TextView tvGdDesc = rootView.findViewById(R.id.tvGdDesc);
      if (tvGdDesc == null) {
        break missingId;
      }

      id = R.id.tvTxDesc;
      TextView tvTxDesc = rootView.findViewById(R.id.tvTxDesc);
      if (tvTxDesc == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a ShapeLinearLayout. This
      // happens only after all ten lookups succeed.
      return new SelectOutletMapBinding((ShapeLinearLayout) rootView, btnBd, btnCancel, btnGd,
          btnTx, llBd, llGd, llTx, tvBdDesc, tvGdDesc, tvTxDesc);
    }
    // Runs only when a lookup broke out of the block. getResourceName turns the stored ID into a
    // readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
