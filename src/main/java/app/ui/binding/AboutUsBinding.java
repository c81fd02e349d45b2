/*
 * Holds typed, non-null references to the views of the activity_about_us layout. inflate creates
 * the view tree and hands it to bind. bind looks up each required child by id in a fixed order and
 * wraps the nav_bar subtree in its own binding. It then returns the immutable holder, or throws
 * naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class AboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout llPrivacyProtocol;

  @NonNull
  public final RelativeLayout llRecordNumber;

  @NonNull
  public final RelativeLayout llRegisterProtocol;

  @NonNull
  public final AppCommonActionbarBackWhiteBinding navBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAppVersion;

  private AboutUsBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout llPrivacyProtocol, @NonNull RelativeLayout llRecordNumber,
      @NonNull RelativeLayout llRegisterProtocol, @NonNull AppCommonActionbarBackWhiteBinding navBar,
      @NonNull TextView tv, @NonNull TextView tvAppVersion) {
    this.root = root;
    this.llPrivacyProtocol = llPrivacyProtocol;
    this.llRecordNumber = llRecordNumber;
    this.llRegisterProtocol = llRegisterProtocol;
    this.navBar = navBar;
    this.tv = tv;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it. Attaching happens below only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported below.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path, so reaching the
    // return at its end means all views were found.
    missingId: {
      id = R.id.llPrivacyProtocol;
      RelativeLayout llPrivacyProtocol = rootView.findViewById(id);
      if (llPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.llRecordNumber;
      RelativeLayout llRecordNumber = rootView.findViewById(id);
      if (llRecordNumber == null) {
        break missingId;
      }

      id = R.id.llRegisterProtocol;
      RelativeLayout llRegisterProtocol = rootView.findViewById(id);
      if (llRegisterProtocol == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding always receives an existing view as
      // its root.
      AppCommonActionbarBackWhiteBinding binding_navBar = AppCommonActionbarBackWhiteBinding.bind(navBar);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a top element that is not a LinearLayout throws
      // ClassCastException here.
      return new AboutUsBinding((LinearLayout) rootView, llPrivacyProtocol, llRecordNumber,
          llRegisterProtocol, binding_navBar, tv, tvAppVersion);
    }
    // Example: if llRecordNumber is absent, id still holds R.id.llRecordNumber and the message
    // ends with that resource's package:type/entry name. llRegisterProtocol and the later views
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
