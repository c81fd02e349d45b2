/*
 * Drives the request for all-files storage management access. request() calls finish() when it was
 * not asked for, on devices below Android R, or when Environment already reports the app as
 * storage manager. Otherwise a callback dialog is shown, and onRequestResult has the builder make
 * the request.
 */
package permission.special

import android.Manifest
import android.os.Build
import android.os.Environment

/**
 *    desc   : 存储管理权限申请实现类
 */
internal class ManageExternalStoragePermission constructor(permissionBuilder: PermissionBuilder) : PermissionRequest(permissionBuilder) {

    companion object {

        /** 存储权限 */
        const val storagePermission = Manifest.permission.MANAGE_EXTERNAL_STORAGE
    }

    override fun request() {
        if (!builder.hasManageStorage() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            finish()
            return
        }

        if (Environment.isExternalStorageManager()) {
            finish()
            return
        }

        if (builder.rationaleCallback != null || builder.forwardCallback != null) {
            val dialogPermissions = mutableListOf(storagePermission)
            val forwardCallback = builder.forwardCallback
            // forwardCallback wins when both are set, so the !! below runs only when
            // rationaleCallback is the non-null one.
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
        builder.requestManageStorage(this)
    }
}
