/*
 * Binds the team income screen: an image, an action bar included from another layout, a data row,
 * a list and a text. bind resolves children by id in declaration order. It hands the included
 * bar's root to AppCommonActionbarBackWhiteBinding.bind so the bar gets its own nested binding,
 * and it uses the root ConstraintLayout itself as the main field. Both inflate overloads route
 * through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class MyTeamIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Nested binding for the included action bar, so its parts are reached through this object
   * rather than as flat fields.
   */
  @NonNull
  public final AppCommonActionbarBackWhiteBinding layout;

  @NonNull
  public final LinearLayout llData;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvTeamIncome;

  @NonNull
  public final TextView tvData;

  private MyTeamIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull AppCommonActionbarBackWhiteBinding layout, @NonNull LinearLayout llData,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvTeamIncome,
      @NonNull TextView tvData) {
    this.rootView = rootView;
    this.iv = iv;
    this.layout = layout;
    this.llData = llData;
    this.main = main;
    this.rvTeamIncome = rvTeamIncome;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTeamIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTeamIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_team_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTeamIncomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout;
      // Looked up as a plain View because only the include's root id is known here; its own
      // lookups are left to AppCommonActionbarBackWhiteBinding.bind.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // If this nested bind throws, its exception propagates out unchanged, and this method's
      // missing-id message is not produced.
      AppCommonActionbarBackWhiteBinding binding_layout = AppCommonActionbarBackWhiteBinding.bind(layout);

      id = R.id.llData;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      // There is no null check because the root cannot be missing, so main never sends control to
      // the missing-id path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvTeamIncome;
      RecyclerView rvTeamIncome = rootView.findViewById(id);
      if (rvTeamIncome == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      return new MyTeamIncomeBinding((ConstraintLayout) rootView, iv, binding_layout, llData, main,
          rvTeamIncome, tvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
