/*
 * Binds one item of the item_dialog_goods_detail_type_new layout: bind takes the root
 * ConstraintLayout as llItem and looks up the pic image and the txt text view by ID, throwing a
 * NullPointerException naming the first one missing. The resulting binding exposes the root twice,
 * through getRoot() and through llItem.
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

public final class ItemDialogGoodsDetailTypeNewBinding implements ViewBinding {
    /**
     * Same instance as rootView; it is set from the cast root, not from a lookup.
     */
    @NonNull
    public final ConstraintLayout llItem;
    @NonNull
    public final ImageView pic;
    @NonNull
    public final TextView txt;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; bind passes the root cast twice, once for rootView and once as llItem.
     */
    private ItemDialogGoodsDetailTypeNewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout llItem,
            @NonNull ImageView pic,
            @NonNull TextView txt
    ) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.pic = pic;
        this.txt = txt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogGoodsDetailTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogGoodsDetailTypeNewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent, if given, shapes the root's layout params; the root is added to it only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_dialog_goods_detail_type_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogGoodsDetailTypeNewBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException before any missing ID is checked.
        ConstraintLayout llItem = (ConstraintLayout) rootView;

        // pic is checked before txt, so when both are missing the message names pic.
        int pic_id = R.id.pic;
        ImageView pic = (ImageView) rootView.findViewById(pic_id);
        if (pic == null) {
            String missId = rootView.getResources().getResourceName(pic_id);
            throw new NullPointerException("Missing required view with ID: ".concat(missId));
        }

        int txt_id = R.id.txt;
        TextView txt = (TextView) rootView.findViewById(txt_id);
        if (txt == null) {
            String missId = rootView.getResources().getResourceName(txt_id);
            throw new NullPointerException("Missing required view with ID: ".concat(missId));
        }

        // Reached only once pic and txt have both been found.
        return new ItemDialogGoodsDetailTypeNewBinding(
                (ConstraintLayout) rootView,
                llItem,
                pic,
                txt
        );
    }
}
