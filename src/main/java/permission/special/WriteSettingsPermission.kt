/*
 * Drives the modify-system-settings permission request. When it was asked for, a device or target
 * SDK below Android M records it as granted, and an existing Settings.System.canWrite grant just
 * finishes. Otherwise a callback dialog is shown, and onRequestResult hands the request to the
 * builder.
 */
package permission.special

import android.Manifest
import android.os.Build
import android.provider.Settings

/**
 *    desc   : 系统设置权限实现类
 */
internal class WriteSettingsPermission constructor(permissionBuilder: PermissionBuilder) : PermissionRequest(permissionBuilder) {

    override fun request() {
        if (!builder.hasWriteSettings()) {
            finish()
            return
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            builder.targetSdkVersion < Build.VERSION_CODES.M
        ) {
            // The add and remove keep WRITE_SETTINGS in only one of the granted and denied
            // collections.
            builder.grantedPermissions.add(Manifest.permission.WRITE_SETTINGS)
            builder.deniedPermissions.remove(Manifest.permission.WRITE_SETTINGS)
            finish()
            return
        }

        if (Settings.System.canWrite(builder.context)) {
            finish()
            return
        }

        // Without either callback the step finishes with no request made.
        if (builder.rationaleCallback != null || builder.forwardCallback != null) {
            val dialogPermissions = mutableListOf(Manifest.permission.WRITE_SETTINGS)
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
        builder.requestWriteSettings(this)
    }
}
