/*
 * Groups the views of the activity_add_address layout into one object whose fields are typed and
 * non-null, so callers reach them without their own lookups. Both inflate overloads build the view
 * tree and then hand its root to bind. bind finds every required child by id and calls the private
 * constructor only when all of them exist. The first id that finds nothing ends the lookups, and a
 * NullPointerException naming that resource is thrown.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public final class AddAddressActivityBinding implements ViewBinding {
  /**
   * This is the same LinearLayout object as main; it stays private and is handed out only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btSubmit;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView etRegion;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final Switch ivDefault;

  @NonNull
  public final LinearLayout llAddressRegion;

  /**
   * bind does not look this up by id; it assigns the root view itself, so main and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ShapeConstraintLayout rlDefault;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRegionTitle;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked for null.
   */
  private AddAddressActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btSubmit,
      @NonNull EditText etAddressDetail, @NonNull EditText etConsignee, @NonNull EditText etPhone,
      @NonNull TextView etRegion, @NonNull ImageView iv, @NonNull Switch ivDefault,
      @NonNull LinearLayout llAddressRegion, @NonNull LinearLayout main,
      @NonNull ShapeConstraintLayout rlDefault, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvRegionTitle) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etAddressDetail = etAddressDetail;
    this.etConsignee = etConsignee;
    this.etPhone = etPhone;
    this.etRegion = etRegion;
    this.iv = iv;
    this.ivDefault = ivDefault;
    this.llAddressRegion = llAddressRegion;
    this.main = main;
    this.rlDefault = rlDefault;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvRegionTitle = tvRegionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the root is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attaching is done by hand below; a given parent still
    // supplies layout params to the root. With attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      // Lookups run in field order. For example, if etConsignee is absent, btSubmit and
      // etAddressDetail were already found, id holds R.id.etConsignee at the break, and no later
      // lookup runs. A view of the wrong class fails at its cast with ClassCastException instead.
      id = R.id.btSubmit;
      ShapeButton btSubmit = (ShapeButton) rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etAddressDetail;
      EditText etAddressDetail = (EditText) rootView.findViewById(id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.etConsignee;
      EditText etConsignee = (EditText) rootView.findViewById(id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRegion;
      TextView etRegion = (TextView) rootView.findViewById(id);
      if (etRegion == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      Switch ivDefault = (Switch) rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.llAddressRegion;
      LinearLayout llAddressRegion = (LinearLayout) rootView.findViewById(id);
      if (llAddressRegion == null) {
        break missingId;
      }

      // The root itself is cast without a null check; a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rlDefault;
      ShapeConstraintLayout rlDefault = (ShapeConstraintLayout) rootView.findViewById(id);
      if (rlDefault == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvRegionTitle;
      TextView tvRegionTitle = (TextView) rootView.findViewById(id);
      if (tvRegionTitle == null) {
        break missingId;
      }

      return new AddAddressActivityBinding((LinearLayout) rootView, btSubmit, etAddressDetail,
          etConsignee, etPhone, etRegion, iv, ivDefault, llAddressRegion, main, rlDefault, tv, tv1,
          tvRegionTitle);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
