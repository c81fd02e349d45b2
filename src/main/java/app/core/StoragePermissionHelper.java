/*
 * Gates MainActivity.downloadApk behind the WRITE_EXTERNAL_STORAGE permission. saveWithPermission
 * downloads at once when the permission is held. Otherwise it parks the request in the static
 * pendingRequest and asks the activity for a rationale or the system for the permission. The
 * activity must pass its permission result to onRequestPermissionsResult, which runs or drops the
 * parked request and clears it for REQUEST_CODE.
 */
package app.core;

import android.Manifest;

import com.quarolin.agent.MainActivity;

import java.lang.ref.WeakReference;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Storage permission handling for MainActivity (WRITE_EXTERNAL_STORAGE).
 */
public final class StoragePermissionHelper {

    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    private static final int REQUEST_CODE = 0;

    private static GrantableRequest pendingRequest;

    private StoragePermissionHelper() {
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * Runs the action at once if the permission is held, otherwise
     * shows the rationale or requests the permission.
     */
    public static void saveWithPermission(MainActivity activity, String filePath) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.downloadApk(filePath);
        } else {
            // Only one request is kept, so a second call before the result arrives replaces it and
            // only the latest filePath is downloaded.
            pendingRequest = new PendingSaveRequest(activity, filePath);
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                // The activity later calls proceed() on this request to show the system dialog, or
                // cancel(), which does nothing.
                activity.onStorageRationale(pendingRequest);
            } else {
                ActivityCompat.requestPermissions(
                        activity, STORAGE_PERMISSIONS, REQUEST_CODE);
            }
        }
    }

    /**
     * Handles the result of the storage permission request.
     */
    public static void onRequestPermissionsResult(MainActivity activity,
            int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (pendingRequest != null) {
                    pendingRequest.grant();
                }
            } else {
                // After a denial, no rationale being due means the user chose not to be asked
                // again, so only then is onStoragePermissionDenied called; a plain denial ends
                // silently.
                boolean deniedForever = !PermissionUtils.shouldShowRequestPermissionRationale(
                        activity, STORAGE_PERMISSIONS);
                if (deniedForever) {
                    activity.onStoragePermissionDenied();
                }
            }
            pendingRequest = null;
        }
    }

    public static final class PendingSaveRequest implements GrantableRequest {

        /**
         * The weak reference keeps the parked request from holding a finished activity alive;
         * grant and proceed do nothing once it has been collected.
         */
        private final WeakReference<MainActivity> activityRef;
        private final String filePath;

        private PendingSaveRequest(MainActivity activity, String filePath) {
            this.activityRef = new WeakReference<>(activity);
            this.filePath = filePath;
        }

        @Override
        public void grant() {
            MainActivity activity = activityRef.get();
            if (activity == null) return;
            activity.downloadApk(filePath);
        }

        @Override
        public void proceed() {
            MainActivity activity = activityRef.get();
            if (activity == null) return;

            ActivityCompat.requestPermissions(activity,
                    STORAGE_PERMISSIONS, REQUEST_CODE);
        }

        @Override
        public void cancel() { }
    }

}
