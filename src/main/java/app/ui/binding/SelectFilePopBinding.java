/*
 * Holds the four TextViews of the select_file_pop layout under its ShapeLinearLayout root. bind
 * looks them up by the ids btn_cancel, btn_pick_file, btn_pick_photo and btn_take_photo, in that
 * order. It throws a NullPointerException naming the first one absent, and otherwise returns a new
 * instance. The inflate methods inflate the layout and pass its root to bind.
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
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * <p>ViewBinding for R.layout.select_file_pop</p>
 */
public final class SelectFilePopBinding implements ViewBinding {
    /**
     * Private and read through getRoot, which returns this same ShapeLinearLayout rather than a
     * plain View.
     */
    @NonNull
    private final ShapeLinearLayout root;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnPickFile;

    @NonNull
    public final TextView btnPickPhoto;

    @NonNull
    public final TextView btnTakePhoto;

    private SelectFilePopBinding(@NonNull ShapeLinearLayout root, @NonNull TextView btnCancel,
            @NonNull TextView btnPickFile, @NonNull TextView btnPickPhoto,
            @NonNull TextView btnTakePhoto) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnPickFile = btnPickFile;
        this.btnPickPhoto = btnPickPhoto;
        this.btnTakePhoto = btnTakePhoto;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectFilePopBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup exits this block with id still holding that lookup's resource
        // id.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = (TextView) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_pick_file;
            TextView btnPickFile = (TextView) rootView.findViewById(id);
            if (btnPickFile == null) {
                break missingId;
            }

            id = R.id.btn_pick_photo;
            TextView btnPickPhoto = (TextView) rootView.findViewById(id);
            if (btnPickPhoto == null) {
                break missingId;
            }

            id = R.id.btn_take_photo;
            TextView btnTakePhoto = (TextView) rootView.findViewById(id);
            if (btnTakePhoto == null) {
                break missingId;
            }

            return new SelectFilePopBinding((ShapeLinearLayout) rootView, btnCancel, btnPickFile,
                    btnPickPhoto, btnTakePhoto);
        }
        // getResourceName gives the full package:type/entry name, so a missing btn_pick_photo is
        // reported with a name ending in id/btn_pick_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SelectFilePopBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the root is returned detached, and its layout parameters
        // are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectFilePopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted, so the result is always the layout
        // root; the addView below then needs a non-null parent.
        View root = inflater.inflate(R.layout.select_file_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
