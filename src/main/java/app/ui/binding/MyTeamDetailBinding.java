/*
 * Inflates or wraps the team detail activity layout and holds typed references to its views, among
 * them a nested action bar binding, a RecyclerView, several shaped containers and the profit text
 * views. The inflate overloads delegate to bind, which checks each child in a fixed order,
 * building the nested binding from the layout view as soon as it is found, and throws on the first
 * absent id. An instance exists only when every reference resolved, so its public fields are
 * non-null; main and root are the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class MyTeamDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as main; both are the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iv;

  /**
   * A binding rather than a view: the action bar's children are reached through this object's own
   * fields, not through this class.
   */
  @NonNull
  public final ActionbarBackBinding layout;

  @NonNull
  public final ShapeLinearLayout llData;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final ImageView mSwitch;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final ShapeConstraintLayout scl;

  @NonNull
  public final ShapeLinearLayout sll1;

  @NonNull
  public final ShapeRelativeLayout sllLeft;

  @NonNull
  public final ShapeRelativeLayout sllRight;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDetailProfit;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvTeamProfit;

  @NonNull
  public final TextView tvUnDetailProfit;

  private MyTeamDetailBinding(@NonNull ConstraintLayout root, @NonNull ImageView iv,
      @NonNull ActionbarBackBinding layout, @NonNull ShapeLinearLayout llData,
      @NonNull LinearLayout llProfit, @NonNull ImageView mSwitch, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rl, @NonNull RecyclerView rvType, @NonNull ShapeConstraintLayout scl,
      @NonNull ShapeLinearLayout sll1, @NonNull ShapeRelativeLayout sllLeft,
      @NonNull ShapeRelativeLayout sllRight, @NonNull TextView tv, @NonNull TextView tvData,
      @NonNull TextView tvDetailProfit, @NonNull TextView tvOpen, @NonNull TextView tvProfit,
      @NonNull TextView tvTeamProfit, @NonNull TextView tvUnDetailProfit) {
    this.root = root;
    this.iv = iv;
    this.layout = layout;
    this.llData = llData;
    this.llProfit = llProfit;
    this.mSwitch = mSwitch;
    this.main = main;
    this.rl = rl;
    this.rvType = rvType;
    this.scl = scl;
    this.sll1 = sll1;
    this.sllLeft = sllLeft;
    this.sllRight = sllRight;
    this.tv = tv;
    this.tvData = tvData;
    this.tvDetailProfit = tvDetailProfit;
    this.tvOpen = tvOpen;
    this.tvProfit = tvProfit;
    this.tvTeamProfit = tvTeamProfit;
    this.tvUnDetailProfit = tvUnDetailProfit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; the addView below runs
    // just when attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_my_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTeamDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and id is set before each, so the error reports the first
      // missing view in this sequence even when later ones are also absent.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout;
      // Looked up as a plain View because only its presence is checked here. Its own children are
      // resolved by ActionbarBackBinding.bind.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Called as soon as layout is found, before the remaining ids are checked; the object it
      // returns is what the layout field holds.
      ActionbarBackBinding binding_layout = ActionbarBackBinding.bind(layout);

      id = R.id.llData;
      ShapeLinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llProfit;
      LinearLayout llProfit = rootView.findViewById(id);
      if (llProfit == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      ImageView mSwitch = rootView.findViewById(id);
      if (mSwitch == null) {
        break missingId;
      }

      // No id lookup: main is the root cast to ConstraintLayout, so it cannot trigger the
      // missing-view path, though a root of another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.scl;
      ShapeConstraintLayout scl = rootView.findViewById(id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.sll1;
      ShapeLinearLayout sll1 = rootView.findViewById(id);
      if (sll1 == null) {
        break missingId;
      }

      id = R.id.sllLeft;
      ShapeRelativeLayout sllLeft = rootView.findViewById(id);
      if (sllLeft == null) {
        break missingId;
      }

      id = R.id.sllRight;
      ShapeRelativeLayout sllRight = rootView.findViewById(id);
      if (sllRight == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDetailProfit;
      TextView tvDetailProfit = rootView.findViewById(id);
      if (tvDetailProfit == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvTeamProfit;
      TextView tvTeamProfit = rootView.findViewById(id);
      if (tvTeamProfit == null) {
        break missingId;
      }

      id = R.id.tvUnDetailProfit;
      TextView tvUnDetailProfit = rootView.findViewById(id);
      if (tvUnDetailProfit == null) {
        break missingId;
      }

      // The same root object fills both the root and main fields, cast once here and once earlier
      // for main.
      return new MyTeamDetailBinding((ConstraintLayout) rootView, iv, binding_layout, llData,
          llProfit, mSwitch, main, rl, rvType, scl, sll1, sllLeft, sllRight, tv, tvData,
          tvDetailProfit, tvOpen, tvProfit, tvTeamProfit, tvUnDetailProfit);
    }
    // Reached only by a break; for example, if iv and layout resolve but llData does not, id is
    // R.id.llData and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
