/*
 * Binds activity_forget_safe_psw: a ConstraintLayout root with an included action bar, the
 * setIDCard ShapeEditText, a tvName TextView and the stvNext ShapeTextView. The included bar is
 * found as a plain View and wrapped by ActionBarBinding.bind, which resolves its children. bind
 * here checks the other three views and reports the first missing id in a NullPointerException.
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
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ForgetSafePswBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included bar rather than a View; its root and children are reached
   * through this object.
   */
  @NonNull
  public final ActionBarBinding layout;

  @NonNull
  public final ShapeEditText setIDCard;

  @NonNull
  public final ShapeTextView stvNext;

  @NonNull
  public final TextView tvName;

  private ForgetSafePswBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding layout,
      @NonNull ShapeEditText setIDCard, @NonNull ShapeTextView stvNext, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layout = layout;
    this.setIDCard = setIDCard;
    this.stvNext = stvNext;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetSafePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetSafePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the form's root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_safe_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetSafePswBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      // Looked up as an untyped View because only the nested binding needs its concrete type.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Runs before the other lookups, so a failure inside the nested bind surfaces ahead of a
      // missing setIDCard, stvNext or tvName.
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

      id = R.id.setIDCard;
      ShapeEditText setIDCard = rootView.findViewById(id);
      if (setIDCard == null) {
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

      return new ForgetSafePswBinding((ConstraintLayout) rootView, binding_layout, setIDCard,
          stvNext, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
