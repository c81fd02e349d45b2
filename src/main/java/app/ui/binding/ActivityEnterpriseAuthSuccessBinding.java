/*
 * Holds typed references to the views of the activity_enterprise_auth_success layout, so callers
 * reach each view without repeating lookups. Both inflate overloads build the view tree and hand
 * it to bind, and bind can also be called directly on a tree that is already inflated. bind
 * resolves each required child by id in a fixed order and throws as soon as one is absent. The
 * layout root serves as both rootView and main, and the child with id layout is wrapped in its own
 * ActionBarBinding. Every reference is final and set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityEnterpriseAuthSuccessBinding implements ViewBinding {
  /**
   * This is the same object as main and is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by ActionBarBinding.bind from the view found under R.id.layout, so its own children are
   * reached through this nested binding.
   */
  @NonNull
  public final ActionBarBinding layout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvEnterpriseBankAccount;

  @NonNull
  public final TextView tvEnterpriseBankName;

  @NonNull
  public final TextView tvEnterpriseCode;

  @NonNull
  public final TextView tvEnterpriseFullName;

  @NonNull
  public final TextView tvEnterpriseIDCardNum;

  @NonNull
  public final TextView tvEnterpriseLegalName;

  @NonNull
  public final TextView tvEnterprisePhone;

  @NonNull
  public final TextView tvEnterpriseRegisterAddress;

  @NonNull
  public final ShapeTextView tvUpdateAccount;

  private ActivityEnterpriseAuthSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding layout, @NonNull ConstraintLayout main,
      @NonNull TextView tvEnterpriseBankAccount, @NonNull TextView tvEnterpriseBankName,
      @NonNull TextView tvEnterpriseCode, @NonNull TextView tvEnterpriseFullName,
      @NonNull TextView tvEnterpriseIDCardNum, @NonNull TextView tvEnterpriseLegalName,
      @NonNull TextView tvEnterprisePhone, @NonNull TextView tvEnterpriseRegisterAddress,
      @NonNull ShapeTextView tvUpdateAccount) {
    this.rootView = rootView;
    this.layout = layout;
    this.main = main;
    this.tvEnterpriseBankAccount = tvEnterpriseBankAccount;
    this.tvEnterpriseBankName = tvEnterpriseBankName;
    this.tvEnterpriseCode = tvEnterpriseCode;
    this.tvEnterpriseFullName = tvEnterpriseFullName;
    this.tvEnterpriseIDCardNum = tvEnterpriseIDCardNum;
    this.tvEnterpriseLegalName = tvEnterpriseLegalName;
    this.tvEnterprisePhone = tvEnterprisePhone;
    this.tvEnterpriseRegisterAddress = tvEnterpriseRegisterAddress;
    this.tvUpdateAccount = tvUpdateAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it. attachToRoot
    // is always false here, so the call returns the layout root that bind expects rather than the
    // parent, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_enterprise_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseAuthSuccessBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a view is missing it still holds the id that
    // failed and the error after the block can name it.
    int id;
    // Labeled block: any break skips the return and falls through to the exception, so reaching
    // the end means every required view was found.
    missingId: {
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

      // The root itself is the main view, so it needs no lookup and no null check. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvEnterpriseBankAccount;
      TextView tvEnterpriseBankAccount = (TextView) rootView.findViewById(id);
      if (tvEnterpriseBankAccount == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseBankName;
      TextView tvEnterpriseBankName = (TextView) rootView.findViewById(id);
      if (tvEnterpriseBankName == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseCode;
      TextView tvEnterpriseCode = (TextView) rootView.findViewById(id);
      if (tvEnterpriseCode == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseFullName;
      TextView tvEnterpriseFullName = (TextView) rootView.findViewById(id);
      if (tvEnterpriseFullName == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseIDCardNum;
      TextView tvEnterpriseIDCardNum = (TextView) rootView.findViewById(id);
      if (tvEnterpriseIDCardNum == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseLegalName;
      TextView tvEnterpriseLegalName = (TextView) rootView.findViewById(id);
      if (tvEnterpriseLegalName == null) {
        break missingId;
      }

      id = R.id.tvEnterprisePhone;
      TextView tvEnterprisePhone = (TextView) rootView.findViewById(id);
      if (tvEnterprisePhone == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseRegisterAddress;
      TextView tvEnterpriseRegisterAddress = (TextView) rootView.findViewById(id);
      if (tvEnterpriseRegisterAddress == null) {
        break missingId;
      }

      id = R.id.tvUpdateAccount;
      // The cast ties this id to a ShapeTextView, so changing its type in the layout without
      // changing it here throws ClassCastException.
      ShapeTextView tvUpdateAccount = (ShapeTextView) rootView.findViewById(id);
      if (tvUpdateAccount == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as main.
      return new ActivityEnterpriseAuthSuccessBinding(main, binding_layout,
          main, tvEnterpriseBankAccount, tvEnterpriseBankName, tvEnterpriseCode,
          tvEnterpriseFullName, tvEnterpriseIDCardNum, tvEnterpriseLegalName, tvEnterprisePhone,
          tvEnterpriseRegisterAddress, tvUpdateAccount);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing
    // tvEnterpriseCode produces a message ending in ":id/tvEnterpriseCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
