package com.quarolin.agent.tabfour.set

import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import app.ui.binding.ActivitySettingBinding
import app.ui.click.setBatchDebouncedClick
import app.ui.dialog.CacheClearDialog
import app.lib.android.utils.ToastUtils
import permissions.dispatcher.RuntimePermissions

/**
 * Annotation processing by PermissionsDispatcher works from this marker.
 */
@RuntimePermissions
class SettingActivity : MyBaseVBActivity<ActivitySettingBinding>() {
    /**
     * The dialog is created lazily, the first time it is shown, and the same instance is reused
     * afterwards.
     */
    private val cacheDialog by lazy { CacheClearDialog(this) }

    override fun onExtraInit() {

    }

    override fun initData() {
        setTitleText("设置")

        binding.apply {
            // All rows share one debounced handler, so quick repeated taps do not open a screen
            // twice. Any row added here also needs a branch in the when below.
            setBatchDebouncedClick(
                rlSetPwd, rlSafePwd, rlUpdatePhone,
                rlMessageNotice, rlAboutUs, rlCheckVersion, rlClear, rlSyePermission
            ) { view ->
                when (view.id) {
                    R.id.rlUpdatePhone -> { openActivity(UpdatePhoneActivity::class.java) } // 更换手机号
                    R.id.rlSetPwd -> { openActivity(UpdatePwdActivity::class.java) } // 设置登录密码
                    R.id.rlSyePermission -> { openActivity(SystemPermissionActivity::class.java)} // 系统权限
                    R.id.rlSafePwd -> {
                        // Asks whether a security password already exists. The result is ignored,
                        // so tapping this row only shows the request's progress and opens no
                        // screen.
                        RequestClient.getInstance().securityCodeExist()
                            .subscribe(object : ProgressSubscriber<Any>(activity) {
                                override fun onNext(o: Any) { }
                            })
                    }
                    R.id.rlMessageNotice -> { openActivity(NotificationSettingActivity::class.java) } // 通知设置
                    R.id.rlAboutUs -> { openActivity(AboutUsActivity::class.java) } // 关于我们
                    // This row is labeled as checking for updates, but it opens the cache-clear
                    // dialog.
                    R.id.rlCheckVersion -> { cacheDialog.show() } // 检查版本更新
                    // This only shows a toast. No cache is actually touched here.
                    R.id.rlClear -> { ToastUtils.show("清除缓存成功") }
                }
            }
        }
    }

    override fun createBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

}
