/*
 * Binds each EmployeeBean to one row of the employee list layout, filling creation time, user name
 * and phone number, and showing a dash for any null field.
 */
package app.employee.adapter

import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.employee.model.EmployeeBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Every item uses the single adapter_employee layout passed to the base adapter.
 */
class EmployeeAdapter :
    BaseQuickAdapter<EmployeeBean, BaseViewHolder>(R.layout.adapter_employee) {
    // Binds one employee row
    override fun convert(holder: BaseViewHolder, item: EmployeeBean) {
        // 设置文本
        holder.setText(R.id.tvEmployeeTime, item.createTime ?: "-")
        holder.setText(R.id.tvEmployeePeople, item.userName ?: "-")
        holder.setText(R.id.tvEmployeePhone, item.tel ?: "-")

    }

}
