/*
 * Binds the enterprise authentication screen's views into an EnterpriseAuthActivity and later
 * releases them. The two-argument constructor finds each view by id under a root view and casts it
 * into the activity's fields. It also gives the four image views and the commit button a click
 * listener that forwards to the activity's onClick, and keeps those five views in its own fields.
 * unbind clears the activity's fields, detaches those listeners, and works once per binding.
 */
package com.quarolin.agent.tabfour.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EnterpriseAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private EnterpriseAuthActivity target;

  private View viewIdCardFront;

  private View viewIdCardBack;

  private View viewBusinessLicense;

  private View viewHandLicencePic;

  private View viewCommit;

  @UiThread
  public EnterpriseAuthActivity_ViewBinding(EnterpriseAuthActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseAuthActivity_ViewBinding(final EnterpriseAuthActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an EditText, so a layout mismatch fails here
    // at bind time instead of showing up as a null later.
    target.etEnterpriseFullName = Utils.findRequiredViewAsType(source, R.id.etEnterpriseFullName, "field 'etEnterpriseFullName'", EditText.class);
    target.etEnterpriseCode = Utils.findRequiredViewAsType(source, R.id.etEnterpriseCode, "field 'etEnterpriseCode'", EditText.class);
    target.etEnterpriseRegisterAddress = Utils.findRequiredViewAsType(source, R.id.etEnterpriseRegisterAddress, "field 'etEnterpriseRegisterAddress'", EditText.class);
    target.etEnterpriseBankName = Utils.findRequiredViewAsType(source, R.id.etEnterpriseBankName, "field 'etEnterpriseBankName'", EditText.class);
    target.etEnterpriseBankAccount = Utils.findRequiredViewAsType(source, R.id.etEnterpriseBankAccount, "field 'etEnterpriseBankAccount'", EditText.class);
    target.etEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.etEnterprisePhone, "field 'etEnterprisePhone'", EditText.class);
    target.etEnterpriseLegalName = Utils.findRequiredViewAsType(source, R.id.etEnterpriseLegalName, "field 'etEnterpriseLegalName'", EditText.class);
    target.etEnterpriseIDCardNum = Utils.findRequiredViewAsType(source, R.id.etEnterpriseIDCardNum, "field 'etEnterpriseIDCardNum'", EditText.class);
    // Fetched untyped first so one View can both be cast into the activity field and receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ivIdCardFront, "field 'ivIdCardFront' and method 'onClick'");
    target.ivIdCardFront = Utils.castView(view, R.id.ivIdCardFront, "field 'ivIdCardFront'", ImageView.class);
    viewIdCardFront = view;
    // All five listeners call the same target.onClick, which has to tell the views apart by their
    // id; the debouncing base drops a click that follows too closely after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdCardBack, "field 'ivIdCardBack' and method 'onClick'");
    target.ivIdCardBack = Utils.castView(view, R.id.ivIdCardBack, "field 'ivIdCardBack'", ImageView.class);
    viewIdCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBusinessLicense, "field 'ivBusinessLicense' and method 'onClick'");
    target.ivBusinessLicense = Utils.castView(view, R.id.ivBusinessLicense, "field 'ivBusinessLicense'", ImageView.class);
    viewBusinessLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout id is ivHandLicencePic while the activity field is rivHandLicencePic.
    view = Utils.findRequiredView(source, R.id.ivHandLicencePic, "field 'rivHandLicencePic' and method 'onClick'");
    target.rivHandLicencePic = Utils.castView(view, R.id.ivHandLicencePic, "field 'rivHandLicencePic'", ImageView.class);
    viewHandLicencePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", ShapeTextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views get no listener, so unbind only nulls their fields.
    target.tvFailResult = Utils.findRequiredViewAsType(source, R.id.tvFailResult, "field 'tvFailResult'", TextView.class);
    target.sclFail = Utils.findRequiredViewAsType(source, R.id.sclFail, "field 'sclFail'", ShapeConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseAuthActivity target = this.target;
    // Fails loudly on a repeated unbind rather than calling setOnClickListener on the already-null
    // saved views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEnterpriseFullName = null;
    target.etEnterpriseCode = null;
    target.etEnterpriseRegisterAddress = null;
    target.etEnterpriseBankName = null;
    target.etEnterpriseBankAccount = null;
    target.etEnterprisePhone = null;
    target.etEnterpriseLegalName = null;
    target.etEnterpriseIDCardNum = null;
    target.ivIdCardFront = null;
    target.ivIdCardBack = null;
    target.ivBusinessLicense = null;
    target.rivHandLicencePic = null;
    target.tvCommit = null;
    target.tvFailResult = null;
    target.sclFail = null;

    // The anonymous listeners capture the activity, so leaving them on the views would keep the
    // activity reachable for as long as the views live.
    viewIdCardFront.setOnClickListener(null);
    viewIdCardFront = null;
    viewIdCardBack.setOnClickListener(null);
    viewIdCardBack = null;
    viewBusinessLicense.setOnClickListener(null);
    viewBusinessLicense = null;
    viewHandLicencePic.setOnClickListener(null);
    viewHandLicencePic = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
