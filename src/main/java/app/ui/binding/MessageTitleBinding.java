/*
 * Binds the adapter_message_title layout, a ConstraintLayout root holding an ImageView and a
 * TextView, to typed fields. inflate creates the tree and bind looks up the two children, throwing
 * with the resource name of whichever one is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class MessageTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessageTitle;

  /**
   * Not a child view: bind assigns the root itself, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutMessageType;

  @NonNull
  public final TextView tvMessageTitle;

  private MessageTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMessageTitle,
      @NonNull ConstraintLayout layoutMessageType, @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.ivMessageTitle = ivMessageTitle;
    this.layoutMessageType = layoutMessageType;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not resolved, so use the three-argument
    // form when a container is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_message_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTitleBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so after a break the message names ivMessageTitle or
    // tvMessageTitle, whichever failed first.
    missingId: {
      id = R.id.ivMessageTitle;
      ImageView ivMessageTitle = (ImageView) rootView.findViewById(id);
      if (ivMessageTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before
      // tvMessageTitle is looked up.
      ConstraintLayout layoutMessageType = (ConstraintLayout) rootView;

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = (TextView) rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      return new MessageTitleBinding((ConstraintLayout) rootView, ivMessageTitle,
          layoutMessageType, tvMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
