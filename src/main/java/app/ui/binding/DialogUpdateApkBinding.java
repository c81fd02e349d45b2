/*
 * Binds the dialog_update_apk_new layout, whose root must be a ShapeConstraintLayout, to nine
 * typed child views. These are three ShapeTextViews, a LinearLayout, three ImageViews, a
 * MyMaxHightScrollerView and a TextView. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up all nine by ID and either returns a fully populated binding or
 * throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.quarolin.agent.common.view.MyMaxHightScrollerView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogUpdateApkBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final LinearLayout btButtom;

    @NonNull
    public final ShapeTextView btnCancel;

    @NonNull
    public final ShapeTextView btnOk;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final MyMaxHightScrollerView sv;

    @NonNull
    public final TextView tvDialogMsg;

    @NonNull
    public final ShapeTextView tvVersionCode;

    /**
     * Private; bind is the only caller, and it passes views that have all been checked non-null.
     */
    private DialogUpdateApkBinding(@NonNull ShapeConstraintLayout rootView, @NonNull LinearLayout btButtom, @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnOk, @NonNull ImageView iv, @NonNull ImageView iv1, @NonNull ImageView ivPic, @NonNull MyMaxHightScrollerView sv, @NonNull TextView tvDialogMsg, @NonNull ShapeTextView tvVersionCode) {
        this.rootView = rootView;
        this.btButtom = btButtom;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.iv = iv;
        this.iv1 = iv1;
        this.ivPic = ivPic;
        this.sv = sv;
        this.tvDialogMsg = tvDialogMsg;
        this.tvVersionCode = tvVersionCode;
    }

    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates dialog_update_apk_new, not a layout named after the class. attachToRoot false
        // makes the call return the dialog root, and a given parent only supplies layout params
        // until the addView below.
        View root = inflater.inflate(R.layout.dialog_update_apk_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateApkBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // id is updated before each search so that, after a break, it names the view that was not
        // found. Example: if tv_dialog_msg is absent, the seven earlier lookups succeed and
        // tvDialogMsg is null. The message then names tv_dialog_msg, and tv_version_code is never
        // looked up.
        missingId: {
            id = R.id.bt_buttom;
            LinearLayout btButtom = rootView.findViewById(id);
            if (btButtom == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            ShapeTextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            ShapeTextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.ivPic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.sv;
            // The result is assigned to MyMaxHightScrollerView with an implicit cast. A view of
            // another type under this ID fails with ClassCastException here, not with the
            // missing-view message.
            MyMaxHightScrollerView sv = rootView.findViewById(id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.tv_dialog_msg;
            TextView tvDialogMsg = rootView.findViewById(id);
            if (tvDialogMsg == null) {
                break missingId;
            }

            id = R.id.tv_version_code;
            ShapeTextView tvVersionCode = rootView.findViewById(id);
            if (tvVersionCode == null) {
                break missingId;
            }

            // The root cast assumes a ShapeConstraintLayout; a different root type throws
            // ClassCastException.
            return new DialogUpdateApkBinding((ShapeConstraintLayout) rootView, btButtom, btnCancel,
                    btnOk, iv, iv1, ivPic, sv, tvDialogMsg, tvVersionCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
