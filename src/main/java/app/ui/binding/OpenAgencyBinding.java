/*
 * Binds the activity_open_agency layout: five EditTexts, a Switch, a ShapeTextView and a status
 * TextView, all under a LinearLayout root that is also exposed as main. inflate creates the root
 * and passes it to bind, which resolves the children one at a time in a fixed order. A null lookup
 * jumps out of the labeled block, and the id last tried becomes the NullPointerException message.
 * As a result, the earliest missing view in that order is the one reported.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeTextView;

public final class OpenAgencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOpenIDCard;

  @NonNull
  public final EditText etOpenName;

  @NonNull
  public final EditText etOpenPhone;

  @NonNull
  public final EditText etOpenProfit;

  @NonNull
  public final EditText etOpenPwd;

  @NonNull
  public final Switch mSwitch;

  /**
   * Refers to the same object as the root; no separate view is looked up for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ShapeTextView stvOpen;

  @NonNull
  public final TextView tvOpenStatus;

  private OpenAgencyBinding(@NonNull LinearLayout rootView, @NonNull EditText etOpenIDCard,
      @NonNull EditText etOpenName, @NonNull EditText etOpenPhone, @NonNull EditText etOpenProfit,
      @NonNull EditText etOpenPwd, @NonNull Switch mSwitch, @NonNull LinearLayout main,
      @NonNull ShapeTextView stvOpen, @NonNull TextView tvOpenStatus) {
    this.rootView = rootView;
    this.etOpenIDCard = etOpenIDCard;
    this.etOpenName = etOpenName;
    this.etOpenPhone = etOpenPhone;
    this.etOpenProfit = etOpenProfit;
    this.etOpenPwd = etOpenPwd;
    this.mSwitch = mSwitch;
    this.main = main;
    this.stvOpen = stvOpen;
    this.tvOpenStatus = tvOpenStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. When attachToParent is true the
    // root is added to parent here, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_open_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenAgencyBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it still identifies the view that
    // failed.
    int id;
    missingId: {
      id = R.id.etOpenIDCard;
      EditText etOpenIDCard = (EditText) rootView.findViewById(id);
      if (etOpenIDCard == null) {
        break missingId;
      }

      id = R.id.etOpenName;
      EditText etOpenName = (EditText) rootView.findViewById(id);
      if (etOpenName == null) {
        break missingId;
      }

      id = R.id.etOpenPhone;
      EditText etOpenPhone = (EditText) rootView.findViewById(id);
      if (etOpenPhone == null) {
        break missingId;
      }

      id = R.id.etOpenProfit;
      EditText etOpenProfit = (EditText) rootView.findViewById(id);
      if (etOpenProfit == null) {
        break missingId;
      }

      id = R.id.etOpenPwd;
      EditText etOpenPwd = (EditText) rootView.findViewById(id);
      if (etOpenPwd == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      // Declared as android.widget.Switch, so the view under this id must be that class or a
      // subclass, or the cast throws.
      Switch mSwitch = (Switch) rootView.findViewById(id);
      if (mSwitch == null) {
        break missingId;
      }

      // main is taken from the root without a lookup, so this step cannot fail unless the root is
      // not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.stvOpen;
      ShapeTextView stvOpen = (ShapeTextView) rootView.findViewById(id);
      if (stvOpen == null) {
        break missingId;
      }

      id = R.id.tvOpenStatus;
      TextView tvOpenStatus = (TextView) rootView.findViewById(id);
      if (tvOpenStatus == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeeded; main and the root argument are the
      // same LinearLayout.
      return new OpenAgencyBinding((LinearLayout) rootView, etOpenIDCard, etOpenName, etOpenPhone,
          etOpenProfit, etOpenPwd, mSwitch, main, stvOpen, tvOpenStatus);
    }
    // Example: if etOpenProfit is missing, the three EditTexts found before it are dropped and the
    // message carries the resource name of R.id.etOpenProfit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
