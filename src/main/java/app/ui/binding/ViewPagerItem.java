/*
 * Binds R.layout.viewpager_item, a ConstraintLayout root with four ImageViews and one TextView, to
 * typed fields. inflate produces the view and passes it to bind, which resolves each child in
 * order and constructs the binding only when all five are present. A gap makes bind throw with the
 * first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class ViewPagerItem implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Backed by the id R.id.iv_guide, whose resource name differs from the field name, so an error
     * message would show iv_guide, not ivGuide.
     */
    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ImageView ivTextIcon;

    @NonNull
    public final TextView tvDesc;

    private ViewPagerItem(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuide,
            @NonNull ImageView ivIcon, @NonNull ImageView ivLine, @NonNull ImageView ivTextIcon,
            @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.ivGuide = ivGuide;
        this.ivIcon = ivIcon;
        this.ivLine = ivLine;
        this.ivTextIcon = ivTextIcon;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPagerItem inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, since no parent is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPagerItem inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.viewpager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPagerItem bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the missing view.
        int id;
        missingId: {
        // Checked first, so if both iv_guide and ivIcon are missing, only iv_guide is reported.
        id = R.id.iv_guide;
        ImageView ivGuide = rootView.findViewById(id);
        if (ivGuide == null) {
            break missingId;
        }
        id = R.id.ivIcon;
        ImageView ivIcon = rootView.findViewById(id);
        if (ivIcon == null) {
            break missingId;
        }
        id = R.id.ivLine;
        ImageView ivLine = rootView.findViewById(id);
        if (ivLine == null) {
            break missingId;
        }
        id = R.id.ivTextIcon;
        ImageView ivTextIcon = rootView.findViewById(id);
        if (ivTextIcon == null) {
            break missingId;
        }
        id = R.id.tvDesc;
        TextView tvDesc = rootView.findViewById(id);
        if (tvDesc == null) {
            break missingId;
        }

        // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
        // here.
        return new ViewPagerItem((ConstraintLayout) rootView, ivGuide, ivIcon, ivLine, ivTextIcon,
                tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
