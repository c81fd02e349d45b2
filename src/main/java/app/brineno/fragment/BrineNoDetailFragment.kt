/*
 * Shows the details of one rental order. The order id passed to newInstance is sent to
 * RequestClient.rentalDetail, and each response fills the bound views and is kept for the refund
 * button. initView wires the button and makes the first request. An EventMessage of type
 * refreshRefundAction repeats the request so the screen picks up new data. Any missing field is
 * shown as "-".
 */
package app.brineno.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.base.fragment.BaseViewBindingFragment
import app.core.BroadcastActions
import app.date.DateUtils.formatSecondsDuration
import app.ui.binding.FragmentBrineNoDetailBinding
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.brineno.RequestRefundActivity
import com.quarolin.agent.tabfirst.brineno.model.BrineNoDetailBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 租借订单那 租借订单详情
 */

class BrineNoDetailFragment : BaseViewBindingFragment<FragmentBrineNoDetailBinding>() {
    override fun inflateBinding(): FragmentBrineNoDetailBinding {
        return FragmentBrineNoDetailBinding.inflate(layoutInflater)
    }


    /**
     * Holds the latest response. It stays null until the first onNext, so a click on stvDetail
     * before then hands null to RequestRefundActivity.start.
     */
    private var orderDetail: BrineNoDetailBean? = null


    private fun loadRentalDetail() {
        // The id comes from the ARG_ID argument written by newInstance; with no arguments, null is
        // passed to rentalDetail.
        RequestClient.getInstance().rentalDetail(arguments?.getString(ARG_ID))
            .subscribe(object : ProgressSubscriber<BrineNoDetailBean>(mContext) {
                @SuppressLint("SetTextI18n")
                override fun onNext(bean: BrineNoDetailBean) {
                    orderDetail = bean
                    mBinding.apply {
                        tvRentalDetailCode.text = bean.uuid ?: "-"
                        // Status "1" (in use) hides the return block, while "2" (returned) and "3"
                        // (purchased) show it; any other value leaves both the status text and the
                        // block's visibility as they were.
                        when (bean.usingStatus) {
                            "1" -> {
                                sllRentalDetailBack.visibility = View.GONE
                                tvRentalDetailStatus.text = "使用中"
                            }

                            "2" -> {
                                tvRentalDetailStatus.text = "已归还"
                                sllRentalDetailBack.visibility = View.VISIBLE
                            }

                            "3" -> {

                                tvRentalDetailStatus.text = "已购买"
                                sllRentalDetailBack.visibility = View.VISIBLE
                            }
                        }

                        tvRules.text = bean.ruleInfo ?: "-"
                        tvRentalDetailTime.text = bean.borrowTime ?: "-"
                        tvRentalDetailBackTime.text = bean.returnTime ?: "-"
                        // usingSecound is a count of seconds, which formatSecondsDuration turns
                        // into a readable duration.
                        tvRentalDetailRentalTime.text = formatSecondsDuration(bean.usingSecound)
                        tvRentalDetailPayTime.text = bean.payTime ?: "-"
                        // Only fee gets the yuan sign, so a fee of 12.5 shows as "￥12.5", while
                        // payFee below is shown as received.
                        tvRentalDetailPrice.text = bean.fee?.let { "￥$it" } ?: "-"
                        tvDetailPrice.text = bean.payFee ?: "-"
                        tvRentalDetailMerchant.text = bean.box1SiteName ?: "-"
                        tvRentalDetailCdbCode.text = bean.singSn ?: "-"
                        tvRentalDetailCabinetCode.text = bean.rentboxSn ?: "-"
                        tvRentalDetailLocationNum.text = bean.dataNum ?: "-"
                        tvRentalDetailElectricity.text =bean.rentalElectricity ?: "-"
                        tvRentalDetailBackMerchant.text = bean.box2SiteName ?: "-"
                        tvRentalDetailBackCabinet.text = bean.box2Sn ?: "-"
                        tvRentalDetailBackLocationNum.text = bean.box2DataNum ?: "-"
                        tvRentalDetailBackElectricity.text = bean.returnElectricity ?: "-"
                    }
                }
            })
    }

    override fun isEventBusEnabled() = true
    /**
     * Runs on the main thread so the reload it starts can touch views; other message types are
     * ignored.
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


    override fun initView() {
        mBinding.stvDetail.setOnClickListener { onDetailClick(it) }
        loadRentalDetail()
    }

    private fun onDetailClick(view : View) {
        RequestRefundActivity.start(mContext, orderDetail)
    }


    companion object Creator {
        private const val ARG_ID = "id"
        @JvmStatic
        fun newInstance(id: String): BrineNoDetailFragment {
            val fragment = BrineNoDetailFragment()
            val args = Bundle()
            // The id is stored through putSerializable and read back with getString under the same
            // key.
            args.putSerializable(ARG_ID, id)
            fragment.arguments = args
            return fragment
        }
    }
}
