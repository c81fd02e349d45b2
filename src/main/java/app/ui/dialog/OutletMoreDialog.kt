package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogOutletDetailMoreBinding
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.outlet.OutletMemberActivity

/**
 * Shows a full-width bottom menu with two actions. One opens the outlet member screen for id, and
 * the other runs onMoreClick. Both close the dialog afterwards.
 */
class OutletMoreDialog(context: Context, id: String?, val onMoreClick:()-> Unit) : Dialog(context, R.style.dialog) {

    private val binding: DialogOutletDetailMoreBinding = DialogOutletDetailMoreBinding
        .bind(LayoutInflater.from(context).inflate(R.layout.dialog_outlet_detail_more, null))

    init {
        val rootView = binding.root
        setContentView(rootView)
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.BOTTOM)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        //网点会员展示
        binding.rlOutletMember.setOnClickListener {
            // id may be null and is passed on unchanged.
            OutletMemberActivity.start(context,id)
            dismiss()
        }
        //推广引流
        binding.rlPromotionDrainage.setOnClickListener {
            // The callback runs before dismiss, so it can still use the dialog's context.
            onMoreClick()
            dismiss()
        }
    }
}
