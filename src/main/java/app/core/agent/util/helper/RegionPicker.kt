/*
 * Each show call builds a fresh bottom dialog. The province wheel gets the province names, the
 * city wheel is filled for province 0, and a changing listener refills the city wheel whenever the
 * province wheel moves. On OK the wheels' current indexes are mapped back to beans. On both OK and
 * cancel, the dialog is dismissed before the listener is called.
 */
package app.core.agent.util.helper

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.address.model.AddressDataBean

import app.core.agent.util.widget.picker.listener.RegionSelectListener
import app.ui.binding.ChooseAreaBinding
import app.ui.wheel.ListWheelAdapter

/**
 * Bottom province/city picker on two wheels; turning the province wheel refills the city wheel
 * with that province's cities. The third (area) wheel is not used.
 */
class RegionPicker(private val context: Context) {

    fun show(provinces: List<AddressDataBean>, listener: RegionSelectListener) {
        val dialog = Dialog(context, R.style.dialog)
        val binding = ChooseAreaBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.dialog_choose_area, null)
        )
        dialog.setContentView(binding.root)
        // An outside tap closes the dialog without telling the listener.
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        binding.idArea.visibility = View.GONE
        binding.idProvince.setViewAdapter(ListWheelAdapter(context, provinces.map { it.name }))
        fun fillCities(provinceIndex: Int) {
            // An index outside the list, or a province without children, gives an empty city
            // wheel. An empty provinces list does the same.
            val cities = provinces.getOrNull(provinceIndex)?.children.orEmpty()
            binding.idCity.setViewAdapter(ListWheelAdapter(context, cities.map { it.name }))
        }
        fillCities(0)
        binding.idProvince.addChangingListener { _, _, newValue -> fillCities(newValue) }

        binding.btnOk.setOnClickListener {
            val province = provinces.getOrNull(binding.idProvince.currentItem)
            // The city comes from the province read at OK time. An index past that province's
            // children gives a null city.
            val city = province?.children?.getOrNull(binding.idCity.currentItem)
            dialog.dismiss()
            listener.onSelect(province, city)
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            listener.onCancel()
        }
        dialog.show()
    }
}
