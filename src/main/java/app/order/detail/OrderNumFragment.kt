/*
 * Shows one order id in a text view: newInstance stores the id in the fragment arguments, and
 * initView reads it back when the view is set up.
 */
package app.order.detail

import android.os.Bundle
import app.base.fragment.BaseViewBindingFragment
import app.ui.binding.FragmentHomeOrderBinding

class OrderNumFragment : BaseViewBindingFragment<FragmentHomeOrderBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(id: String): OrderNumFragment {
            return OrderNumFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }

    override fun initView() {
        // If the arguments or the "id" key are missing, the text is an empty string instead of
        // null.
        mBinding.tvHomeOrderNum.text = arguments?.getString("id") ?:""
    }

    override fun inflateBinding(): FragmentHomeOrderBinding {
      return  FragmentHomeOrderBinding.inflate(layoutInflater)
    }

    override fun onDataEmpty() {
    }
}
