/*
 * Gives typed access to the views of the activity_feedback layout, whose root must be a
 * LinearLayout. inflate creates the layout and passes its root to bind, which looks up seven
 * children by id in a fixed order and builds the instance only after every one is found; otherwise
 * it throws naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnFeedback;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final GridView gw;

  @NonNull
  public final ShapeEditText setPhone;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPicNum;

  /**
   * Private so that instances come only from bind, where every field has already passed a null
   * check.
   */
  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnFeedback,
      @NonNull EditText etContent, @NonNull GridView gw, @NonNull ShapeEditText setPhone,
      @NonNull TextView tv, @NonNull TextView tvCount, @NonNull TextView tvPicNum) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.etContent = etContent;
    this.gw = gw;
    this.setPhone = setPhone;
    this.tv = tv;
    this.tvCount = tvCount;
    this.tvPicNum = tvPicNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in this order, so when several views are missing only the first one reached is
    // reported.
    missingId: {
      id = R.id.btnFeedback;
      ShapeButton btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.gw;
      GridView gw = rootView.findViewById(id);
      if (gw == null) {
        break missingId;
      }

      id = R.id.setPhone;
      ShapeEditText setPhone = rootView.findViewById(id);
      if (setPhone == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPicNum;
      TextView tvPicNum = rootView.findViewById(id);
      if (tvPicNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, the type getRoot returns.
      return new FeedbackBinding((LinearLayout) rootView, btnFeedback, etContent, gw, setPhone, tv,
          tvCount, tvPicNum);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
