/*
 * Opens system settings pages for this app. The notification row opens the notification settings,
 * built per API level in openNotificationSettings. The photo, album and location rows all open the
 * same app details page, where the user can change permissions.
 */
package com.quarolin.agent.tabfour.set

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import com.quarolin.agent.R
import com.quarolin.agent.common.base.MyBaseVBActivity
import app.date.setDebouncedClicks
import app.ui.binding.SystemPermissionBinding

class SystemPermissionActivity : MyBaseVBActivity<SystemPermissionBinding>() {
    override fun onExtraInit() {

    }

    override fun initData() {
        setTitleText("系统权限")

        binding.apply {
            // One handler covers all four rows, and each of them has a branch in the when.
            setDebouncedClicks(sllAddress, sllAlbum, sllPhoto, sllNotice) {
               when (it.id) {
                   R.id.sllNotice -> openNotificationSettings() // 通知提醒
                   R.id.sllPhoto, // 拍照
                   R.id.sllAlbum, // 相册
                   R.id.sllAddress -> {  // 位置
                       val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                       // The package name is a literal here, while openNotificationSettings uses
                       // packageName. The two match only while the application id stays
                       // "com.quarolin.agent".
                       intent.data = Uri.fromParts("package", "com.quarolin.agent", null)
                       // NEW_TASK starts the settings screen in its own task, as
                       // openNotificationSettings also does.
                       intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                       startActivity(intent)
                   }
               }
            }
        }
    }

    private fun openNotificationSettings() {
        val intent = Intent()
        // From API 26 the notification page is given the package through
        // Settings.EXTRA_APP_PACKAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun createBinding(): SystemPermissionBinding {
        return SystemPermissionBinding.inflate(layoutInflater)
    }
}
