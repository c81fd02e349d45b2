/*
 * Binds the R.layout.activity_set_safe_pwd layout, whose root is a ConstraintLayout, to typed
 * fields: an included sub-layout wrapped in ActionBarBinding, a SplitEditText and a ShapeTextView.
 * Both inflate overloads end in bind, which checks the three children in declaration order and
 * throws for the first missing ID.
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

public final class ActivitySetSafePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view found at R.id.layout, so its children are reached through this
   * object rather than by fresh lookups on the root.
   */
  @NonNull
  public final ActionBarBinding layout;

  @NonNull
  public final SplitEditText setText;

  @NonNull
  public final ShapeTextView stvNext;

  private ActivitySetSafePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding layout, @NonNull SplitEditText setText,
      @NonNull ShapeTextView stvNext) {
    this.rootView = rootView;
    this.layout = layout;
    this.setText = setText;
    this.stvNext = stvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetSafePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetSafePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; parent only lends layout params unless
    // attachToParent asks for the explicit addView below.
    View root = inflater.inflate(R.layout.activity_set_safe_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetSafePwdBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Built right after the null check, so the nested bind never sees a missing view.
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

      id = R.id.setText;
      SplitEditText setText = rootView.findViewById(id);
      if (setText == null) {
        break missingId;
      }

      id = R.id.stvNext;
      ShapeTextView stvNext = rootView.findViewById(id);
      if (stvNext == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children were found, so a missing
      // child is reported before a wrong root type would raise ClassCastException.
      return new ActivitySetSafePwdBinding((ConstraintLayout) rootView, binding_layout, setText,
          stvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
