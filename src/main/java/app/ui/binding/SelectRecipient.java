/*
 * Binds R.layout.activity_select_recipient, a LinearLayout root holding a RecyclerView, a commit
 * button and two labels, to typed fields. bind casts the root to serve as main, then resolves the
 * other children by id in order. It builds the instance only when all are present; otherwise it
 * throws, naming the first missing id. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeTextView;

public final class SelectRecipient implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind assigns it from the root rather than through a lookup.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView rvSn;

    @NonNull
    public final ShapeTextView tvCommit;

    @NonNull
    public final TextView tvSelectNum;

    @NonNull
    public final TextView tvSelectRecipient;

    private SelectRecipient(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
            @NonNull RecyclerView rvSn, @NonNull ShapeTextView tvCommit,
            @NonNull TextView tvSelectNum, @NonNull TextView tvSelectRecipient) {
        this.rootView = rootView;
        this.main = main;
        this.rvSn = rvSn;
        this.tvCommit = tvCommit;
        this.tvSelectNum = tvSelectNum;
        this.tvSelectRecipient = tvSelectRecipient;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectRecipient inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectRecipient inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false yields layout params suited to that parent
        // without attaching it. A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_select_recipient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectRecipient bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the missing view.
        int id;
        missingId: {
        // This cast runs before any id is assigned, so a root of another type raises
        // ClassCastException instead of the missing-view error. No break can happen here, which
        // keeps id assigned before the first possible break.
        LinearLayout main = (LinearLayout) rootView;

        id = R.id.rvSn;
        RecyclerView rvSn = rootView.findViewById(id);
        if (rvSn == null) {
            break missingId;
        }
        id = R.id.tvCommit;
        ShapeTextView tvCommit = rootView.findViewById(id);
        if (tvCommit == null) {
            break missingId;
        }
        id = R.id.tvSelectNum;
        TextView tvSelectNum = rootView.findViewById(id);
        if (tvSelectNum == null) {
            break missingId;
        }
        id = R.id.tvSelectRecipient;
        TextView tvSelectRecipient = rootView.findViewById(id);
        if (tvSelectRecipient == null) {
            break missingId;
        }

        return new SelectRecipient((LinearLayout) rootView, main, rvSn, tvCommit, tvSelectNum,
                tvSelectRecipient);
        }
        // Reached only via break. For instance, a missing tvSelectNum leaves id at
        // R.id.tvSelectNum, and the message ends with that name in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
