/*
 * Drives the request for the install-packages special permission. request() calls finish() when
 * the permission was not asked for, when the device or target SDK is below Android O, or when the
 * package manager already allows installs. Otherwise it shows a dialog through a callback, and
 * onRequestResult hands the real request to the builder.
 */
package permission.special

import android.Manifest
import android.os.Build

/**
 *    desc   : 安装包权限申请实现类
 */
internal class InstallPackagesPermission constructor(permissionBuilder: PermissionBuilder) : PermissionRequest(permissionBuilder) {

    companion object {

        /** 安装包权限 */
        const val installPermission = Manifest.permission.REQUEST_INSTALL_PACKAGES
    }

    override fun request() {
        if (!builder.hasInstallPackages() ||
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            builder.targetSdkVersion < Build.VERSION_CODES.O
        ) {
            finish()
            return
        }

        val context = builder.context
        if (context.packageManager.canRequestPackageInstalls()) {
            finish()
            return
        }

        // With neither callback set, nothing is requested and the step just finishes.
        if (builder.rationaleCallback != null || builder.forwardCallback != null) {
            val dialogPermissions = mutableListOf(installPermission)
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
        builder.requestInstallPackages(this)
    }
}
