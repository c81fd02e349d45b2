/*
 * Wraps the dialog_bottomm_merchant layout, whose root is a ShapeConstraintLayout, in an object
 * with one final field per required child view. The inflate methods inflate that layout and pass
 * the result to bind, and bind can also take a view inflated elsewhere. bind looks up twenty-three
 * child views in a fixed order. The first one it cannot find stops the lookup and raises an
 * exception naming its resource, and only when all are present is an instance built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import quarolin.basetools.R;

import com.quarolin.agent.common.view.SplitEditText;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class BottomMerchantDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the very view passed to bind, cast to
   * ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout delete;

  @NonNull
  public final ShapeTextView eight;

  @NonNull
  public final ShapeTextView five;

  @NonNull
  public final ShapeTextView four;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llSafeSet;

  @NonNull
  public final ShapeTextView nine;

  @NonNull
  public final ShapeTextView one;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SplitEditText setText;

  @NonNull
  public final ShapeTextView seven;

  @NonNull
  public final ShapeTextView six;

  @NonNull
  public final ShapeTextView stvSure;

  @NonNull
  public final ShapeTextView three;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView two;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ShapeTextView zero;

  /**
   * Private so that instances come only from bind, after every one of the twenty-three views has
   * been found non-null.
   */
  private BottomMerchantDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeLinearLayout delete, @NonNull ShapeTextView eight,
      @NonNull ShapeTextView five, @NonNull ShapeTextView four, @NonNull ImageView ivDismiss,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout llSafeSet, @NonNull ShapeTextView nine,
      @NonNull ShapeTextView one, @NonNull RelativeLayout rl, @NonNull SplitEditText setText,
      @NonNull ShapeTextView seven, @NonNull ShapeTextView six, @NonNull ShapeTextView stvSure,
      @NonNull ShapeTextView three, @NonNull TextView tv, @NonNull TextView tvPrice,
      @NonNull ShapeTextView two, @NonNull View view, @NonNull ShapeTextView zero) {
    this.rootView = rootView;
    this.delete = delete;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.ivDismiss = ivDismiss;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llSafeSet = llSafeSet;
    this.nine = nine;
    this.one = one;
    this.rl = rl;
    this.setText = setText;
    this.seven = seven;
    this.six = six;
    this.stvSure = stvSure;
    this.three = three;
    this.tv = tv;
    this.tvPrice = tvPrice;
    this.two = two;
    this.view = view;
    this.zero = zero;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMerchantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMerchantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified R class because the short name R in this
    // file refers to the other imported R class. The parent here serves only for layout
    // parameters.
    View root = inflater.inflate(com.quarolin.agent.R.layout.dialog_bottomm_merchant, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMerchantDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so each break leaves it set to the view that was
    // missing.
    int id;
    // Leaving this block by break skips the return and falls through to the exception below.
    // Finishing every lookup returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // The delete ID comes from the R class of quarolin.basetools, while every other ID here comes
      // from com.quarolin.agent.R; both must resolve to views inside this one layout.
      id = R.id.delete;
      ShapeLinearLayout delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.eight;
      ShapeTextView eight = rootView.findViewById(com.quarolin.agent.R.id.eight);
      if (eight == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.five;
      ShapeTextView five = rootView.findViewById(com.quarolin.agent.R.id.five);
      if (five == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.four;
      ShapeTextView four = rootView.findViewById(com.quarolin.agent.R.id.four);
      if (four == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.ivDismiss;
      ImageView ivDismiss = rootView.findViewById(com.quarolin.agent.R.id.ivDismiss);
      if (ivDismiss == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(com.quarolin.agent.R.id.ll1);
      if (ll1 == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(com.quarolin.agent.R.id.ll2);
      if (ll2 == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(com.quarolin.agent.R.id.ll3);
      if (ll3 == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(com.quarolin.agent.R.id.ll4);
      if (ll4 == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.llSafeSet;
      LinearLayout llSafeSet = rootView.findViewById(com.quarolin.agent.R.id.llSafeSet);
      if (llSafeSet == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.nine;
      ShapeTextView nine = rootView.findViewById(com.quarolin.agent.R.id.nine);
      if (nine == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.one;
      ShapeTextView one = rootView.findViewById(com.quarolin.agent.R.id.one);
      if (one == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.rl;
      RelativeLayout rl = rootView.findViewById(com.quarolin.agent.R.id.rl);
      if (rl == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.setText;
      SplitEditText setText = rootView.findViewById(com.quarolin.agent.R.id.setText);
      if (setText == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.seven;
      ShapeTextView seven = rootView.findViewById(com.quarolin.agent.R.id.seven);
      if (seven == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.six;
      ShapeTextView six = rootView.findViewById(com.quarolin.agent.R.id.six);
      if (six == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.stvSure;
      ShapeTextView stvSure = rootView.findViewById(com.quarolin.agent.R.id.stvSure);
      if (stvSure == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.three;
      ShapeTextView three = rootView.findViewById(com.quarolin.agent.R.id.three);
      if (three == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.tv;
      TextView tv = rootView.findViewById(com.quarolin.agent.R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(com.quarolin.agent.R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.two;
      ShapeTextView two = rootView.findViewById(com.quarolin.agent.R.id.two);
      if (two == null) {
        break missingId;
      }

      id = com.quarolin.agent.R.id.view;
      View view = rootView.findViewById(com.quarolin.agent.R.id.view);
      if (view == null) {
        break missingId;
      }

      // The last required lookup. Because the checks run in the order written, a layout missing
      // both eight and zero reports only eight.
      id = com.quarolin.agent.R.id.zero;
      ShapeTextView zero = rootView.findViewById(com.quarolin.agent.R.id.zero);
      if (zero == null) {
        break missingId;
      }

      // The cast assumes the root is a ShapeConstraintLayout. Any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new BottomMerchantDialogBinding((ShapeConstraintLayout) rootView, delete, eight, five,
          four, ivDismiss, ll1, ll2, ll3, ll4, llSafeSet, nine, one, rl, setText, seven, six,
          stvSure, three, tv, tvPrice, two, view, zero);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. An ID
    // with no matching resource would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
