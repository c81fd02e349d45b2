/*
 * Binds the dialog_bottomm_date_picker_transation_flow layout, whose root must be a
 * ShapeLinearLayout, to a LinearLayout container and three TextViews. inflate creates the tree
 * from that layout, and bind fills the fields by ID lookup, throwing if any view is absent. The
 * layout resource name differs from the class name, so a search by class name will not lead to the
 * layout file.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogDatePickerTransationFlowBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * Found under the ID fragmen_fragment, the spelling the layout and R.id use.
     */
    @NonNull
    public final LinearLayout fragmenFragment;

    @NonNull
    public final TextView tvConfirmType;

    @NonNull
    public final TextView tvTimeCancel;

    @NonNull
    public final TextView tvTimeStatus;

    private DialogDatePickerTransationFlowBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout fragmenFragment, @NonNull TextView tvConfirmType, @NonNull TextView tvTimeCancel, @NonNull TextView tvTimeStatus) {
        this.rootView = rootView;
        this.fragmenFragment = fragmenFragment;
        this.tvConfirmType = tvConfirmType;
        this.tvTimeCancel = tvTimeCancel;
        this.tvTimeStatus = tvTimeStatus;
    }

    @NonNull
    @Override
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDatePickerTransationFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDatePickerTransationFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource inflated is dialog_bottomm_date_picker_transation_flow. The root is
        // returned unattached and is added to parent only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottomm_date_picker_transation_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDatePickerTransationFlowBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // Lookups run in the order fragmen_fragment, tvConfirmType, tvTimeCancel, tvTimeStatus.
        // The first one that comes back null breaks out with id set to it, so only that view is
        // named in the message.
        missingId: {
            id = R.id.fragmen_fragment;
            LinearLayout fragmenFragment = rootView.findViewById(id);
            if (fragmenFragment == null) {
                break missingId;
            }

            id = R.id.tvConfirmType;
            TextView tvConfirmType = rootView.findViewById(id);
            if (tvConfirmType == null) {
                break missingId;
            }

            id = R.id.tvTimeCancel;
            TextView tvTimeCancel = rootView.findViewById(id);
            if (tvTimeCancel == null) {
                break missingId;
            }

            id = R.id.tvTimeStatus;
            TextView tvTimeStatus = rootView.findViewById(id);
            if (tvTimeStatus == null) {
                break missingId;
            }

            // The root is cast to ShapeLinearLayout; any other root type throws ClassCastException
            // rather than the missing-view error.
            return new DialogDatePickerTransationFlowBinding((ShapeLinearLayout) rootView,
                    fragmenFragment, tvConfirmType, tvTimeCancel, tvTimeStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
