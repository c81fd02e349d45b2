/*
 * Shows a filter panel pinned to the trailing edge of the screen, at 80% of the screen width and
 * full height. It lists the given filter options through FilterAdapter. The init block sets the
 * content view and window layout, then calls setupViews, which wires the adapter, the date pickers
 * and the two buttons. Date fields open a fresh DatePickerDialog2 and hand the picked time back to
 * the adapter's callback. Confirm reads the adapter's selected map, checks every date-range item,
 * and only when all pass hands the map to the listener and dismisses the dialog.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.lib.android.utils.ToastUtils
import app.ui.binding.DialogOutletManageBinding
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.brineno.model.FilterOptionEntity
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.FilterAdapter

/**
 * The list is passed as is to FilterAdapter as its data. The listener receives the adapter's
 * selected map, keyed by field name, and is called only after a successful confirm.
 */
class FilterDialog(
    context: Context,
    val list: List<FilterOptionEntity>,
    val listener: (Map<String, String>) -> Unit
) : Dialog(context, R.style.right_dialog) {

    /**
     * The layout is inflated with no parent and bound here. init then makes the bound root the
     * dialog's content view.
     */
    private val binding: DialogOutletManageBinding = DialogOutletManageBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_outlet_manage, null)
    )
    /**
     * Assigned in setupViews, which init calls, so it is set before any button or date callback
     * can run.
     */
    private lateinit var filterAdapter: FilterAdapter
    private var initialized = true
    /**
     * Holds only the most recent picker, because each date tap replaces it with a newly built one.
     */
    private var datePicker: DatePickerDialog2? = null

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(true)

        // Gravity.END places the window against the end edge, which is the right side in
        // left-to-right layouts.
        window?.apply {
            setGravity(Gravity.END)
        }

        window?.apply {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            // The width is 80% of the display width, truncated by toInt; for example, 1080 px
            // gives 864 px. The height fills the screen.
            val width = (metrics.widthPixels * 0.8).toInt()
            setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // Runs last so the adapter and click handlers are attached to the already-inflated
        // binding.
        setupViews()
    }

    private fun loadFilterOptions(): List<FilterOptionEntity> {
        val jsonStr = """[{
    "optionType": "2",
    "areaKey": "rental_order.list.filter",
    "fieldNames": "beginDate,endDate",
    "remark": "",
    "id": 28,
    "sort": 0,
    "title": "租赁时间",
    "fieldList": [
      "beginDate",
      "endDate"
    ],
    "status": 0
  },
  {
    "optionType": "1",
    "areaKey": "rental_order.list.filter",
    "fieldNames": "rentalType",
    "remark": "",
    "id": 10,
    "sort": 1,
    "title": "租赁方式",
    "fieldList": [
      "rentalType"
    ],
    "dictType": "order_pay_type",
    "dictList": [
      {
        "dictLabel": "微信支付分免押金支付",
        "dictValue": "wxMiniFree",
        "listClass": "default",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "1767781082264637447",
        "createTime": "2024-03-13 13:13:48",
        "dictSort": 1,
        "remark": "微信免押金支付",
        "dictType": "order_pay_type"
      },
      {
        "dictLabel": "微信支付",
        "dictValue": "wxPay",
        "listClass": "default",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "1767781082264637448",
        "createTime": "2024-03-13 13:13:48",
        "dictSort": 2,
        "remark": "微信支付",
        "dictType": "order_pay_type"
      },
      {
        "dictLabel": "支付宝免押金支付",
        "dictValue": "aliPayFree",
        "listClass": "primary",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "1943179491277332481",
        "createTime": "2025-07-10 13:24:28",
        "dictSort": 3,
        "remark": "",
        "dictType": "order_pay_type"
      },
      {
        "dictLabel": "支付宝支付",
        "dictValue": "aliPay",
        "listClass": "primary",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "1943179576014856194",
        "createTime": "2025-07-10 13:24:48",
        "dictSort": 4,
        "remark": "",
        "dictType": "order_pay_type"
      }
    ],
    "status": 0
  },
  {
    "optionType": "1",
    "areaKey": "rental_order.list.filter",
    "fieldNames": "buyoutType",
    "remark": "",
    "id": 11,
    "sort": 2,
    "title": "买断类型",
    "fieldList": [
      "buyoutType"
    ],
    "dictType": "buy_type",
    "dictList": [
      {
        "dictLabel": "全部",
        "dictValue": "0",
        "listClass": "primary",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "1991013876722831361",
        "createTime": "2025-11-19 13:21:14",
        "dictSort": 0,
        "remark": "",
        "dictType": "buy_type"
      },
      {
        "dictLabel": "主动买断",
        "dictValue": "4",
        "listClass": "primary",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "1991013917516632066",
        "createTime": "2025-11-19 13:21:24",
        "dictSort": 0,
        "remark": "",
        "dictType": "buy_type"
      },
      {
        "dictLabel": "封顶买断",
        "dictValue": "5",
        "listClass": "primary",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "1991013957899390977",
        "createTime": "2025-11-19 13:21:33",
        "dictSort": 5,
        "remark": "",
        "dictType": "buy_type"
      }
    ],
    "status": 0
  },
  {
    "optionType": "1",
    "areaKey": "rental_order.list.filter",
    "fieldNames": "singleType",
    "remark": "",
    "id": 12,
    "sort": 3,
    "title": "充电宝类型",
    "fieldList": [
      "singleType"
    ],
    "dictType": "sing_type",
    "dictList": [
      {
        "dictLabel": "标准充电宝",
        "dictValue": "0",
        "listClass": "default",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "1991016358823858177",
        "createTime": "2025-11-19 13:31:06",
        "dictSort": 0,
        "remark": "",
        "dictType": "sing_type"
      },
      {
        "dictLabel": "快充充电宝",
        "dictValue": "1",
        "listClass": "default",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "1991016385268944898",
        "createTime": "2025-11-19 13:31:12",
        "dictSort": 0,
        "remark": "",
        "dictType": "sing_type"
      }
    ],
    "status": 0
  },
  {
    "optionType": "1",
    "areaKey": "rental_order.list.filter",
    "fieldNames": "refundType",
    "remark": "",
    "id": 13,
    "sort": 4,
    "title": "退款类型",
    "fieldList": [
      "refundType"
    ],
    "dictType": "app_refund_type",
    "dictList": [
      {
        "dictLabel": "全部退款",
        "dictValue": "1",
        "listClass": "primary",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "2015714264071831553",
        "createTime": "2026-01-26 17:11:45",
        "dictSort": 1,
        "remark": "",
        "dictType": "app_refund_type"
      },
      {
        "dictLabel": "部分退款",
        "dictValue": "2",
        "listClass": "primary",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "2015714296837734402",
        "createTime": "2026-01-26 17:11:53",
        "dictSort": 2,
        "remark": "",
        "dictType": "app_refund_type"
      }
    ],
    "status": 0
  },
  {
    "optionType": "1",
    "areaKey": "rental_order.list.filter",
    "fieldNames": "status",
    "remark": "",
    "id": 8,
    "sort": 8,
    "title": "订单状态",
    "fieldList": [
      "status"
    ],
    "dictType": "app_rental_order_status",
    "dictList": [
      {
        "dictLabel": "全部",
        "dictValue": "0",
        "listClass": "primary",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "2015713651493732353",
        "createTime": "2026-01-26 17:09:19",
        "dictSort": 0,
        "remark": "",
        "dictType": "app_rental_order_status"
      },
      {
        "dictLabel": "使用中",
        "dictValue": "1",
        "listClass": "primary",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "2015713703868006402",
        "createTime": "2026-01-26 17:09:32",
        "dictSort": 1,
        "remark": "",
        "dictType": "app_rental_order_status"
      },
      {
        "dictLabel": "未付款",
        "dictValue": "2",
        "listClass": "primary",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "2015713857450835970",
        "createTime": "2026-01-26 17:10:08",
        "dictSort": 2,
        "remark": "",
        "dictType": "app_rental_order_status"
      },
      {
        "dictLabel": "已支付",
        "dictValue": "3",
        "listClass": "primary",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "2015713895027605505",
        "createTime": "2026-01-26 17:10:17",
        "dictSort": 3,
        "remark": "",
        "dictType": "app_rental_order_status"
      }
    ],
    "status": 0
  },
  {
    "optionType": "1",
    "areaKey": "rental_order.list.filter",
    "fieldNames": "type",
    "remark": "",
    "id": 9,
    "sort": 9,
    "title": "订单类型",
    "fieldList": [
      "type"
    ],
    "dictType": "offer_type",
    "dictList": [
      {
        "dictLabel": "正常订单",
        "dictValue": "0",
        "listClass": "default",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "1990258402255785986",
        "createTime": "2025-11-17 11:19:15",
        "dictSort": 0,
        "remark": "",
        "dictType": "offer_type"
      },
      {
        "dictLabel": "优惠券订单",
        "dictValue": "1",
        "listClass": "default",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "1990258431041294337",
        "createTime": "2025-11-17 11:19:22",
        "dictSort": 1,
        "remark": "",
        "dictType": "offer_type"
      },
      {
        "dictLabel": "会员订单",
        "dictValue": "2",
        "listClass": "default",
        "isDefault": "N",
        "cssClass": "",
        "dictCode": "1990258463094165505",
        "createTime": "2025-11-17 11:19:29",
        "dictSort": 2,
        "remark": "",
        "dictType": "offer_type"
      }
    ],
    "status": 0
  }]"""
        val type = Array<FilterOptionEntity>::class.java
        val list = Gson().fromJson(jsonStr, type)
        return list.toList()
    }

    private fun setupViews() {
        // The adapter works on the same list the dialog was given, so the values it records are
        // the ones confirm reads back through getSelectedMap and data.
        filterAdapter = FilterAdapter(list as MutableList<FilterOptionEntity>)
        binding.rvFilterList.layoutManager = LinearLayoutManager(context)
        binding.rvFilterList.adapter = filterAdapter

        // Filter changes are only collected when the confirm button is pressed
        filterAdapter.setChangeListener { filterMap ->
        }

        // The adapter supplies a callback for the begin date. A new picker is built on each tap,
        // and the chosen time is forwarded unchanged to that callback.
        filterAdapter.setBeginDateListener { _, onDateSelected ->
            datePicker = DatePickerDialog2(context) { time ->
                onDateSelected(time)
            }
            datePicker?.show()
        }

        // Works the same way as the begin-date handler. The entity argument is not used, so the
        // start and end pickers are configured identically.
        filterAdapter.setEndDateListener { entity, onDateSelected ->
            datePicker = DatePickerDialog2(context) { time ->
                onDateSelected(time)
            }
            datePicker?.show()
        }

        // Both buttons route through private handlers, so reset and confirm logic stays out of
        // setupViews.
        binding.btnReset.setOnClickListener { onResetClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onResetClick(view: View) {
        // Only the adapter's selection is cleared. The dialog stays open and the listener is not
        // called, so nothing reaches the caller until a later confirm.
        filterAdapter.clearSelection()
    }

    private fun onConfirmClick(view: View) {
        // The map is read once. Validation looks values up in this same map, and this same map is
        // what the listener gets, so what is checked is exactly what is delivered.
        val filterData = filterAdapter.getSelectedMap()
        val adapterData = filterAdapter.data
        var isValid = true
        var errorMsg = ""
        // Each failure breaks out of the loop, so only the first failing item is reported. Items
        // after it are not checked.
        for (item in adapterData) {
            // Only date range items need validation
            if (item.itemType != 2) continue
            val startKey: String
            val endKey: String
            // A date-range item needs at least two field names. The first is treated as the start
            // key and the second as the end key; any extra names are ignored.
            if (item.fieldList.size < 2) {
                isValid = false
                errorMsg = item.title + "字段配置异常"
                break
            }
            startKey = item.fieldList[0]
            endKey = item.fieldList[1]
            // A key missing from the map counts as an empty string, so an unset date and a blank
            // date are handled the same way.
            val startDate = filterData[startKey] ?: ""
            val endDate = filterData[endKey] ?: ""
            val isStartEmpty = startDate.isBlank()
            val isEndEmpty = endDate.isBlank()
            // This branch is taken when exactly one of the two dates is filled. A toast names the
            // missing side, and confirm is refused.
            if (isStartEmpty != isEndEmpty) {
                if (startDate.isBlank()) {
                    ToastUtils.show(item.title + "的开始时间不能为空")
                }
                if (endDate.isBlank()) {
                    ToastUtils.show(item.title + "的结束时间不能为空")
                }
                isValid = false
                break
            }
            // By this point both sides are either empty or filled. When both are empty the range
            // is optional and skipped; when both are filled they go on to comparison.
            if (isStartEmpty || isEndEmpty) continue
            try {
                // Dates are parsed as year-month-day. Only a strictly later start is rejected, so
                // a start and end on the same day pass.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                // If parse returns null, the time falls back to 0L. A parse failure that throws
                // instead goes to the catch block below.
                val startTime = format.parse(startDate)?.time ?: 0L
                val endTime = format.parse(endDate)?.time ?: 0L
                if (startTime > endTime) {
                    isValid = false
                    errorMsg = item.title + "的开始时间不能晚于结束时间"
                    break
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isValid = false
                errorMsg = item.title + "的日期格式错误，请重新选择"
                break
            }
        }
        // On success the listener receives the full selected map, including non-date fields, and
        // the dialog closes. On failure a toast shows the message and the dialog stays open for
        // correction.
        if (isValid) {
            listener(filterData)
            dismiss()
        } else {
            ToastUtils.show(errorMsg)
        }
    }
}
