/*
 * Binds the activity_install_equipment layout: bind resolves three EditText inputs, two image
 * views, an included action bar, a ShapeTextView and a TextView by id. It then passes them with
 * the ConstraintLayout root to the private constructor. The included bar is wrapped through
 * ActionBarBinding.bind, so the layout field holds a binding rather than a view. The main field
 * and getRoot both hold the root object itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class InstallEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInstallEquipmentCode;

  @NonNull
  public final EditText etInstallPlace;

  @NonNull
  public final EditText etInstallShopName;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ActionBarBinding layout;

  /**
   * Same object as rootView: bind fills it from the cast root, not from a findViewById lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeTextView stvInstallSure;

  @NonNull
  public final TextView tvInstallName;

  private InstallEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInstallEquipmentCode, @NonNull EditText etInstallPlace,
      @NonNull EditText etInstallShopName, @NonNull RoundedImageView iv,
      @NonNull ImageView ivScan, @NonNull ActionBarBinding layout,
      @NonNull ConstraintLayout main, @NonNull ShapeTextView stvInstallSure,
      @NonNull TextView tvInstallName) {
    this.rootView = rootView;
    this.etInstallEquipmentCode = etInstallEquipmentCode;
    this.etInstallPlace = etInstallPlace;
    this.etInstallShopName = etInstallShopName;
    this.iv = iv;
    this.ivScan = ivScan;
    this.layout = layout;
    this.main = main;
    this.stvInstallSure = stvInstallSure;
    this.tvInstallName = tvInstallName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because addView is then skipped;
   * otherwise the call fails with NullPointerException.
   */
  @NonNull
  public static InstallEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_install_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallEquipmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // Eight ids are checked in a fixed order, and id tracks the current one, so the exception
    // names the first view not found. If etInstallPlace and tvInstallName are both absent, only
    // etInstallPlace is reported.
    missingId: {
      id = R.id.etInstallEquipmentCode;
      EditText etInstallEquipmentCode = rootView.findViewById(id);
      if (etInstallEquipmentCode == null) {
        break missingId;
      }

      id = R.id.etInstallPlace;
      EditText etInstallPlace = rootView.findViewById(id);
      if (etInstallPlace == null) {
        break missingId;
      }

      id = R.id.etInstallShopName;
      EditText etInstallShopName = rootView.findViewById(id);
      if (etInstallShopName == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // The included view is handed to ActionBarBinding.bind before stvInstallSure and
      // tvInstallName are looked up, so a failure it raises comes ahead of theirs.
      ActionBarBinding binding_layout = ActionBarBinding.bind(layout);

      // The main field needs no id lookup; it reuses the root. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException before the remaining ids are
      // checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.stvInstallSure;
      ShapeTextView stvInstallSure = rootView.findViewById(id);
      if (stvInstallSure == null) {
        break missingId;
      }

      id = R.id.tvInstallName;
      TextView tvInstallName = rootView.findViewById(id);
      if (tvInstallName == null) {
        break missingId;
      }

      return new InstallEquipmentBinding((ConstraintLayout) rootView, etInstallEquipmentCode,
          etInstallPlace, etInstallShopName, iv, ivScan, binding_layout, rootLayout,
          stvInstallSure, tvInstallName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
