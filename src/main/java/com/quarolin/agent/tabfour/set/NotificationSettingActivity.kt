/*
 * Shows two switches. The first mirrors whether the system allows this app's notifications and is
 * refreshed in onResume. The second is a local data-push preference stored under "data_push".
 */
package com.quarolin.agent.tabfour.set

import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.quarolin.agent.common.base.MyBaseVBActivity
import app.storage.SpUtils
import app.ui.binding.ActivityNotificationSettingBinding

/**
 * 消息通知：系统通知开关（去系统设置修改）和数据推送开关（保存在本地）
 */
class NotificationSettingActivity : MyBaseVBActivity<ActivityNotificationSettingBinding>() {

    override fun initData() {
        setTitleText("消息通知")
        // The system switch only mirrors the system setting; it is changed on the settings page.
        binding.mSwitch.isClickable = false
        // Stays on until the user first turns it off.
        binding.swDataPush.isChecked = SpUtils.getBoolean("data_push", true)
        binding.swDataPush.setOnCheckedChangeListener { _, isChecked ->
            SpUtils.putBoolean("data_push", isChecked)
        }
        binding.llGoSet.setOnClickListener {
            // Opens this app's page in the system notification settings; any change shows up here
            // when the screen resumes.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every return, so the switch is current after the user comes back from
        // settings.
        binding.mSwitch.isChecked = NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    override fun createBinding(): ActivityNotificationSettingBinding {
        return ActivityNotificationSettingBinding.inflate(layoutInflater)
    }
}
