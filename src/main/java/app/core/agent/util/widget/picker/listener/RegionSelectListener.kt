/*
 * RegionPicker calls exactly one of these for each OK or cancel press, after dismissing its
 * dialog. An outside tap calls neither.
 */
package app.core.agent.util.widget.picker.listener

import com.quarolin.agent.tabfirst.address.model.AddressDataBean
import com.quarolin.agent.tabfirst.address.model.ChildrenBean

/**
 * Answer of the province/city picker: the chosen pair on confirm (null when the data has none),
 * or a cancel.
 */
interface RegionSelectListener {
    fun onSelect(provinceBean: AddressDataBean?, cityBean: ChildrenBean?)
    fun onCancel()
}
