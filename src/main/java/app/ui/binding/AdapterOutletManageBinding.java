/*
 * Holds typed references to the views of the adapter_outlet_manage layout, whose root is a
 * ShapeConstraintLayout. inflate creates the view tree and passes its root to bind. bind resolves
 * sixteen child ids in a fixed order and returns a binding only when all of them are present;
 * otherwise it throws with the resource name of the first absent id. The fields are final and set
 * once, so one binding stays tied to the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterOutletManageBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires. It is the
   * same view object that was passed to bind.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivOutletStatus;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RoundedImageView rivOutletPic;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final ShapeTextView stvInstall;

  @NonNull
  public final ShapeTextView stvUnbind;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletBorrowNum;

  @NonNull
  public final TextView tvOutletCreateTime;

  @NonNull
  public final TextView tvOutletEmployee;

  @NonNull
  public final TextView tvOutletEquipmentNum;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOutletStillNum;

  @NonNull
  public final TextView tvOutletType;

  /**
   * Private, so instances only come out of bind after every argument has passed its null check.
   */
  private AdapterOutletManageBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivMap, @NonNull ImageView ivOutletStatus, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBottom, @NonNull RoundedImageView rivOutletPic,
      @NonNull RecyclerView rvLabel, @NonNull ShapeTextView stvInstall,
      @NonNull ShapeTextView stvUnbind, @NonNull TextView tvOutletAddress,
      @NonNull TextView tvOutletBorrowNum, @NonNull TextView tvOutletCreateTime,
      @NonNull TextView tvOutletEmployee, @NonNull TextView tvOutletEquipmentNum,
      @NonNull TextView tvOutletName, @NonNull TextView tvOutletStillNum,
      @NonNull TextView tvOutletType) {
    this.rootView = rootView;
    this.ivMap = ivMap;
    this.ivOutletStatus = ivOutletStatus;
    this.ll = ll;
    this.llBottom = llBottom;
    this.rivOutletPic = rivOutletPic;
    this.rvLabel = rvLabel;
    this.stvInstall = stvInstall;
    this.stvUnbind = stvUnbind;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletBorrowNum = tvOutletBorrowNum;
    this.tvOutletCreateTime = tvOutletCreateTime;
    this.tvOutletEmployee = tvOutletEmployee;
    this.tvOutletEquipmentNum = tvOutletEquipmentNum;
    this.tvOutletName = tvOutletName;
    this.tvOutletStillNum = tvOutletStillNum;
    this.tvOutletType = tvOutletType;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOutletManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Any layout_width or layout_height on the root then gets no
    // container to build params from, so use the three-argument form when the row's size must
    // follow its parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOutletManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent.
    // Attaching is then done by hand, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_outlet_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOutletManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw below,
    // with id still holding the view that failed.
    missingId: {
      id = R.id.ivMap;
      ImageView ivMap = (ImageView) rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivOutletStatus;
      ImageView ivOutletStatus = (ImageView) rootView.findViewById(id);
      if (ivOutletStatus == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rivOutletPic;
      // Cast to RoundedImageView, so the layout must declare that type or a subclass under this
      // id. A different type throws ClassCastException rather than the missing-view error.
      RoundedImageView rivOutletPic = (RoundedImageView) rootView.findViewById(id);
      if (rivOutletPic == null) {
        break missingId;
      }

      id = R.id.rvLabel;
      // Only found here; nothing in this class sets an adapter or layout manager on rvLabel, so
      // the caller must do that before it shows items.
      RecyclerView rvLabel = (RecyclerView) rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.stvInstall;
      // stvInstall and stvUnbind are both cast to ShapeTextView, with the same type rule as the
      // other casts.
      ShapeTextView stvInstall = (ShapeTextView) rootView.findViewById(id);
      if (stvInstall == null) {
        break missingId;
      }

      id = R.id.stvUnbind;
      ShapeTextView stvUnbind = (ShapeTextView) rootView.findViewById(id);
      if (stvUnbind == null) {
        break missingId;
      }

      id = R.id.tvOutletAddress;
      TextView tvOutletAddress = (TextView) rootView.findViewById(id);
      if (tvOutletAddress == null) {
        break missingId;
      }

      id = R.id.tvOutletBorrowNum;
      TextView tvOutletBorrowNum = (TextView) rootView.findViewById(id);
      if (tvOutletBorrowNum == null) {
        break missingId;
      }

      id = R.id.tvOutletCreateTime;
      TextView tvOutletCreateTime = (TextView) rootView.findViewById(id);
      if (tvOutletCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOutletEmployee;
      TextView tvOutletEmployee = (TextView) rootView.findViewById(id);
      if (tvOutletEmployee == null) {
        break missingId;
      }

      id = R.id.tvOutletEquipmentNum;
      TextView tvOutletEquipmentNum = (TextView) rootView.findViewById(id);
      if (tvOutletEquipmentNum == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = (TextView) rootView.findViewById(id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvOutletStillNum;
      TextView tvOutletStillNum = (TextView) rootView.findViewById(id);
      if (tvOutletStillNum == null) {
        break missingId;
      }

      id = R.id.tvOutletType;
      TextView tvOutletType = (TextView) rootView.findViewById(id);
      if (tvOutletType == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout only after every child is found, so a wrong root
      // type shows up here as ClassCastException.
      return new AdapterOutletManageBinding((ShapeConstraintLayout) rootView, ivMap, ivOutletStatus,
          ll, llBottom, rivOutletPic, rvLabel, stvInstall, stvUnbind, tvOutletAddress,
          tvOutletBorrowNum, tvOutletCreateTime, tvOutletEmployee, tvOutletEquipmentNum,
          tvOutletName, tvOutletStillNum, tvOutletType);
    }
    // Example: if tvOutletName were absent, every earlier lookup passes and id holds
    // R.id.tvOutletName. The message then ends with a name of the form package:id/tvOutletName,
    // and tvOutletStillNum and tvOutletType are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
