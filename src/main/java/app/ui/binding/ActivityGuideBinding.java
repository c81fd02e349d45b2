/*
 * Binds the activity_guide layout, whose root must be a RelativeLayout, to typed fields for a
 * start button, an indicator container and a ViewPager2. The inflate overloads inflate the layout
 * and delegate to bind. bind finds each child by ID and either builds the binding or throws,
 * naming the first ID not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeButton;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeButton btnStart;

    @NonNull
    public final LinearLayout llIndicator;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Private; only bind constructs instances, and only once all three lookups have succeeded.
     */
    private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnStart, @NonNull LinearLayout llIndicator, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.llIndicator = llIndicator;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root itself; a given parent only
        // supplies layout params. The explicit addView below does the attaching, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // On the first null lookup the block is exited with id still set to the failing ID. For
        // example, with btn_start present but ll_indicator missing, the error names ll_indicator
        // and viewPager2 is never looked up.
        missingId: {
            id = R.id.btn_start;
            ShapeButton btnStart = rootView.findViewById(id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.ll_indicator;
            LinearLayout llIndicator = rootView.findViewById(id);
            if (llIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = rootView.findViewById(id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new ActivityGuideBinding((RelativeLayout) rootView, btnStart, llIndicator,
                    viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
