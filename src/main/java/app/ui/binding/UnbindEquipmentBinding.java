/*
 * Gives typed, non-null references to the views of the adapter_unbind_equipment layout, whose root
 * is a ShapeLinearLayout. Both inflate overloads create the tree and pass its root to bind. bind
 * resolves 19 required children by ID in a fixed order and throws naming the first missing one. A
 * holder is built only from a complete tree, and all its fields are final.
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
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UnbindEquipmentBinding implements ViewBinding {
    /**
     * Returned by getRoot, which narrows the ViewBinding return type to ShapeLinearLayout.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView ivCopy;

    /**
     * ll1 through ll6 must each be present as a LinearLayout or a subclass. bind checks them in
     * numeric order, so the lowest-numbered missing one is reported.
     */
    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout ll4;

    @NonNull
    public final LinearLayout ll5;

    @NonNull
    public final LinearLayout ll6;

    /**
     * Typed as RoundedImageView from the roundedimageview library, so the layout element with this
     * ID must be that class or a subclass for the cast in bind to pass.
     */
    @NonNull
    public final RoundedImageView rivCabinetPic;

    /**
     * Only looked up here; nothing in this class sets an adapter or layout manager on it, so that
     * is left to the code that uses the binding.
     */
    @NonNull
    public final RecyclerView rvLabel;

    /**
     * stvOnline and stvUnbind require ShapeTextView elements in the layout; a plain TextView with
     * either ID fails the cast.
     */
    @NonNull
    public final ShapeTextView stvOnline;

    @NonNull
    public final ShapeTextView stvUnbind;

    @NonNull
    public final TextView tvOutletBorrowNum;

    @NonNull
    public final TextView tvOutletStillNum;

    @NonNull
    public final TextView tvUnbindEquipmentCode;

    @NonNull
    public final TextView tvUnbindEquipmentData;

    @NonNull
    public final TextView tvUnbindEquipmentName;

    @NonNull
    public final TextView tvUnbindEquipmentSource;

    @NonNull
    public final TextView tvUnbindEquipmentStatus;

    @NonNull
    public final TextView tvUnbindEquipmentTime;

    /**
     * Private so that every instance comes from bind with all views resolved.
     */
    private UnbindEquipmentBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivCopy,
            @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
            @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
            @NonNull LinearLayout ll6, @NonNull RoundedImageView rivCabinetPic,
            @NonNull RecyclerView rvLabel, @NonNull ShapeTextView stvOnline,
            @NonNull ShapeTextView stvUnbind, @NonNull TextView tvOutletBorrowNum,
            @NonNull TextView tvOutletStillNum, @NonNull TextView tvUnbindEquipmentCode,
            @NonNull TextView tvUnbindEquipmentData, @NonNull TextView tvUnbindEquipmentName,
            @NonNull TextView tvUnbindEquipmentSource, @NonNull TextView tvUnbindEquipmentStatus,
            @NonNull TextView tvUnbindEquipmentTime) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.ll6 = ll6;
        this.rivCabinetPic = rivCabinetPic;
        this.rvLabel = rvLabel;
        this.stvOnline = stvOnline;
        this.stvUnbind = stvUnbind;
        this.tvOutletBorrowNum = tvOutletBorrowNum;
        this.tvOutletStillNum = tvOutletStillNum;
        this.tvUnbindEquipmentCode = tvUnbindEquipmentCode;
        this.tvUnbindEquipmentData = tvUnbindEquipmentData;
        this.tvUnbindEquipmentName = tvUnbindEquipmentName;
        this.tvUnbindEquipmentSource = tvUnbindEquipmentSource;
        this.tvUnbindEquipmentStatus = tvUnbindEquipmentStatus;
        this.tvUnbindEquipmentTime = tvUnbindEquipmentTime;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnbindEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attaching; the root then
        // gets no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnbindEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. attachToRoot is false so the root
        // itself is returned, and attaching, when requested, is done explicitly on the next lines.
        View root = inflater.inflate(R.layout.adapter_unbind_equipment, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnbindEquipmentBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, once a break occurs, it holds the ID whose lookup
        // returned null.
        int id;
        // Any break leaves this block and reaches the throw. For example, with ll3 absent, ivCopy,
        // ll1 and ll2 resolve, the ll3 lookup returns null with id equal to R.id.ll3, and the
        // message names ll3; later views are not looked up.
        missingId: {
            id = R.id.ivCopy;
            ImageView ivCopy = (ImageView) rootView.findViewById(id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = (LinearLayout) rootView.findViewById(id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll4;
            LinearLayout ll4 = (LinearLayout) rootView.findViewById(id);
            if (ll4 == null) {
                break missingId;
            }

            id = R.id.ll5;
            LinearLayout ll5 = (LinearLayout) rootView.findViewById(id);
            if (ll5 == null) {
                break missingId;
            }

            id = R.id.ll6;
            LinearLayout ll6 = (LinearLayout) rootView.findViewById(id);
            if (ll6 == null) {
                break missingId;
            }

            id = R.id.rivCabinetPic;
            RoundedImageView rivCabinetPic = (RoundedImageView) rootView.findViewById(id);
            if (rivCabinetPic == null) {
                break missingId;
            }

            id = R.id.rvLabel;
            RecyclerView rvLabel = (RecyclerView) rootView.findViewById(id);
            if (rvLabel == null) {
                break missingId;
            }

            id = R.id.stvOnline;
            ShapeTextView stvOnline = (ShapeTextView) rootView.findViewById(id);
            if (stvOnline == null) {
                break missingId;
            }

            id = R.id.stvUnbind;
            ShapeTextView stvUnbind = (ShapeTextView) rootView.findViewById(id);
            if (stvUnbind == null) {
                break missingId;
            }

            id = R.id.tvOutletBorrowNum;
            TextView tvOutletBorrowNum = (TextView) rootView.findViewById(id);
            if (tvOutletBorrowNum == null) {
                break missingId;
            }

            id = R.id.tvOutletStillNum;
            TextView tvOutletStillNum = (TextView) rootView.findViewById(id);
            if (tvOutletStillNum == null) {
                break missingId;
            }

            id = R.id.tvUnbindEquipmentCode;
            TextView tvUnbindEquipmentCode = (TextView) rootView.findViewById(id);
            if (tvUnbindEquipmentCode == null) {
                break missingId;
            }

            id = R.id.tvUnbindEquipmentData;
            TextView tvUnbindEquipmentData = (TextView) rootView.findViewById(id);
            if (tvUnbindEquipmentData == null) {
                break missingId;
            }

            id = R.id.tvUnbindEquipmentName;
            TextView tvUnbindEquipmentName = (TextView) rootView.findViewById(id);
            if (tvUnbindEquipmentName == null) {
                break missingId;
            }

            id = R.id.tvUnbindEquipmentSource;
            TextView tvUnbindEquipmentSource = (TextView) rootView.findViewById(id);
            if (tvUnbindEquipmentSource == null) {
                break missingId;
            }

            id = R.id.tvUnbindEquipmentStatus;
            TextView tvUnbindEquipmentStatus = (TextView) rootView.findViewById(id);
            if (tvUnbindEquipmentStatus == null) {
                break missingId;
            }

            id = R.id.tvUnbindEquipmentTime;
            TextView tvUnbindEquipmentTime = (TextView) rootView.findViewById(id);
            if (tvUnbindEquipmentTime == null) {
                break missingId;
            }

            // The root is cast only after all 19 children resolve, so a root of another class
            // fails with ClassCastException rather than with the missing-view error.
            return new UnbindEquipmentBinding((ShapeLinearLayout) rootView, ivCopy, ll1, ll2, ll3,
                    ll4, ll5, ll6, rivCabinetPic, rvLabel, stvOnline, stvUnbind, tvOutletBorrowNum,
                    tvOutletStillNum, tvUnbindEquipmentCode, tvUnbindEquipmentData,
                    tvUnbindEquipmentName, tvUnbindEquipmentSource, tvUnbindEquipmentStatus,
                    tvUnbindEquipmentTime);
        }
        // Turns the integer ID into its resource name so the exception message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
