/*
 * Holds typed references to fifteen views that are looked up by id in the adapter_manage_code
 * layout, so callers can reach them without searching again. Each inflate overload builds the view
 * tree and passes it to bind. bind checks each required id in a fixed order and creates the holder
 * only when every lookup succeeds; if one fails, it throws a NullPointerException naming that id.
 * The public fields are final and are set once, in the private constructor.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ManageCodeItemBinding implements ViewBinding {
  /**
   * Top of the view tree, kept private and returned by getRoot typed as ShapeConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final ShapeTextView stvLookCode;

  @NonNull
  public final ShapeTextView stvPhoneIssue;

  @NonNull
  public final ShapeTextView stvVoidRights;

  @NonNull
  public final TextView tvCodeClaimedBenefits;

  @NonNull
  public final TextView tvCodeCreateTime;

  @NonNull
  public final TextView tvCodeFreeMember;

  @NonNull
  public final TextView tvCodeMember;

  @NonNull
  public final TextView tvCodeUnClaimedBenefits;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ManageCodeItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeLinearLayout ll, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llFail, @NonNull LinearLayout llSuccess,
      @NonNull ShapeTextView stvLookCode, @NonNull ShapeTextView stvPhoneIssue,
      @NonNull ShapeTextView stvVoidRights, @NonNull TextView tvCodeClaimedBenefits,
      @NonNull TextView tvCodeCreateTime, @NonNull TextView tvCodeFreeMember,
      @NonNull TextView tvCodeMember, @NonNull TextView tvCodeUnClaimedBenefits,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llFail = llFail;
    this.llSuccess = llSuccess;
    this.stvLookCode = stvLookCode;
    this.stvPhoneIssue = stvPhoneIssue;
    this.stvVoidRights = stvVoidRights;
    this.tvCodeClaimedBenefits = tvCodeClaimedBenefits;
    this.tvCodeCreateTime = tvCodeCreateTime;
    this.tvCodeFreeMember = tvCodeFreeMember;
    this.tvCodeMember = tvCodeMember;
    this.tvCodeUnClaimedBenefits = tvCodeUnClaimedBenefits;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; with no parent, the root's layout_
    // attributes have no parent type to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent is used only to build LayoutParams for the
    // root, and the add happens on the next lines; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_manage_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageCodeItemBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, so after a break it names exactly the view
    // that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and only a complete set
    // reaches the return.
    missingId: {
      id = R.id.ll;
      // findViewById searches the root and its descendants; the first missing id in this order is
      // the one reported, e.g. with ll present but ll1 absent, id is R.id.ll1 when the break fires
      // and later ids are never checked.
      ShapeLinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llFail;
      LinearLayout llFail = rootView.findViewById(id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.llSuccess;
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.stvLookCode;
      ShapeTextView stvLookCode = rootView.findViewById(id);
      if (stvLookCode == null) {
        break missingId;
      }

      id = R.id.stvPhoneIssue;
      ShapeTextView stvPhoneIssue = rootView.findViewById(id);
      if (stvPhoneIssue == null) {
        break missingId;
      }

      id = R.id.stvVoidRights;
      ShapeTextView stvVoidRights = rootView.findViewById(id);
      if (stvVoidRights == null) {
        break missingId;
      }

      id = R.id.tvCodeClaimedBenefits;
      TextView tvCodeClaimedBenefits = rootView.findViewById(id);
      if (tvCodeClaimedBenefits == null) {
        break missingId;
      }

      id = R.id.tvCodeCreateTime;
      TextView tvCodeCreateTime = rootView.findViewById(id);
      if (tvCodeCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCodeFreeMember;
      TextView tvCodeFreeMember = rootView.findViewById(id);
      if (tvCodeFreeMember == null) {
        break missingId;
      }

      id = R.id.tvCodeMember;
      TextView tvCodeMember = rootView.findViewById(id);
      if (tvCodeMember == null) {
        break missingId;
      }

      id = R.id.tvCodeUnClaimedBenefits;
      TextView tvCodeUnClaimedBenefits = rootView.findViewById(id);
      if (tvCodeUnClaimedBenefits == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the bound root to be a
      // ShapeConstraintLayout, and any other root type throws ClassCastException here.
      return new ManageCodeItemBinding((ShapeConstraintLayout) rootView, ll, ll1, ll2, llFail,
          llSuccess, stvLookCode, stvPhoneIssue, stvVoidRights, tvCodeClaimedBenefits,
          tvCodeCreateTime, tvCodeFreeMember, tvCodeMember, tvCodeUnClaimedBenefits, view, view1);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message is the
    // fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
