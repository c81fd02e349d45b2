/*
 * Shows the user's addresses as a paged, refreshable list where each row can be edited, deleted,
 * made the default or, in selection mode, returned to the caller. getAddressList fetches the page
 * held in pageNum and feeds the rows and total to the adapter and the refresh layout.
 * Pull-to-refresh, load-more and the request callbacks all share pageNum. Every change (editor
 * result 100, delete, set default) resets pageNum to 1 and reloads the list. A failed load-more
 * steps pageNum back by one.
 */
package com.quarolin.agent.tabfirst.address

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyId
import com.quarolin.agent.common.model.BodyPagination
import com.quarolin.agent.common.model.CommonListAddressBean
import app.ui.binding.ActivityMyAddressBinding
import app.tabfirst.address.adapter.AddressAdapter
import com.quarolin.agent.tabfirst.address.model.AddressBean
import app.ui.click.setListData
import app.ui.click.updateListState
import app.date.ConfirmDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Observable

class MyAddressActivity : MyBaseVBActivity<ActivityMyAddressBinding>() {

    /**
     * Created on first access, which happens in initData when it is attached to rvAddress.
     */
    private val adapter by lazy {
        AddressAdapter()
    }

    override fun onExtraInit() {
    }

    override fun createBinding() = ActivityMyAddressBinding.inflate(layoutInflater)

    override fun initData() {

        setTitleText("地址管理")

        // Only this first load passes true for the loading indicator; every later reload passes
        // false.
        getAddressList(true)

        binding.run {

            // 地址列表
            rvAddress.adapter = adapter

            // 列表按钮点击
            adapter.setOnItemChildClickListener { _, view, position ->
                val address = adapter.getItem(position)
                // Branches on which child view inside the row was tapped.
                when(view.id) {
                    // 修改地址
                    R.id.stvEdit -> {
                        toAddNewAddress(address)
                    }

                    // 删除地址
                    R.id.stvDelete -> {
                        // Deletion runs only from the dialog's confirm callback, so cancelling
                        // leaves the list untouched.
                        ConfirmDialog(this@MyAddressActivity).show("温馨提示", "请确认是否删除收货地址", "删除", "取消") {
                            removeAddress(address.id)
                        }
                    }

                    // 设置默认地址
                    R.id.llDefault -> {
                        val currentAddress: AddressBean = adapter.data[position]
                        setDefaultAddress(currentAddress.id!!)
                    }

                    else -> {}
                }
            }

            // 点击选择地址
            adapter.setOnItemClickListener { _, _, position ->
                if(TextUtils.equals("1", intent.getStringExtra("jumpType"))) {
                    adapter.data[position].run {
                        // getIntent() returns the intent that launched this screen; the tapped
                        // address is added to it and sent back with RESULT_OK. This works because
                        // AddressBean is Serializable.
                        val intent = getIntent()
                        intent.putExtra("address", this)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }

            // 添加地址
            btnAddNew.setOnClickListener {
                // A null address opens the editor in add mode rather than edit mode.
                toAddNewAddress(null)
            }

            refreshLayout.apply {
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshlayout: RefreshLayout) {
                        // The page is advanced before the request. If it fails, onError steps it
                        // back. For example, if page 2 fails, pageNum returns to 1 and the next
                        // load-more asks for page 2 again.
                        pageNum++
                        getAddressList(false)
                    }

                    override fun onRefresh(refreshlayout: RefreshLayout) {
                        // Pull-to-refresh restarts from page 1, so the first page's data replaces
                        // the existing rows.
                        pageNum = 1
                        getAddressList(false)
                    }

                })
            }
        }

    }

    /** 请求结果 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 100 is the request code used in toAddNewAddress. The list reloads only when the editor
        // reports RESULT_OK.
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    pageNum = 1
                    getAddressList(false)
                }
            }

            else -> {}
        }
    }

    // 去设置/添加地址
    fun toAddNewAddress(address: AddressBean?) {
        val editIntent = Intent(this, AddAddressActivity::class.java)
        editIntent.putExtra("address", address)
        // The outcome comes back through onActivityResult under request code 100.
        startActivityForResult(editIntent, 100)
    }

    // 获取地址列表
    private fun getAddressList(isLoading: Boolean) {

        val observable: Observable<CommonListAddressBean<AddressBean>> =
            RequestClient.getInstance().getAddrList(BodyPagination(pageNum, pageSize))

        observable.subscribe(
            object : ProgressSubscriber<CommonListAddressBean<AddressBean>>(mActivity, isLoading) {

                override fun onNext(item: CommonListAddressBean<AddressBean>) {
                    // The rows are handed over with the page number that was current when the
                    // response arrived. The total and the empty view llEmpty go to
                    // updateListState.
                    adapter.setListData(pageNum, item.rows)
                    binding.refreshLayout.updateListState(
                        adapter,
                        item.total,
                        binding.layoutEmpty.llEmpty
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The guard keeps pageNum from ever dropping below 1.
                    if (pageNum > 1) pageNum--
                    binding.refreshLayout.updateListState(
                        adapter,
                        null,
                        binding.layoutEmpty.llEmpty
                    )
                }
            })
    }

    // 设置默认地址
    private fun setDefaultAddress(addressId: String) {

        val params = mutableMapOf<String, String>()
        params["id"] = addressId
        // "1" marks the default, the same convention AddressBean.isDefault uses.
        params["isDefault"] = "1"

        val observable: Observable<Any> =
            RequestClient.getInstance().updateAddress(params)

        observable.subscribe(object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(response: Any) {
                // Reloads from page 1 so every row's default state is replaced.
                pageNum = 1
                // Reloading from page 1 also gives the row that was previously the default its
                // updated state.
                getAddressList(false)
            }
        })
    }

    // 删除地址
    private fun removeAddress(addressId: String?) {
        val observable: Observable<Any> =
            RequestClient.getInstance().removeAddress(BodyId(addressId ?: ""))
        observable.subscribe(object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(response: Any) {
                // Reloading from page 1 after a delete drops the removed row and restarts paging.
                pageNum = 1
                getAddressList(false)
            }
        })
    }
}
