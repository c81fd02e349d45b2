/*
 * Tells whether given apps are installed by asking the PackageManager for their application info;
 * three helpers check fixed map-app package names.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * 检查地图应用是否已安装
 */
internal class MapAppChecker(private val context: Context) {
    fun isTencentMapInstalled(): Boolean {
        return isPackageInstalled("com.tencent.map") // 腾讯地图
    }

    fun isBaiduMapInstalled(): Boolean {
        return isPackageInstalled("com.baidu.BaiduMap") // 百度地图
    }

    fun isAmapInstalled(): Boolean {
        return isPackageInstalled("com.autonavi.minimap") // 高德地图
    }

    fun isPackageInstalled(packageName: String): Boolean {
        var installed = false
        // A found package returns normally and a NameNotFoundException means it is not installed,
        // so the lookup's return value itself is not used.
        try {
            context.packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_UNINSTALLED_PACKAGES
            )
            installed = true
        } catch (ignored: PackageManager.NameNotFoundException) {
            installed = false
        }
        return installed
    }
}
