/*
 * Holds the views of the dialog_invoice_type layout: an ImageView, a ShapeTextView, a TextView, a
 * ShapeView and a WheelView under a shape-library ConstraintLayout root. inflate builds the tree
 * and delegates to bind. bind resolves the five children by ID in field order and throws on the
 * first absent one, so callers never receive a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.quarolin.agent.common.view.wheel.WheelView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

/**
 *  ViewBinding 发票类型弹窗布局
 */
public final class InvoiceTypeDialogBinding implements ViewBinding {

    /**
     * Must be the shape library's ConstraintLayout subclass. bind casts the root to it only after
     * all five lookups succeed, so a wrong root class surfaces as ClassCastException rather than
     * the missing-ID message.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ShapeTextView stvSure;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final ShapeView view;

    @NonNull
    public final WheelView wheelPicker;

    private InvoiceTypeDialogBinding(@NonNull com.hjq.shape.layout.ShapeConstraintLayout rootView,
            @NonNull ImageView ivCancel, @NonNull ShapeTextView stvSure,
            @NonNull TextView tvDialogTitle, @NonNull ShapeView view,
            @NonNull WheelView wheelPicker) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.stvSure = stvSure;
        this.tvDialogTitle = tvDialogTitle;
        this.view = view;
        this.wheelPicker = wheelPicker;
    }

    @Override
    @NonNull
    public com.hjq.shape.layout.ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvoiceTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to generate the root's layout params, since inflation is always
     * detached. The root is added to parent afterwards when attachToParent is true, which requires
     * a non-null parent.
     */
    @NonNull
    public static InvoiceTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_invoice_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvoiceTypeDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivCancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.stvSure;
            ShapeTextView stvSure = rootView.findViewById(id);
            if (stvSure == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // findViewById returns the first view in the tree carrying R.id.view. It must be a
            // ShapeView, or the assignment throws ClassCastException.
            id = R.id.view;
            ShapeView view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.wheelPicker;
            WheelView wheelPicker = rootView.findViewById(id);
            if (wheelPicker == null) {
                break missingId;
            }

            return new InvoiceTypeDialogBinding((com.hjq.shape.layout.ShapeConstraintLayout) rootView,
                    ivCancel, stvSure, tvDialogTitle, view, wheelPicker);
        }
        // id still holds the ID whose lookup came back null. For example, if only wheelPicker is
        // missing, the four earlier lookups succeed and the message names the wheelPicker
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
