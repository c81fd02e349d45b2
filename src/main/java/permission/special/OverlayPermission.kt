/*
 * Drives the draw-over-other-apps permission request. When it was asked for, a device or target
 * SDK below Android M counts it as granted outright, and an existing Settings.canDrawOverlays
 * grant just finishes. Otherwise a callback dialog is shown, and onRequestResult has the builder
 * open the request.
 */
package permission.special

import android.Manifest
import android.os.Build
import android.provider.Settings

/**
 *    desc   : 悬浮窗权限实现类
 */
internal class OverlayPermission(permissionBuilder: PermissionBuilder) : PermissionRequest(permissionBuilder) {

    override fun request() {
        if (!builder.hasOverlay()) {
            finish()
            return
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            builder.targetSdkVersion < Build.VERSION_CODES.M
        ) {
            // Below M there is no runtime check, so the permission is moved from the denied set
            // into the granted set before finishing.
            builder.grantedPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
            builder.deniedPermissions.remove(Manifest.permission.SYSTEM_ALERT_WINDOW)
            finish()
            return
        }

        if (Settings.canDrawOverlays(builder.context)) {
            finish()
            return
        }

        if (builder.rationaleCallback != null || builder.forwardCallback != null) {
            val dialogPermissions = mutableListOf(Manifest.permission.SYSTEM_ALERT_WINDOW)
            val forwardCallback = builder.forwardCallback
            if (forwardCallback != null) {
                forwardCallback.forward(source(), dialogPermissions, true)
            } else {
                builder.rationaleCallback!!.showRationale(source(), dialogPermissions)
            }
            return
        }

        finish()
    }

    override fun onRequestResult(permissions: List<String>) {
        builder.requestOverlay(this)
    }
}
