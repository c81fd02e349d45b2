/*
 * Binds the invoice-entry layout activity_invoice_entry, whose root is a ConstraintLayout, to
 * typed fields for its inputs, containers and buttons, plus a nested action-bar binding. inflate
 * creates the view tree and hands its root to bind. bind checks each required ID in sequence and
 * either returns an instance with every field set or throws a NullPointerException naming the
 * first absent ID. The layout field comes from passing the child with ID layout to
 * AppCommonActionbarBackWhiteBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class InvoiceEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInvoiceBuyCode;

  @NonNull
  public final EditText etInvoiceBuyName;

  /**
   * Declared as TextView rather than EditText, so only the TextView API is available through this
   * field.
   */
  @NonNull
  public final TextView etInvoiceData;

  @NonNull
  public final EditText etInvoiceMoney;

  @NonNull
  public final EditText etInvoiceNumber;

  @NonNull
  public final EditText etInvoiceSaleName;

  /**
   * A binding object for the included bar rather than a View; its own fields give access to the
   * views inside it.
   */
  @NonNull
  public final AppCommonActionbarBackWhiteBinding layout;

  @NonNull
  public final ShapeLinearLayout ll;

  @NonNull
  public final LinearLayout llCompany;

  /**
   * Despite the ll prefix, this is a TextView, matching the cast in bind.
   */
  @NonNull
  public final TextView llInvoiceType;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeLinearLayout sllLookAll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDetailUpLoad;

  private InvoiceEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInvoiceBuyCode, @NonNull EditText etInvoiceBuyName,
      @NonNull TextView etInvoiceData, @NonNull EditText etInvoiceMoney,
      @NonNull EditText etInvoiceNumber, @NonNull EditText etInvoiceSaleName,
      @NonNull AppCommonActionbarBackWhiteBinding layout, @NonNull ShapeLinearLayout ll,
      @NonNull LinearLayout llCompany, @NonNull TextView llInvoiceType,
      @NonNull ConstraintLayout main, @NonNull ShapeLinearLayout sllLookAll, @NonNull TextView tv,
      @NonNull ShapeTextView tvCommit, @NonNull TextView tvCompany,
      @NonNull TextView tvDetailUpLoad) {
    this.rootView = rootView;
    this.etInvoiceBuyCode = etInvoiceBuyCode;
    this.etInvoiceBuyName = etInvoiceBuyName;
    this.etInvoiceData = etInvoiceData;
    this.etInvoiceMoney = etInvoiceMoney;
    this.etInvoiceNumber = etInvoiceNumber;
    this.etInvoiceSaleName = etInvoiceSaleName;
    this.layout = layout;
    this.ll = ll;
    this.llCompany = llCompany;
    this.llInvoiceType = llInvoiceType;
    this.main = main;
    this.sllLookAll = sllLookAll;
    this.tv = tv;
    this.tvCommit = tvCommit;
    this.tvCompany = tvCompany;
    this.tvDetailUpLoad = tvDetailUpLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_invoice_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceEntryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it identifies the view that was not found.
    missingId: {
      id = R.id.etInvoiceBuyCode;
      EditText etInvoiceBuyCode = (EditText) rootView.findViewById(id);
      if (etInvoiceBuyCode == null) {
        break missingId;
      }

      id = R.id.etInvoiceBuyName;
      EditText etInvoiceBuyName = (EditText) rootView.findViewById(id);
      if (etInvoiceBuyName == null) {
        break missingId;
      }

      id = R.id.etInvoiceData;
      TextView etInvoiceData = (TextView) rootView.findViewById(id);
      if (etInvoiceData == null) {
        break missingId;
      }

      id = R.id.etInvoiceMoney;
      EditText etInvoiceMoney = (EditText) rootView.findViewById(id);
      if (etInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.etInvoiceNumber;
      EditText etInvoiceNumber = (EditText) rootView.findViewById(id);
      if (etInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.etInvoiceSaleName;
      EditText etInvoiceSaleName = (EditText) rootView.findViewById(id);
      if (etInvoiceSaleName == null) {
        break missingId;
      }

      id = R.id.layout;
      // Kept as a plain View because it is handed to another binding's bind instead of being
      // stored directly.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before ll and the later IDs are
      // checked.
      AppCommonActionbarBackWhiteBinding binding_layout = AppCommonActionbarBackWhiteBinding.bind(layout);

      id = R.id.ll;
      ShapeLinearLayout ll = (ShapeLinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = (LinearLayout) rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.llInvoiceType;
      TextView llInvoiceType = (TextView) rootView.findViewById(id);
      if (llInvoiceType == null) {
        break missingId;
      }

      // No null check is needed since rootView is non-null. Its place among the lookups does not
      // change which missing ID gets reported.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sllLookAll;
      ShapeLinearLayout sllLookAll = (ShapeLinearLayout) rootView.findViewById(id);
      if (sllLookAll == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      ShapeTextView tvCommit = (ShapeTextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDetailUpLoad;
      TextView tvDetailUpLoad = (TextView) rootView.findViewById(id);
      if (tvDetailUpLoad == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and main are the same object.
      return new InvoiceEntryBinding((ConstraintLayout) rootView, etInvoiceBuyCode,
          etInvoiceBuyName, etInvoiceData, etInvoiceMoney, etInvoiceNumber, etInvoiceSaleName,
          binding_layout, ll, llCompany, llInvoiceType, main, sllLookAll, tv, tvCommit, tvCompany,
          tvDetailUpLoad);
    }
    // Example: if etInvoiceMoney is the first absent view in lookup order, the message ends with
    // etInvoiceMoney's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
