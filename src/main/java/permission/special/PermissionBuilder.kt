/*
 * Runs a permission request as a chain of steps: runtime permissions first, then the overlay,
 * system-settings, all-files and install-packages screens. Each step asks through this builder,
 * and the private launch registers a one-shot activity-result callback for it. That callback
 * records the outcome in the granted and denied sets and calls the step's finish, which starts the
 * next step or, after the last step, calls onFinished. The sets and the result callback are held
 * here for the whole run.
 */
package permission.special

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/**
 *    desc   : 权限申请的参数与结果，依次执行危险权限和各特殊权限的申请
 */
internal class PermissionBuilder(private val activity: FragmentActivity, val permissions: Set<String>) {

    fun interface RationaleCallback {
        fun showRationale(source: PermissionRequest, permissions: List<String>)
    }

    fun interface ForwardCallback {
        fun forward(source: PermissionRequest, permissions: List<String>, goSettings: Boolean)
    }

    fun interface ResultCallback {
        fun onResult(allGranted: Boolean, granted: List<String>, denied: List<String>)
    }

    val context: Context get() = activity
    val targetSdkVersion: Int get() = activity.applicationInfo.targetSdkVersion

    val grantedPermissions = LinkedHashSet<String>()
    val deniedPermissions = LinkedHashSet<String>()
    val pendingPermissions = LinkedHashSet<String>()
    var shouldShowRationale = true
    var rationaleCallback: RationaleCallback? = null
    var forwardCallback: ForwardCallback? = null
    private var resultCallback: ResultCallback? = null
    private var requestCount = 0

    fun hasInstallPackages() = permissions.contains(InstallPackagesPermission.installPermission)

    fun hasManageStorage() = permissions.contains(ManageExternalStoragePermission.storagePermission)

    fun hasOverlay() = permissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)

    fun hasWriteSettings() = permissions.contains(Manifest.permission.WRITE_SETTINGS)

    /** 依次申请危险权限、悬浮窗、系统设置、存储管理、安装包权限 */
    fun request(callback: ResultCallback) {
        resultCallback = callback
        val chain = listOf(
            MultiplePermissions(this), OverlayPermission(this), WriteSettingsPermission(this),
            ManageExternalStoragePermission(this), InstallPackagesPermission(this)
        )
        // Links each step to the one after it; the last step keeps next as null, so its finish
        // ends the run.
        for (i in 0 until chain.size - 1) {
            chain[i].next = chain[i + 1]
        }
        chain[0].request()
    }

    fun onFinished() {
        // allGranted is true whenever the denied set is empty, even if nothing was granted.
        resultCallback?.onResult(deniedPermissions.isEmpty(), grantedPermissions.toList(), deniedPermissions.toList())
    }

    fun requestPermissions(permissions: Collection<String>, task: PermissionRequest) {
        // Each entry of the result map is recorded as granted or denied, and then the step
        // finishes so the chain moves on.
        launch(ActivityResultContracts.RequestMultiplePermissions(), permissions.toTypedArray()) { result ->
            for ((permission, granted) in result) {
                record(permission, granted)
            }
            task.finish()
        }
    }

    fun requestOverlay(task: PermissionRequest) {
        // The outcome is read from Settings itself once the user comes back; the activity result
        // is ignored.
        openSettings(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, task) {
            record(Manifest.permission.SYSTEM_ALERT_WINDOW, Settings.canDrawOverlays(context))
        }
    }

    fun requestWriteSettings(task: PermissionRequest) {
        openSettings(Settings.ACTION_MANAGE_WRITE_SETTINGS, task) {
            record(Manifest.permission.WRITE_SETTINGS, Settings.System.canWrite(context))
        }
    }

    fun requestManageStorage(task: PermissionRequest) {
        // Below Android 11 the step finishes without recording anything, so this permission
        // appears in neither list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            task.finish()
            return
        }
        openSettings(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, task) {
            record(ManageExternalStoragePermission.storagePermission, Environment.isExternalStorageManager())
        }
    }

    fun requestInstallPackages(task: PermissionRequest) {
        // Below Android 8 the step also finishes without recording anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            task.finish()
            return
        }
        openSettings(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, task) {
            record(InstallPackagesPermission.installPermission, context.packageManager.canRequestPackageInstalls())
        }
    }

    /**
     * A grant removes an earlier denial of the same permission.
     */
    private fun record(permission: String, granted: Boolean) {
        if (granted) {
            grantedPermissions.add(permission)
            deniedPermissions.remove(permission)
        } else {
            deniedPermissions.add(permission)
        }
    }

    // 打开本应用的系统设置页，返回后检查结果
    private fun openSettings(action: String, task: PermissionRequest, check: () -> Unit) {
        // The package: URI opens the settings page for this app alone.
        val intent = Intent(action, Uri.parse("package:" + context.packageName))
        launch(ActivityResultContracts.StartActivityForResult(), intent) {
            check()
            task.finish()
        }
    }

    private fun <I, O> launch(contract: ActivityResultContract<I, O>, input: I, onResult: (O) -> Unit) {
        // The counter keeps every key unique, so overlapping launches never share a registry
        // entry.
        val key = "permission_special_" + requestCount++
        var launcher: androidx.activity.result.ActivityResultLauncher<I>? = null
        // Registering on the registry directly, with no lifecycle owner, allows a launch after the
        // activity has started. The launcher unregisters itself on its first result, which
        // releases the key.
        launcher = activity.activityResultRegistry.register(key, contract) { output ->
            launcher?.unregister()
            onResult(output)
        }
        launcher.launch(input)
    }
}
