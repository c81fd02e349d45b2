/*
 * Binds the activity_message_center_detail layout, exposing its four text views and the root
 * layout under the name main. Either inflate overload loads the layout and calls bind. bind takes
 * the root as main, then resolves the text views by id and throws on the first absent one. Nothing
 * is kept beyond the fields set in the private constructor.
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

public final class MessageCenterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root, not to a separate child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvMessageDetailContent;

  @NonNull
  public final TextView tvMessageDetailTime;

  @NonNull
  public final TextView tvMessageDetailTitle;

  @NonNull
  public final TextView tvMessageDetailType;

  /**
   * Private, so only bind can build an instance, and only after every lookup has succeeded.
   */
  private MessageCenterDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView tvMessageDetailContent, @NonNull TextView tvMessageDetailTime,
      @NonNull TextView tvMessageDetailTitle, @NonNull TextView tvMessageDetailType) {
    this.rootView = rootView;
    this.main = main;
    this.tvMessageDetailContent = tvMessageDetailContent;
    this.tvMessageDetailTime = tvMessageDetailTime;
    this.tvMessageDetailTitle = tvMessageDetailTitle;
    this.tvMessageDetailType = tvMessageDetailType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root. The parent is attached
    // separately when requested.
    View root = inflater.inflate(R.layout.activity_message_center_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterDetailBinding bind(@NonNull View rootView) {
    // Find each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // main comes from casting the root, not from a lookup, so it cannot take the missing-view
      // path. id is still unassigned here. That compiles because no break comes before its first
      // assignment.
      LinearLayout main = (LinearLayout) rootView;

      // For example, if tvMessageDetailTitle is absent, content and time resolve first, and id
      // becomes R.id.tvMessageDetailTitle, which is the name reported.
      id = R.id.tvMessageDetailContent;
      TextView tvMessageDetailContent = rootView.findViewById(id);
      if (tvMessageDetailContent == null) {
        break missingId;
      }

      id = R.id.tvMessageDetailTime;
      TextView tvMessageDetailTime = rootView.findViewById(id);
      if (tvMessageDetailTime == null) {
        break missingId;
      }

      id = R.id.tvMessageDetailTitle;
      TextView tvMessageDetailTitle = rootView.findViewById(id);
      if (tvMessageDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageDetailType;
      TextView tvMessageDetailType = rootView.findViewById(id);
      if (tvMessageDetailType == null) {
        break missingId;
      }

      // The root is cast twice, once for main and once for the private field, and both refer to
      // the same LinearLayout.
      return new MessageCenterDetailBinding((LinearLayout) rootView, main, tvMessageDetailContent,
          tvMessageDetailTime, tvMessageDetailTitle, tvMessageDetailType);
    }
    // Maps the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
