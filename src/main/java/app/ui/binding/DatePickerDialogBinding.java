/*
 * Gives typed, non-null references to the views of the dialog_bottomm_date_picker layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by ID in a fixed order, then either constructs the holder or throws naming the first ID
 * not found. Every field is final and set once, so a holder exists only when all eleven child
 * views were present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.quarolin.agent.common.view.CustomLinearLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DatePickerDialogBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the ViewBinding return type to
     * ShapeLinearLayout so callers need no cast.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * endView and startView are declared as plain View, so bind applies no cast to them and any
     * view class with these IDs is accepted.
     */
    @NonNull
    public final View endView;

    @NonNull
    public final CustomLinearLayout fragmenFragment;

    @NonNull
    public final View startView;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private DatePickerDialogBinding(@NonNull ShapeLinearLayout rootView, @NonNull View endView,
            @NonNull CustomLinearLayout fragmenFragment, @NonNull View startView,
            @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConfirm,
            @NonNull TextView tvDay, @NonNull TextView tvEnd, @NonNull TextView tvEndTime,
            @NonNull TextView tvStart, @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.endView = endView;
        this.fragmenFragment = fragmenFragment;
        this.startView = startView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDay = tvDay;
        this.tvEnd = tvEnd;
        this.tvEndTime = tvEndTime;
        this.tvStart = tvStart;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can build layout parameters for the root.
        // attachToRoot stays false so the returned view is the layout root, and attaching, if
        // asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.dialog_bottomm_date_picker, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatePickerDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it still holds the ID of the view
        // that came back null.
        int id;
        // Breaking out of this block skips the constructor and reaches the throw below. Lookups
        // run in field order, so if both tvDay and tvTitle are absent, the message names tvDay.
        missingId: {
            id = R.id.endView;
            View endView = rootView.findViewById(id);
            if (endView == null) {
                break missingId;
            }

            id = R.id.fragmen_fragment;
            // A view with this ID but of another class fails the cast with ClassCastException
            // before the null check runs.
            CustomLinearLayout fragmenFragment = (CustomLinearLayout) rootView.findViewById(id);
            if (fragmenFragment == null) {
                break missingId;
            }

            id = R.id.startView;
            View startView = rootView.findViewById(id);
            if (startView == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            ShapeTextView tvCancel = (ShapeTextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            ShapeTextView tvConfirm = (ShapeTextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = (TextView) rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvEnd;
            TextView tvEnd = (TextView) rootView.findViewById(id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = (TextView) rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvStart;
            TextView tvStart = (TextView) rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = (TextView) rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DatePickerDialogBinding((ShapeLinearLayout) rootView, endView,
                    fragmenFragment, startView, tvCancel, tvConfirm, tvDay, tvEnd, tvEndTime,
                    tvStart, tvStartTime, tvTitle);
        }
        // getResourceName turns the integer ID back into a name of the form package:id/entry,
        // which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
