/*
 * Routes a download request through the runtime storage permission. If the permission is held, the
 * download starts at once. Otherwise the url is parked in the static pendingUrl, and either the
 * activity shows its rationale or the system request goes out directly; the rationale's
 * RationaleRequest can later send that request. The activity must forward its
 * onRequestPermissionsResult here, so that a grant downloads the parked url and a permanent denial
 * reaches onStoragePermissionDeniedForever. Because pendingUrl is static, only one url can wait: a
 * second call before the answer replaces it.
 */
package app.agent.core.permission.dispatcher;

import android.Manifest;

import com.quarolin.agent.tabfour.set.MoreSettingActivity;

import java.lang.ref.WeakReference;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Storage permission handling for MoreSettingActivity's package download (WRITE_EXTERNAL_STORAGE).
 */
public final class MoreSettingActivityPermissionsDispatcher {

    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * Must match the code checked in onRequestPermissionsResult or results are dropped.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * The download url waiting for the user's answer; cleared once the answer came.
     */
    private static String pendingUrl;

    private MoreSettingActivityPermissionsDispatcher() {
    }

    /**
     * Downloads at once if the permission is held, otherwise shows the rationale or requests the
     * permission.
     */
    public static void downloadApkWithPermissionCheck(MoreSettingActivity activity, String apkUrl) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.downloadApk(apkUrl);
        } else {
            // The url is stored before either branch so it is still at hand when the answer
            // arrives in a later callback.
            pendingUrl = apkUrl;
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                activity.showStoragePermissionRationale(new RationaleRequest(activity));
            } else {
                ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE);
            }
        }
    }

    /**
     * Handles the result of the storage permission request.
     */
    public static void onRequestPermissionsResult(MoreSettingActivity activity, int requestCode,
            int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            // Every requested permission must be granted for this branch.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (pendingUrl != null) {
                    activity.downloadApk(pendingUrl);
                }
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                // After a denial, no rationale to show means the user chose not to be asked again.
                activity.onStoragePermissionDeniedForever();
            }
            // The url is cleared after both grant and denial, so a later answer cannot reuse an
            // old url.
            pendingUrl = null;
        }
    }

    private static final class RationaleRequest implements PermissionRequest {

        /**
         * Weak so a pending request does not keep a destroyed activity alive.
         */
        private final WeakReference<MoreSettingActivity> activityRef;

        private RationaleRequest(MoreSettingActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            MoreSettingActivity activity = activityRef.get();
            // If the activity is gone, nothing is requested, and pendingUrl stays set until the
            // next call overwrites it.
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE);
        }

        @Override
        public void cancel() {
            // Declining the rationale drops the waiting url. No download follows and no
            // denied-forever callback is made.
            pendingUrl = null;
        }
    }
}
