/*
 * Binds the dialog_filter_sm layout, a dialog with a background image, a cancel icon, a title and
 * content text inside a scroll view, into typed fields. inflate creates the tree and passes it to
 * bind. bind looks up the seven views in a fixed order and throws on the first absent one, so a
 * built binding always has every field set. bind also accepts a root inflated elsewhere, as long
 * as it is a ConstraintLayout.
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
import com.quarolin.agent.common.view.MyMaxHightScrollerView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogFilterSmBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView iv;

  @NonNull public final RoundedImageView ivBg;

  @NonNull public final ImageView ivCancel;

  @NonNull public final ShapeLinearLayout ll;

  @NonNull public final MyMaxHightScrollerView sv;

  @NonNull public final TextView tvDialogFilterContent;

  @NonNull public final TextView tvDialogFilterTitle;

  private DialogFilterSmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull RoundedImageView ivBg, @NonNull ImageView ivCancel, @NonNull ShapeLinearLayout ll,
      @NonNull MyMaxHightScrollerView sv, @NonNull TextView tvDialogFilterContent,
      @NonNull TextView tvDialogFilterTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ll = ll;
    this.sv = sv;
    this.tvDialogFilterContent = tvDialogFilterContent;
    this.tvDialogFilterTitle = tvDialogFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterSmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for resolving layout parameters. attachToParent is acted on below,
    // where a null parent with the flag set fails at addView.
    View root = inflater.inflate(R.layout.dialog_filter_sm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterSmBinding bind(@NonNull View rootView) {
    int id;
    // The block ends either with a return or by a break. A break skips the rest of the lookups,
    // and id is left at the view that was not found.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // findViewById infers its type from the variable, so a view with this ID of another class
      // causes a ClassCastException here instead of a null.
      RoundedImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll;
      ShapeLinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.sv;
      // This lookup is typed to MyMaxHightScrollerView. The view with ID sv in the layout must be
      // that class, or the assignment throws.
      MyMaxHightScrollerView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvDialogFilterContent;
      TextView tvDialogFilterContent = rootView.findViewById(id);
      if (tvDialogFilterContent == null) {
        break missingId;
      }

      id = R.id.tvDialogFilterTitle;
      TextView tvDialogFilterTitle = rootView.findViewById(id);
      if (tvDialogFilterTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new DialogFilterSmBinding((ConstraintLayout) rootView, iv, ivBg, ivCancel, ll, sv,
          tvDialogFilterContent, tvDialogFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
