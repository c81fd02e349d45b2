/*
 * Binds the activity_notification_setting layout, whose root is a LinearLayout, to six final child
 * references: two ImageViews, two LinearLayouts and two Switch widgets. inflate creates the tree
 * and passes it to bind, which looks up each child by id in declaration order. bind throws
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llDataPush;

  @NonNull
  public final LinearLayout llGoSet;

  @NonNull
  public final Switch mSwitch;

  @NonNull
  public final Switch swDataPush;

  private ActivityNotificationSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull LinearLayout llDataPush, @NonNull LinearLayout llGoSet,
      @NonNull Switch mSwitch, @NonNull Switch swDataPush) {
    this.rootView = rootView;
    this.iv = iv;
    this.iv1 = iv1;
    this.llDataPush = llDataPush;
    this.llGoSet = llGoSet;
    this.mSwitch = mSwitch;
    this.swDataPush = swDataPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs, and
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the view just searched, so the message
    // after it names that view.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // This is looked up under ll_data_push although the field is llDataPush. Only the resource
      // id has to match the layout, so renaming the id means changing this line too.
      id = R.id.ll_data_push;
      LinearLayout llDataPush = (LinearLayout) rootView.findViewById(id);
      if (llDataPush == null) {
        break missingId;
      }

      id = R.id.llGoSet;
      LinearLayout llGoSet = (LinearLayout) rootView.findViewById(id);
      if (llGoSet == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      Switch mSwitch = (Switch) rootView.findViewById(id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.swDataPush;
      Switch swDataPush = (Switch) rootView.findViewById(id);
      if (swDataPush == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException.
      return new ActivityNotificationSettingBinding((LinearLayout) rootView, iv, iv1, llDataPush,
          llGoSet, mSwitch, swDataPush);
    }
    // For example, if swDataPush is absent, id is R.id.swDataPush here and the message ends in
    // ":id/swDataPush".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
