/*
 * Holds typed references to the views of the safe-password verification layout. Callers either
 * inflate the layout or pass an existing root to bind, and both paths end in bind. bind looks up
 * each required view by id and returns the finished binding, or throws naming the first id it
 * could not find. The constructor is private and reached only from bind, so every field is
 * non-null once a binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.quarolin.agent.common.view.SplitEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * The layout inflated here is activity_verification_safe_pwd, not a file named after the class;
 * renaming either side breaks the other.
 */
public final class VerificationSafePwdBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout and read through getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Nested binding for the included action bar; bind builds it from the view found under the
   * layout id.
   */
  @NonNull public final AppCommonActionbarBackWhiteBinding layout;

  /**
   * The split password input; the field name comes from its view id.
   */
  @NonNull public final SplitEditText setText;

  @NonNull public final ShapeTextView stvNext;

  @NonNull public final TextView tvName;

  private VerificationSafePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCommonActionbarBackWhiteBinding layout, @NonNull SplitEditText setText,
      @NonNull ShapeTextView stvNext, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layout = layout;
    this.setText = setText;
    this.stvNext = stvNext;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationSafePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. With a null parent, the root element's layout_ attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationSafePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout's own view, which bind
    // expects.
    View root = inflater.inflate(R.layout.activity_verification_safe_pwd, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Every inflate path ends here, so its id checks apply to inflated and existing roots alike.
    return bind(root);
  }

  @NonNull
  public static VerificationSafePwdBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the throw below can name whichever view was missing.
    int id;
    // The lookups run in field order; a break skips the remaining ones and goes to the throw
    // below.
    missingId: {
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Binding the included bar checks its inner views too and may throw from that class first.
      AppCommonActionbarBackWhiteBinding binding_layout = AppCommonActionbarBackWhiteBinding.bind(layout);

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

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new VerificationSafePwdBinding((ConstraintLayout) rootView, binding_layout,
          setText, stvNext, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names the id of the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
