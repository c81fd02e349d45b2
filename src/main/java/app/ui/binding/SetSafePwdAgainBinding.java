/*
 * Binds the activity_set_safe_pwd_again layout, exposing a SplitEditText input, a confirm view and
 * a nested action bar binding. Inflation loads the layout and passes the root to bind. bind
 * resolves three children by id and wraps the one with id layout in an ActionBarBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.quarolin.agent.common.view.SplitEditText;
import com.hjq.shape.view.ShapeTextView;

public final class SetSafePwdAgainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this field is the nested ActionBarBinding for the view with id layout, not
   * the screen's root.
   */
  @NonNull
  public final ActionBarBinding layout;

  @NonNull
  public final SplitEditText setText;

  @NonNull
  public final ShapeTextView stvSure;

  private SetSafePwdAgainBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding layout,
      @NonNull SplitEditText setText, @NonNull ShapeTextView stvSure) {
    this.rootView = rootView;
    this.layout = layout;
    this.setText = setText;
    this.stvSure = stvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetSafePwdAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetSafePwdAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root. Adding it to the parent
    // happens separately.
    View root = inflater.inflate(R.layout.activity_set_safe_pwd_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetSafePwdAgainBinding bind(@NonNull View rootView) {
    // Find each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout;
      // Found as a plain View so that its absence is reported here, before ActionBarBinding.bind
      // wraps it.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

      id = R.id.setText;
      // findViewById takes its type from the assignment, so a view of a different class under this
      // id throws ClassCastException at this line rather than returning null.
      SplitEditText setText = rootView.findViewById(id);
      if (setText == null) {
        break missingId;
      }

      id = R.id.stvSure;
      ShapeTextView stvSure = rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new SetSafePwdAgainBinding((ConstraintLayout) rootView, binding_layout, setText,
          stvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
