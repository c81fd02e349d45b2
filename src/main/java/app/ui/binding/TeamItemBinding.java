/*
 * Binds the adapter_team layout, whose root is a ShapeConstraintLayout. inflate creates the tree,
 * and bind resolves six required children by id in a fixed order. It throws with the first missing
 * one's resource name, or returns an immutable holder of non-null references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class TeamItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDetailTeam;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamProfit;

  @NonNull
  public final View view;

  private TeamItemBinding(@NonNull ShapeConstraintLayout root, @NonNull ImageView iv,
      @NonNull ImageView ivDetailTeam, @NonNull TextView tvAll, @NonNull TextView tvTeamName,
      @NonNull TextView tvTeamProfit, @NonNull View view) {
    this.root = root;
    this.iv = iv;
    this.ivDetailTeam = ivDetailTeam;
    this.tvAll = tvAll;
    this.tvTeamName = tvTeamName;
    this.tvTeamProfit = tvTeamProfit;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without parent or attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies layout params; the view is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported below.
    int id;
    // Every null lookup breaks out to the error path, so the constructor call at the end runs only
    // when all six views exist.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDetailTeam;
      ImageView ivDetailTeam = rootView.findViewById(id);
      if (ivDetailTeam == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamProfit;
      TextView tvTeamProfit = rootView.findViewById(id);
      if (tvTeamProfit == null) {
        break missingId;
      }

      // Declared as plain View, so any view type with this id is accepted without a cast.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast unchecked; a top element that is not a ShapeConstraintLayout throws
      // ClassCastException.
      return new TeamItemBinding((ShapeConstraintLayout) rootView, iv, ivDetailTeam, tvAll,
          tvTeamName, tvTeamProfit, view);
    }
    // Example: if tvTeamName is absent, id holds R.id.tvTeamName, the message ends with its
    // package:type/entry name, and tvTeamProfit and view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
