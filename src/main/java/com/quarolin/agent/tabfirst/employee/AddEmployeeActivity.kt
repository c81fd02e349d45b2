/*
 * Collects a name and phone number for an employee and sends them to the server, either creating a
 * new staff record or updating an existing one. Launcher.start passes id, name and tel as intent
 * extras. initData reads them back, prefills the two fields and wires the submit button. A tap
 * runs validateAndSubmit, then saveOrUpdateStaff picks the update or save request by whether id is
 * empty. On success, both paths post refreshStaffAction over EventBus and close the page.
 */
package com.quarolin.agent.tabfirst.employee

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.core.BroadcastActions
import app.ui.binding.AddEmployeeBinding
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyUpdateProxyStaff
import com.quarolin.agent.common.model.EventMessage
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class AddEmployeeActivity : MyBaseVBActivity<AddEmployeeBinding>() {

    override fun createBinding(): AddEmployeeBinding {
        return AddEmployeeBinding.inflate(layoutInflater)
    }

    override fun onExtraInit() {

    }

    override fun initData() {

        ImmersionBar.with(this).init()
        val binding = getBinding()
        // Missing extras become empty strings, so a launch without extras takes the create branch
        // everywhere below.
        val id = intent.getStringExtra("id") ?: ""
        val name = intent.getStringExtra("name") ?: ""
        val tel = intent.getStringExtra("tel") ?: ""
        // An existing id means the page edits that employee
        if (!TextUtils.isEmpty(id)) {
            setTitleText("编辑员工")
        } else {
            setTitleText("新增员工")
        }
        if (!TextUtils.isEmpty(name)) {
            binding.etAddName.setText(name)
        }

        if (!TextUtils.isEmpty(tel)) {
            binding.etAddPhone.setText(tel)
        }

        binding.stvAdd.setOnClickListener {
            validateAndSubmit(binding, id, it)
        }
    }

    private fun validateAndSubmit(binding: AddEmployeeBinding, id: String, view: View) {

        // The checks run in order and stop at the first failure, so with both fields blank only
        // the name prompt is shown.
        if (isTextEmpty(binding.etAddName)) {
            showToast("请输入姓名")
            return
        }

        if (isTextEmpty(binding.etAddPhone)) {
            showToast("请输入手机号")
            return
        }

        saveOrUpdateStaff(id)
    }

    private fun saveOrUpdateStaff(id: String) {
        val name = getText(getBinding().etAddName)
        val phone = getText(getBinding().etAddPhone)
        // One body serves both requests; on the save path its id is empty, since that branch runs
        // only when TextUtils.isEmpty(id) is true.
        val staff = BodyUpdateProxyStaff(id, name, phone)
        if (!TextUtils.isEmpty(id)) {
            RequestClient.getInstance().updateProxyStaff(staff).subscribe(object : ProgressSubscriber<Any>(mActivity) {
                override fun onNext(t: Any) {
                    // The refresh event is posted before finish, so subscribers to
                    // refreshStaffAction hear of the change as the page closes; the message
                    // payload is empty.
                    EventBus.getDefault().post(
                        EventMessage(
                            BroadcastActions.refreshStaffAction, ""
                        )
                    )
                    finish()
                }
            })
        } else {
            RequestClient.getInstance().saveProxyStaff(staff).subscribe(object : ProgressSubscriber<Any>(mActivity) {
                override fun onNext(t: Any) {
                    EventBus.getDefault().post(
                        EventMessage(
                            BroadcastActions.refreshStaffAction, ""
                        )
                    )
                    finish()
                }
            })
        }
    }

    companion object Launcher {
        /**
         * Null arguments become null extras, which initData turns into empty strings.
         */
        fun start(context: Context, id: String?, name: String?, tel: String?) {
            val intent = Intent(context, AddEmployeeActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            intent.putExtra("tel", tel)
            context.startActivity(intent)
        }
    }
}
