/*
 * Shows the customer-record list of one rental order together with a short summary of borrowing
 * place, time, duration and fees. It calls the same rentalDetail request as the order detail
 * screen, using the id from newInstance. It feeds customerInfo to CustomerRecordAdapter and fills
 * the summary views. It repeats the request when a refreshRefundAction EventMessage arrives.
 */
package app.brineno.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import app.base.fragment.BaseViewBindingFragment
import app.core.BroadcastActions
import app.rental.adapter.CustomerRecordAdapter
import app.date.DateUtils.formatSecondsDuration
import app.ui.binding.BrineNoCustomerRecord
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.brineno.model.BrineNoDetailBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 租借订单那 客户记录 fragment
 */

class RentalCustomerInfoFragment : BaseViewBindingFragment<BrineNoCustomerRecord>() {
    override fun inflateBinding(): BrineNoCustomerRecord {
        return BrineNoCustomerRecord.inflate(layoutInflater)
    }

    /**
     * Created on first use, which is when initView attaches it to rvCustomer, before any response
     * arrives.
     */
    private val adapter: CustomerRecordAdapter by lazy {
        CustomerRecordAdapter()
    }

    override fun initView() {
        mBinding.rvCustomer.adapter=adapter
        loadRentalDetail()
    }

    private fun loadRentalDetail() {
        RequestClient.getInstance().rentalDetail(arguments?.getString(ARG_ID))
            .subscribe(object : ProgressSubscriber<BrineNoDetailBean>(mContext) {
                @SuppressLint("SetTextI18n")
                override fun onNext(bean: BrineNoDetailBean) {
                    mBinding.apply {
                        // setList runs before the text fields are set, so the record list and the
                        // summary come from the same response.
                        adapter.setList(bean.customerInfo)

                        tvRentalDetailCustomerMerchant.text=bean.box1SiteName ?: "-"
                        tvRentalDetailCustomerTime.text=bean.borrowTime ?: "-"
                        tvRentalDetailCustomerRentalTime.text=formatSecondsDuration(bean.usingSecound)
                        // fee gets a yuan sign prefix, so 8 becomes "￥8"; payFee below is shown as
                        // received, and null values show "-".
                        tvCustomerPrice.text=bean.fee?.let { "￥$it" } ?: "-"
                        tvDetailCustomerPrice.text=bean.payFee ?: "-"

                    }
                }
            })
    }

    override fun isEventBusEnabled() = true
    /**
     * Main-thread delivery lets the reload update the list and text views directly; messages of
     * other types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        when (message.type) {
            BroadcastActions.refreshRefundAction -> {
                loadRentalDetail()
            }
        }
    }

    override fun onDataEmpty() {
    }

    companion object Creator {
        private const val ARG_ID = "id"
        @JvmStatic
        fun newInstance(id: String): RentalCustomerInfoFragment {
            val fragment = RentalCustomerInfoFragment()
            val args = Bundle()
            args.putSerializable(ARG_ID, id)
            fragment.arguments = args
            return fragment
        }
    }
}
