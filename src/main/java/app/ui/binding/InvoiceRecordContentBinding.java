/*
 * Gives typed access to the views of the adapter_invoice_record_content layout, whose root is a
 * ShapeLinearLayout. inflate can take the parent that will hold the view, and bind looks up each
 * of seven children by id, stopping at the first absent one and throwing with its resource name;
 * otherwise all seven are passed to the private constructor together with the root.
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

public final class InvoiceRecordContentBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvInvoiceCode;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvInvoiceReason;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceTime;

  @NonNull
  public final View view;

  /**
   * Called only from bind, so each argument here has passed a null check and the root has already
   * been cast.
   */
  private InvoiceRecordContentBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llReason, @NonNull TextView tvInvoiceCode,
      @NonNull TextView tvInvoicePrice, @NonNull TextView tvInvoiceReason,
      @NonNull TextView tvInvoiceStatus, @NonNull TextView tvInvoiceTime, @NonNull View view) {
    this.rootView = rootView;
    this.llReason = llReason;
    this.tvInvoiceCode = tvInvoiceCode;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvInvoiceReason = tvInvoiceReason;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceTime = tvInvoiceTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater builds the root's layout params for that container while
    // attach stays false; the view is then added only if asked, so a caller can get fitting params
    // without adding the view. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_invoice_record_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceRecordContentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path, skipping the
    // constructor.
    missingId: {
      id = R.id.llReason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCode;
      TextView tvInvoiceCode = rootView.findViewById(id);
      if (tvInvoiceCode == null) {
        break missingId;
      }

      id = R.id.tvInvoicePrice;
      TextView tvInvoicePrice = rootView.findViewById(id);
      if (tvInvoicePrice == null) {
        break missingId;
      }

      id = R.id.tvInvoiceReason;
      TextView tvInvoiceReason = rootView.findViewById(id);
      if (tvInvoiceReason == null) {
        break missingId;
      }

      id = R.id.tvInvoiceStatus;
      TextView tvInvoiceStatus = rootView.findViewById(id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTime;
      TextView tvInvoiceTime = rootView.findViewById(id);
      if (tvInvoiceTime == null) {
        break missingId;
      }

      // The view field has only the plain View type, so this check proves the id is present but
      // nothing about the widget class.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root of another type fails here with a class cast error, not the missing-view error.
      return new InvoiceRecordContentBinding((ShapeLinearLayout) rootView, llReason, tvInvoiceCode,
          tvInvoicePrice, tvInvoiceReason, tvInvoiceStatus, tvInvoiceTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
