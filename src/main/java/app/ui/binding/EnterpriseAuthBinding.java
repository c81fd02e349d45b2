/*
 * Binds the enterprise authentication screen. It holds text inputs for the company's details,
 * legal representative and bank account, image slots for licence and ID card pictures, a commit
 * button and a failure panel. Callers get an instance from either inflate overload or from bind on
 * an already inflated view; every path ends in bind, which resolves all twenty-one child views by
 * id before building the object. The result is immutable, and each public field is non-null once
 * construction returns, so screen code can read them without checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class EnterpriseAuthBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEnterpriseBankAccount;

  @NonNull
  public final EditText etEnterpriseBankName;

  @NonNull
  public final EditText etEnterpriseCode;

  @NonNull
  public final EditText etEnterpriseFullName;

  @NonNull
  public final EditText etEnterpriseIDCardNum;

  @NonNull
  public final EditText etEnterpriseLegalName;

  @NonNull
  public final EditText etEnterprisePhone;

  @NonNull
  public final EditText etEnterpriseRegisterAddress;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivHandLicencePic;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  /**
   * This is a ShapeConstraintLayout, so the view with this id must be of that type, or the
   * assignment in bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final ShapeConstraintLayout sclFail;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvFailResult;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private EnterpriseAuthBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEnterpriseBankAccount, @NonNull EditText etEnterpriseBankName,
      @NonNull EditText etEnterpriseCode, @NonNull EditText etEnterpriseFullName,
      @NonNull EditText etEnterpriseIDCardNum, @NonNull EditText etEnterpriseLegalName,
      @NonNull EditText etEnterprisePhone, @NonNull EditText etEnterpriseRegisterAddress,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivFail,
      @NonNull ImageView ivHandLicencePic, @NonNull ImageView ivIdCardBack,
      @NonNull ImageView ivIdCardFront, @NonNull ShapeConstraintLayout sclFail,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull ShapeTextView tvCommit, @NonNull TextView tvFail, @NonNull TextView tvFailResult) {
    this.rootView = rootView;
    this.etEnterpriseBankAccount = etEnterpriseBankAccount;
    this.etEnterpriseBankName = etEnterpriseBankName;
    this.etEnterpriseCode = etEnterpriseCode;
    this.etEnterpriseFullName = etEnterpriseFullName;
    this.etEnterpriseIDCardNum = etEnterpriseIDCardNum;
    this.etEnterpriseLegalName = etEnterpriseLegalName;
    this.etEnterprisePhone = etEnterprisePhone;
    this.etEnterpriseRegisterAddress = etEnterpriseRegisterAddress;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivFail = ivFail;
    this.ivHandLicencePic = ivHandLicencePic;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.sclFail = sclFail;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCommit = tvCommit;
    this.tvFail = tvFail;
    this.tvFailResult = tvFailResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with true LayoutInflater would return the parent instead
    // of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_enterprise_auth, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseAuthBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming exactly the view that was
    // not found; views later in the list are never checked after a miss.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // with both etEnterpriseCode and tvCommit absent, the block exits at etEnterpriseCode and
      // tvCommit is never looked up.
      id = R.id.etEnterpriseBankAccount;
      EditText etEnterpriseBankAccount = rootView.findViewById(id);
      if (etEnterpriseBankAccount == null) {
        break missingId;
      }

      id = R.id.etEnterpriseBankName;
      EditText etEnterpriseBankName = rootView.findViewById(id);
      if (etEnterpriseBankName == null) {
        break missingId;
      }

      id = R.id.etEnterpriseCode;
      EditText etEnterpriseCode = rootView.findViewById(id);
      if (etEnterpriseCode == null) {
        break missingId;
      }

      id = R.id.etEnterpriseFullName;
      EditText etEnterpriseFullName = rootView.findViewById(id);
      if (etEnterpriseFullName == null) {
        break missingId;
      }

      id = R.id.etEnterpriseIDCardNum;
      EditText etEnterpriseIDCardNum = rootView.findViewById(id);
      if (etEnterpriseIDCardNum == null) {
        break missingId;
      }

      id = R.id.etEnterpriseLegalName;
      EditText etEnterpriseLegalName = rootView.findViewById(id);
      if (etEnterpriseLegalName == null) {
        break missingId;
      }

      id = R.id.etEnterprisePhone;
      EditText etEnterprisePhone = rootView.findViewById(id);
      if (etEnterprisePhone == null) {
        break missingId;
      }

      id = R.id.etEnterpriseRegisterAddress;
      EditText etEnterpriseRegisterAddress = rootView.findViewById(id);
      if (etEnterpriseRegisterAddress == null) {
        break missingId;
      }

      id = R.id.ivBusinessLicense;
      ImageView ivBusinessLicense = rootView.findViewById(id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ivFail;
      ImageView ivFail = rootView.findViewById(id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.ivHandLicencePic;
      ImageView ivHandLicencePic = rootView.findViewById(id);
      if (ivHandLicencePic == null) {
        break missingId;
      }

      id = R.id.ivIdCardBack;
      ImageView ivIdCardBack = rootView.findViewById(id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.ivIdCardFront;
      ImageView ivIdCardFront = rootView.findViewById(id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.sclFail;
      ShapeConstraintLayout sclFail = rootView.findViewById(id);
      if (sclFail == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      // tvCommit is a ShapeTextView; a plain TextView with this id would make the assignment throw
      // ClassCastException rather than take the missing-id path.
      ShapeTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvFail;
      TextView tvFail = rootView.findViewById(id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tvFailResult;
      TextView tvFailResult = rootView.findViewById(id);
      if (tvFailResult == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups return non-null; the cast requires the layout's
      // top element to be a LinearLayout.
      return new EnterpriseAuthBinding((LinearLayout) rootView, etEnterpriseBankAccount,
          etEnterpriseBankName, etEnterpriseCode, etEnterpriseFullName, etEnterpriseIDCardNum,
          etEnterpriseLegalName, etEnterprisePhone, etEnterpriseRegisterAddress, ivBusinessLicense,
          ivFail, ivHandLicencePic, ivIdCardBack, ivIdCardFront, sclFail, tv2, tv3, tv4, tv5,
          tvCommit, tvFail, tvFailResult);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message ends
    // in id/etEnterpriseCode rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a mismatched layout fail at bind time instead
    // of later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
