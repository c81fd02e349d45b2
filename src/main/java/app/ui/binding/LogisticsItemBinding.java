/*
 * Holds the views of the adapter_logistics layout: two ShapeViews and two TextViews inside a
 * ConstraintLayout root. bind finds each child by id. If one is absent, it throws naming the first
 * one missing; otherwise it builds an instance whose fields never change. Calling inflate with a
 * parent and attachToParent false gives a root whose layout parameters come from that parent, and
 * leaves attaching to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeView;

/**
 * <p>ViewBinding for R.layout.adapter_logistics</p>
 */
public final class LogisticsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ShapeView sv;

    @NonNull
    public final ShapeView svLine;

    @NonNull
    public final TextView tvItemLogisticsContent;

    @NonNull
    public final TextView tvItemLogisticsTime;

    private LogisticsItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeView sv,
            @NonNull ShapeView svLine, @NonNull TextView tvItemLogisticsContent,
            @NonNull TextView tvItemLogisticsTime) {
        this.root = root;
        this.sv = sv;
        this.svLine = svLine;
        this.tvItemLogisticsContent = tvItemLogisticsContent;
        this.tvItemLogisticsTime = tvItemLogisticsTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LogisticsItemBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups run in field order; a break skips the return and leaves id naming the
        // view that was not found.
        missingId: {
            id = R.id.sv;
            // If a view with this id exists but is not a ShapeView, the cast fails with
            // ClassCastException rather than the missing-view exception.
            ShapeView sv = (ShapeView) rootView.findViewById(id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.svLine;
            ShapeView svLine = (ShapeView) rootView.findViewById(id);
            if (svLine == null) {
                break missingId;
            }

            id = R.id.tvItemLogisticsContent;
            TextView tvItemLogisticsContent = (TextView) rootView.findViewById(id);
            if (tvItemLogisticsContent == null) {
                break missingId;
            }

            id = R.id.tvItemLogisticsTime;
            TextView tvItemLogisticsTime = (TextView) rootView.findViewById(id);
            if (tvItemLogisticsTime == null) {
                break missingId;
            }

            // rootView is cast only here, after every child lookup has succeeded, so a wrong root
            // type shows up only after the children are checked.
            return new LogisticsItemBinding((ConstraintLayout) rootView, sv, svLine,
                    tvItemLogisticsContent, tvItemLogisticsTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false keeps the returned view as the layout root rather than parent.
        View root = inflater.inflate(R.layout.adapter_logistics, parent, false);
        // parent must be non-null on this path, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
