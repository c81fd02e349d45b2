/*
 * Holds the views of an invoice record detail layout: two LinearLayouts and ten TextViews. The
 * one-argument inflate delegates with no parent; the three-argument form inflates detached,
 * optionally attaches, then calls bind. bind resolves all twelve children in field order and
 * constructs the holder only when every lookup returns a view. The holder's fields are final and
 * never reassigned.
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

public final class InvoiceRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetailLookFile;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvDetailBuyCompany;

  @NonNull
  public final TextView tvDetailBuyCompanyCode;

  @NonNull
  public final TextView tvDetailCompany;

  @NonNull
  public final TextView tvDetailLookFile;

  @NonNull
  public final TextView tvDetailMoney;

  @NonNull
  public final TextView tvDetailNo;

  @NonNull
  public final TextView tvDetailReason;

  @NonNull
  public final TextView tvDetailStatus;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final TextView tvDetailType;

  private InvoiceRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetailLookFile, @NonNull LinearLayout llReason,
      @NonNull TextView tvDetailBuyCompany, @NonNull TextView tvDetailBuyCompanyCode,
      @NonNull TextView tvDetailCompany, @NonNull TextView tvDetailLookFile,
      @NonNull TextView tvDetailMoney, @NonNull TextView tvDetailNo, @NonNull TextView tvDetailReason,
      @NonNull TextView tvDetailStatus, @NonNull TextView tvDetailTime,
      @NonNull TextView tvDetailType) {
    this.rootView = rootView;
    this.llDetailLookFile = llDetailLookFile;
    this.llReason = llReason;
    this.tvDetailBuyCompany = tvDetailBuyCompany;
    this.tvDetailBuyCompanyCode = tvDetailBuyCompanyCode;
    this.tvDetailCompany = tvDetailCompany;
    this.tvDetailLookFile = tvDetailLookFile;
    this.tvDetailMoney = tvDetailMoney;
    this.tvDetailNo = tvDetailNo;
    this.tvDetailReason = tvDetailReason;
    this.tvDetailStatus = tvDetailStatus;
    this.tvDetailTime = tvDetailTime;
    this.tvDetailType = tvDetailType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout_width and layout_height attributes are not applied, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_record_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceRecordDetailBinding bind(@NonNull View rootView) {
    // Each findViewById call searches the whole tree from rootView, including rootView itself, and
    // returns the first match found in traversal order if an ID occurs more than once.
    int id;
    missingId: {
      id = R.id.llDetailLookFile;
      LinearLayout llDetailLookFile = rootView.findViewById(id);
      if (llDetailLookFile == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tvDetailBuyCompany;
      TextView tvDetailBuyCompany = rootView.findViewById(id);
      if (tvDetailBuyCompany == null) {
        break missingId;
      }

      id = R.id.tvDetailBuyCompanyCode;
      TextView tvDetailBuyCompanyCode = rootView.findViewById(id);
      if (tvDetailBuyCompanyCode == null) {
        break missingId;
      }

      id = R.id.tvDetailCompany;
      TextView tvDetailCompany = rootView.findViewById(id);
      if (tvDetailCompany == null) {
        break missingId;
      }

      id = R.id.tvDetailLookFile;
      TextView tvDetailLookFile = rootView.findViewById(id);
      if (tvDetailLookFile == null) {
        break missingId;
      }

      id = R.id.tvDetailMoney;
      TextView tvDetailMoney = rootView.findViewById(id);
      if (tvDetailMoney == null) {
        break missingId;
      }

      id = R.id.tvDetailNo;
      TextView tvDetailNo = rootView.findViewById(id);
      if (tvDetailNo == null) {
        break missingId;
      }

      // Like every other child, the reason views are mandatory. Only their presence in the tree is
      // checked, not their visibility, so a hidden view still satisfies the lookup.
      id = R.id.tvDetailReason;
      TextView tvDetailReason = rootView.findViewById(id);
      if (tvDetailReason == null) {
        break missingId;
      }

      id = R.id.tvDetailStatus;
      TextView tvDetailStatus = rootView.findViewById(id);
      if (tvDetailStatus == null) {
        break missingId;
      }

      id = R.id.tvDetailTime;
      TextView tvDetailTime = rootView.findViewById(id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = R.id.tvDetailType;
      TextView tvDetailType = rootView.findViewById(id);
      if (tvDetailType == null) {
        break missingId;
      }

      return new InvoiceRecordDetailBinding((LinearLayout) rootView, llDetailLookFile, llReason,
          tvDetailBuyCompany, tvDetailBuyCompanyCode, tvDetailCompany, tvDetailLookFile,
          tvDetailMoney, tvDetailNo, tvDetailReason, tvDetailStatus, tvDetailTime, tvDetailType);
    }
    // Reached only by a break, with id holding the first missing view's ID. For example, if
    // tvDetailMoney is absent after all earlier lookups succeed, the message names tvDetailMoney.
    // The failure is an unchecked NullPointerException, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
