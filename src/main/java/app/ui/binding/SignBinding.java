/*
 * Binds the activity_sign layout, giving callers its next button, two ID card images, the included
 * action bar's binding and the root exposed again as main. Inflating defers to bind, which checks
 * the four children in order, wraps the included layout in its own binding and builds the holder
 * only if every lookup succeeds. A missing child ends bind with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeButton;

public final class SignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btNext;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ActionBarBinding layout;

  @NonNull
  public final ConstraintLayout main;

  private SignBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btNext,
      @NonNull ImageView ivIdCardBack, @NonNull ImageView ivIdCardFront,
      @NonNull ActionBarBinding layout, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.layout = layout;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root required by bind; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports exactly the view that was absent; later
    // lookups are skipped.
    missingId: {
      id = R.id.btNext;
      ShapeButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivIdCardBack;
      // The generic lookup casts to ImageView at this assignment; a view of another class under
      // this ID throws ClassCastException.
      ImageView ivIdCardBack = rootView.findViewById(id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.ivIdCardFront;
      ImageView ivIdCardFront = rootView.findViewById(id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // The nested binding is built before main is set; if ActionBarBinding.bind throws, that
      // error propagates instead of the missing-view message below.
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

      // The "main" view is the root layout itself.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // main and getRoot return the same object, so changes made through either reference affect
      // the one root view.
      return new SignBinding((ConstraintLayout) rootView, btNext, ivIdCardBack, ivIdCardFront,
          binding_layout, main);
    }
    // Only reachable through a break, so id always holds one of the four looked-up IDs here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
