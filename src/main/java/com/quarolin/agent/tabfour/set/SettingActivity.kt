/*
 * Settings menu. One click handler covers every row and branches on the view id. Most rows just
 * open another screen. The security-password row sends a request asking whether a password exists.
 * The cache row clears the cache on the spot. The version row asks the server for app info and
 * shows the new-version dialog only when the server's version parses above the installed one.
 */
package com.quarolin.agent.tabfour.set

import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.AppInfo
import com.quarolin.agent.common.model.BodyCheckVersion
import app.agent.core.util.common.CacheUtils
import app.core.UserSession
import app.ui.binding.ActivitySettingBinding
import app.ui.click.setBatchDebouncedClick
import app.ui.dialog.CacheClearDialog
import app.lib.android.utils.ToastUtils
import p.base.tools.utils.VersionUtils
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class SettingActivity : MyBaseVBActivity<ActivitySettingBinding>() {
    /**
     * The new-version dialog, created lazily the first time it is shown and reused afterwards.
     */
    private val cacheDialog by lazy { CacheClearDialog(this) }

    override fun onExtraInit() {

    }

    override fun initData() {
        setTitleText("设置")

        binding.apply {
            // Each of the eight rows passed here has a matching branch in the when below.
            setBatchDebouncedClick(
                rlSetPwd, rlSafePwd, rlUpdatePhone,
                rlMessageNotice, rlAboutUs, rlCheckVersion, rlClear, rlSyePermission
            ) { view ->
                when (view.id) {
                    R.id.rlUpdatePhone -> { openActivity(UpdatePhoneActivity::class.java) } // 更换手机号
                    R.id.rlSetPwd -> { openActivity(UpdatePwdActivity::class.java) } // 设置登录密码
                    R.id.rlSyePermission -> { openActivity(SystemPermissionActivity::class.java)} // 系统权限
                    R.id.rlSafePwd -> {
                        // Asks the server whether a security password already exists, through a
                        // ProgressSubscriber tied to this activity.
                        RequestClient.getInstance().securityCodeExist()
                            .subscribe(object : ProgressSubscriber<Any>(activity) {
                                override fun onNext(o: Any) { }
                            })
                    }
                    R.id.rlMessageNotice -> { openActivity(NotificationSettingActivity::class.java) } // 通知设置
                    R.id.rlAboutUs -> { openActivity(AboutUsActivity::class.java) } // 关于我们
                    R.id.rlCheckVersion -> { checkVersion() } // 检查版本更新
                    R.id.rlClear -> {
                        // Clears the cache and shows the success toast straight after, without
                        // checking any result.
                        CacheUtils.clearAllCache(this@SettingActivity)
                        ToastUtils.show("清除缓存成功")
                    }
                }
            }
        }
    }

    /**
     * Asks for the newest version: a newer one is shown in the update dialog, else a toast says
     * this one is the newest.
     */
    private fun checkVersion() {
        // The request only carries "01" in BodyCheckVersion. The false passed to
        // ProgressSubscriber changes how that subscriber is set up for this call.
        RequestClient.getInstance().getAppInfo(BodyCheckVersion("01"))
            .subscribe(object : ProgressSubscriber<AppInfo>(activity, false) {
                override fun onNext(info: AppInfo) {
                    // Strips the "V" and the dots so that only digits remain: "V1.2.3" becomes
                    // "123". A null versionNo stays null and takes the early return below.
                    val newest = info.versionNo?.replace("V", "")?.replace(".", "")
                    // The installed version loses its dots the same way ("1.2.3" becomes "123")
                    // before both sides go through VersionUtils.parseVersion. An equal or higher
                    // installed version counts as up to date.
                    if (newest.isNullOrEmpty() || VersionUtils.parseVersion(UserSession.appVersion.replace(".", "")) >= VersionUtils.parseVersion(newest)) {
                        ToastUtils.show("已是最新版本")
                        return
                    }
                    // The dialog is given the raw versionNo, with prefix and dots, not the
                    // stripped digits.
                    cacheDialog.setVersionName(info.versionNo)
                    cacheDialog.setDescription(info.versionDescription)
                    cacheDialog.show()
                }
            })
    }

    override fun createBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

}
