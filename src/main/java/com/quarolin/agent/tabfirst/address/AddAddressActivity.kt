/*
 * Form screen that creates or edits a shipping address. A serializable "address" extra switches it
 * to edit mode, which prefills the fields, changes the title and routes submit to updateAddress
 * with the record's id. Without that extra, submit sends a BodyAddAddress to AddAddress. Province
 * and city come from the RegionPicker and are kept in fields until submit. Both paths validate
 * first, then return RESULT_OK and finish once the request emits.
 */
package com.quarolin.agent.tabfirst.address

import android.app.Activity
import android.text.TextUtils
import android.view.View
import app.ui.binding.AddAddressActivityBinding
import app.date.JsonUtils
import app.core.agent.util.helper.RegionPicker
import app.core.agent.util.widget.picker.listener.RegionSelectListener
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyAddAddress
import com.quarolin.agent.tabfirst.address.model.AddressBean
import com.quarolin.agent.tabfirst.address.model.AddressDataBean
import com.quarolin.agent.tabfirst.address.model.ChildrenBean
import java.io.Serializable

class AddAddressActivity : MyBaseVBActivity<AddAddressActivityBinding>() {

  /**
   * Region, default flag and id are held here between the picker, the checkbox and submit, because
   * none of them are read back from the views.
   */
  private var provinceName: String = ""
  private var cityName: String = ""
  private var provinceCode: String = ""
  private var cityCode: String = ""
  /**
   * "1" marks the default address and "0" does not. The checkbox listener writes one of these two
   * values.
   */
  private var isDefault: String = "0"
  private var addressId: String = ""

  override fun initData() {
    setTitleText("新增收货地址")
    val address = intent.getSerializableExtra("address")
    if (address != null) {
      val addressBean = address as AddressBean
      binding.run {
        etConsignee.setText(addressBean.consigneeName ?: "")
        etPhone.setText(addressBean.consigneePhone ?: "")
        etAddressDetail.setText(addressBean.detailedAddress ?: "")
        etRegion.setText(addressBean.provinceName + " " + addressBean.cityName)
      }
      provinceName = addressBean.provinceName ?: ""
      cityName = addressBean.cityName ?: ""
      provinceCode = addressBean.provinceCode ?: ""
      cityCode = addressBean.cityCode ?: ""
      // In edit mode a null flag becomes "", not "0". It is sent as "" unless the checkbox is
      // toggled.
      isDefault = addressBean.isDefault ?: ""
      addressId = addressBean.id ?: ""

      // The toggle row is shown unless the address is already "1". A default address therefore
      // hides the row and keeps sending "1".
      if (TextUtils.isEmpty(addressBean.isDefault) || "1" != addressBean.isDefault) {
        binding.rlDefault.visibility = View.VISIBLE
      } else {
        binding.rlDefault.visibility = View.GONE
      }
      setTitleText("编辑收货地址")
    } else {
      binding.rlDefault.visibility = View.VISIBLE
    }
    binding.ivDefault.setOnCheckedChangeListener { buttonView, isChecked ->
      isDefault = if (isChecked) "1" else "0"
    }
    // Captures the extra so the submit handler can choose between update and add.
    binding.btSubmit.setOnClickListener { onSubmitClick(address, it) }
    binding.etRegion.setOnClickListener { onRegionClick(it) }
  }

  private fun onSubmitClick(address: Serializable?, view: View) {
    if (!validateInput()) {
      return
    }
    // Edit path. It sends a string map that includes the id, whereas the add path sends a typed
    // body.
    if (address != null) {
      val map = mutableMapOf<String, String>()
      map["id"] = addressId
      map["consigneeName"] = getText(binding.etConsignee)
      map["consigneePhone"] = getText(binding.etPhone)
      map["detailedAddress"] = getText(binding.etAddressDetail)
      map["provinceCode"] = provinceCode
      map["cityCode"] = cityCode
      map["provinceName"] = provinceName
      map["cityName"] = cityName
      map["isDefault"] = isDefault
      RequestClient
        .getInstance()
        .updateAddress(map)
        .subscribe(
          object : ProgressSubscriber<Any>(activity) {
            override fun onNext(t: Any) {
              setResult(Activity.RESULT_OK)
              finish()
            }
          },
        )
    } else {
      RequestClient
        .getInstance()
        .AddAddress(
          BodyAddAddress(
            consigneeName = getText(binding.etConsignee),
            consigneePhone = getText(binding.etPhone),
            detailedAddress = getText(binding.etAddressDetail),
            provinceCode = provinceCode,
            cityCode = cityCode,
            provinceName = provinceName,
            cityName = cityName,
            isDefault = isDefault,
          ),
        )
        .subscribe(
          object : ProgressSubscriber<Any>(activity) {
            override fun onNext(t: Any) {
              setResult(Activity.RESULT_OK)
              finish()
            }
          },
        )
    }
  }

  private fun onRegionClick(view: View) {
    // Regions are reloaded on each click, before the picker opens.
    val addressData = JsonUtils.loadRegions(this)
    RegionPicker(this).show(addressData, object : RegionSelectListener {
      override fun onSelect(provinceBean: AddressDataBean?, cityBean: ChildrenBean?) {
        // Selecting province "A" and city "B" shows "A B" in the region field.
        binding.etRegion.setText(provinceBean?.name + ' ' + cityBean?.name)
        // Throws if the picker delivers a null province, a null city or a null code. The names on
        // the next lines rely on these checks having passed.
        provinceCode = provinceBean?.code!!
        cityCode = cityBean?.code!!
        provinceName = provinceBean.name
        cityName = cityBean.name
      }

      override fun onCancel() {
      }
    })
  }

  /**
   * Checks the fields in order and shows a toast for the first failure only.
   */
  private fun validateInput(): Boolean {
    if (isTextEmpty(binding.etConsignee)) {
      showToast("请输入姓名")
      return false
    }
    if (isTextEmpty(binding.etPhone)) {
      showToast("请输入手机号码")
      return false
    }
    // The region needs both display text and codes. An edit prefilled with text but lacking codes
    // fails here until a region is picked.
    if (isTextEmpty(binding.etRegion) || TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode)) {
      showToast("请选择地址")
      return false
    }
    if (isTextEmpty(binding.etAddressDetail)) {
      showToast("请输入详细地址")
      return false
    }
    return true
  }

  override fun createBinding(): AddAddressActivityBinding {
    return AddAddressActivityBinding.inflate(layoutInflater)
  }

  override fun initView() {
  }
}
