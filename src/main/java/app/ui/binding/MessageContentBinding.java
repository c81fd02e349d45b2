/*
 * Binds the adapter_message_content layout, whose root is a ShapeLinearLayout. bind finds an icon
 * ImageView, a RelativeLayout, a ShapeView and four TextViews by id and hands them to the private
 * constructor. Callers then get each child through a public final field, and every lookup is
 * required: an absent view stops binding with an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;

public final class MessageContentBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final RelativeLayout rlMessageDetail;

  @NonNull
  public final ShapeView svMessageRead;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvMessageType;

  private MessageContentBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivMessageIcon, @NonNull RelativeLayout rlMessageDetail,
      @NonNull ShapeView svMessageRead, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageTime, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvMessageType) {
    this.rootView = rootView;
    this.ivMessageIcon = ivMessageIcon;
    this.rlMessageDetail = rlMessageDetail;
    this.svMessageRead = svMessageRead;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMessageType = tvMessageType;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, so parent only supplies layout params. When attachToParent is true, the
   * root is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static MessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // The seven lookups run in field order, and id is updated before each, so the exception names
    // the first view absent from the tree. If svMessageRead is absent, ivMessageIcon and
    // rlMessageDetail have been found, the break leaves id at svMessageRead, and the four
    // TextViews are never searched.
    missingId: {
      id = R.id.ivMessageIcon;
      ImageView ivMessageIcon = rootView.findViewById(id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.rlMessageDetail;
      RelativeLayout rlMessageDetail = rootView.findViewById(id);
      if (rlMessageDetail == null) {
        break missingId;
      }

      id = R.id.svMessageRead;
      // The generic findViewById result is cast to ShapeView on assignment, so a view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      ShapeView svMessageRead = rootView.findViewById(id);
      if (svMessageRead == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      TextView tvMessageContent = rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageType;
      TextView tvMessageType = rootView.findViewById(id);
      if (tvMessageType == null) {
        break missingId;
      }

      // The root itself is not looked up by id. It is cast to ShapeLinearLayout here, which throws
      // ClassCastException for any other root type.
      return new MessageContentBinding((ShapeLinearLayout) rootView, ivMessageIcon,
          rlMessageDetail, svMessageRead, tvMessageContent, tvMessageTime, tvMessageTitle,
          tvMessageType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
