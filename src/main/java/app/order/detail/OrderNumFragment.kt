package app.order.detail

import android.os.Bundle
import app.base.fragment.BaseViewBindingFragment
import app.ui.binding.FragmentHomeOrderBinding

class OrderNumFragment : BaseViewBindingFragment<FragmentHomeOrderBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(param1: String): OrderNumFragment {
            return OrderNumFragment().apply {
                arguments = Bundle().apply {
                    putString("id", param1)
                }
            }
        }
    }

    override fun initView() {
        mBinding.tvHomeOrderNum.text = arguments?.getString("id") ?:""
    }

    override fun inflateBinding(): FragmentHomeOrderBinding {
      return  FragmentHomeOrderBinding.inflate(layoutInflater)
    }

    override fun onDataEmpty() {
    }
}
