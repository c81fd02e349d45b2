/*
 * Opens turn-by-turn routing in an installed third-party map app by building that app's URI scheme
 * and starting an ACTION_VIEW intent. navigate probes three package names in a fixed order and
 * delegates to the first one installed. Each per-app method checks again that its own package is
 * installed, maps NavType to that app's mode value and reports failures with a Toast. When none of
 * the three is present, navigate only shows a Toast. openInMarket sends the user to a store
 * listing for a package.
 */
package app.date

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.core.net.toUri

object MapNavigator {

    /**
     * Tag for the Log.e calls in the catch blocks.
     */
    private const val LOG_TAG = "MapNavigationUtils"

    // 地图导航模式
    enum class NavType {
        /**
         * Each per-app method translates these values into its own scheme's mode string or code.
         */
        DRIVING,    // 驾车
        WALKING,    // 步行
        RIDING      // 骑行
    }

    // 高德地图包名
    private const val AMAP_PACKAGE = "com.autonavi.minimap"
    // 百度地图包名
    private const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
    // 腾讯地图包名
    private const val TENCENT_PACKAGE = "com.tencent.map"

    /**
     * 检测手机是否安装了指定应用
     * @param context 上下文
     * @param packageName 应用包名
     * @return 是否安装
     */
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        // getApplicationInfo throws when the package is unknown, and that exception becomes false.
        // GET_UNINSTALLED_PACKAGES also matches packages removed with their data kept.
        return try {
            context.packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_UNINSTALLED_PACKAGES
            )
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 跳转到应用商店下载地图应用
     */
    private fun openInMarket(context: Context, packageName: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = "market://details?id=$packageName".toUri()
                // NEW_TASK lets startActivity work when the context is not an Activity, such as an
                // application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // If no app handles the market scheme, startActivity throws and the catch falls back
            // to a web page for the same package id.
            context.startActivity(intent)
        } catch (e: Exception) {
            // 若没有应用商店，跳转到浏览器下载
            val appUrl = "https://app.mi.com/details?id=$packageName".toUri()
            val intent = Intent(Intent.ACTION_VIEW, appUrl).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * 通用地图导航方法
     */
    fun navigate(
        context: Context,
        latitude: Double,
        longitude: Double,
        name: String = "目的地",
        navType: NavType = NavType.DRIVING
    ) {
        // The order of branches sets the preference: the first installed package wins, even if the
        // later ones are installed too.
        when {
            isAppInstalled(context, AMAP_PACKAGE) -> {
                navigateAmap(context, latitude, longitude, name, navType)
            }
            isAppInstalled(context, BAIDU_PACKAGE) -> {
                navigateBaidu(context, latitude, longitude, name, navType)
            }
            isAppInstalled(context, TENCENT_PACKAGE) -> {
                navigateTencent(context, latitude, longitude, name, navType)
            }
            else -> {
                Toast.makeText(context, "未安装任何地图应用", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 调用百度地图路线导航
     */
    fun navigateBaidu(
        context: Context,
        latitude: Double,
        longitude: Double,
        name: String = "目的地",
        navType: NavType = NavType.DRIVING
    ) {
        // This check repeats the one in navigate because the method is public and can be called
        // directly.
        if (!isAppInstalled(context, BAIDU_PACKAGE)) {
            Toast.makeText(context, "未安装百度地图", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            // Driving, walking and riding map to "driving", "walking" and "riding" in this
            // scheme's mode parameter.
            val mode = when (navType) {
                NavType.DRIVING -> "driving"
                NavType.WALKING -> "walking"
                NavType.RIDING -> "riding"
            }
            // 百度地图Scheme
            val uri = "baidumap://map/direction?" +
                    "destination=latlng:$latitude,$longitude|name:$name" +
                    "&mode=$mode" +
                    "&src=androidapp://你的应用包名" // 替换为你的应用包名

            val intent = Intent(Intent.ACTION_VIEW, uri.toUri()).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e(LOG_TAG, "百度地图导航跳转失败", e)
            Toast.makeText(context, "百度地图导航跳转失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 调用高德地图路线导航
     */
    fun navigateAmap(
        context: Context,
        latitude: Double,
        longitude: Double,
        name: String = "目的地",
        navType: NavType = NavType.DRIVING
    ) {
        if (!isAppInstalled(context, AMAP_PACKAGE)) {
            Toast.makeText(context, "未安装高德地图", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            // This scheme takes a numeric route type: "0" for driving, "1" for walking and "2" for
            // riding.
            val t = when (navType) {
                NavType.DRIVING -> "0"
                NavType.WALKING -> "1"
                NavType.RIDING -> "2"
            }
            // 高德地图Scheme
            val uri = "amapuri://route/plan/?" +
                    "dlat=$latitude&dlon=$longitude" +
                    "&dname=$name" +
                    "&dev=0" +
                    "&t=$t"

            val intent = Intent(Intent.ACTION_VIEW, uri.toUri()).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e(LOG_TAG, "高德地图导航跳转失败", e)
            Toast.makeText(context, "高德地图导航跳转失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 调用腾讯地图路线导航
     */
    fun navigateTencent(
        context: Context,
        latitude: Double,
        longitude: Double,
        name: String = "目的地",
        navType: NavType = NavType.DRIVING
    ) {
        if (!isAppInstalled(context, TENCENT_PACKAGE)) {
            Toast.makeText(context, "未安装腾讯地图", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            // Riding maps to "bike" here, unlike "riding" in the other scheme.
            val type = when (navType) {
                NavType.DRIVING -> "drive"
                NavType.WALKING -> "walk"
                NavType.RIDING -> "bike"
            }
            // 腾讯地图Scheme
            val uri = "qqmap://map/routeplan?" +
                    "type=$type" +
                    "&to=$name" +
                    "&tocoord=$latitude,$longitude" +
                    "&referer=你的腾讯地图Key"

            val intent = Intent(Intent.ACTION_VIEW, uri.toUri()).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e(LOG_TAG, "腾讯地图导航跳转失败", e)
            Toast.makeText(context, "腾讯地图导航跳转失败", Toast.LENGTH_SHORT).show()
        }
    }
}
