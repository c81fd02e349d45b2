/*
 * Binds the dialog_choose_area layout: inflate creates the tree, and bind resolves the cancel and
 * OK text buttons and three WheelView pickers by id. The lookups run in the fixed order cancel,
 * OK, area, city, province. The resolved views go through the private constructor into final
 * fields, and getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.quarolin.agent.common.view.wheel.WheelView;

public final class ChooseAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final WheelView idArea;

  @NonNull
  public final WheelView idCity;

  @NonNull
  public final WheelView idProvince;

  private ChooseAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull WheelView idArea, @NonNull WheelView idCity,
      @NonNull WheelView idProvince) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.idArea = idArea;
    this.idCity = idCity;
    this.idProvince = idProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView throws. Passing false
   * to the inflater keeps the view detached until it is explicitly added, while parent still
   * supplies layout params.
   */
  @NonNull
  public static ChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    // The lookup order decides which id is reported. With btn_ok and id_city both absent, the
    // break happens at btn_ok, so only btn_ok appears in the message.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.id_area;
      // The assignment casts the found view to WheelView, so a view of another class under this id
      // throws ClassCastException rather than reaching the null check.
      WheelView idArea = rootView.findViewById(id);
      if (idArea == null) {
        break missingId;
      }

      id = R.id.id_city;
      WheelView idCity = rootView.findViewById(id);
      if (idCity == null) {
        break missingId;
      }

      id = R.id.id_province;
      WheelView idProvince = rootView.findViewById(id);
      if (idProvince == null) {
        break missingId;
      }

      return new ChooseAreaBinding((LinearLayout) rootView, btnCancel, btnOk, idArea, idCity,
          idProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
