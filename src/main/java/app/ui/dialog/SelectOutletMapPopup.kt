/*
 * Popup listing three map apps. Each row's description text is shown only when MapAppChecker
 * reports that app as installed. Taps on any row go to MapOptionListener with the popup and the
 * tapped row view, and cancel only dismisses.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.lib.core.popup.BasePopup
import app.ui.click.setDefaultDebouncedListener
import com.quarolin.agent.R
import com.hjq.shape.view.ShapeTextView
import unnamed.MapAppChecker

@SuppressLint("MissingInflatedId")
class SelectOutletMapPopup(context: Context, listener: MapOptionListener?) : BasePopup(context) {

    private val btnBd: LinearLayout
    private val btnTx: LinearLayout
    private val btnGd: LinearLayout
    private val bdDesc: TextView
    private val gdDesc: TextView
    private val txDesc: TextView
    private val cancelBtn: ShapeTextView

    fun interface MapOptionListener {
        fun onOptionSelected(popup: SelectOutletMapPopup, view: View)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.select_outlet_map, null)
        btnBd = view.findViewById(R.id.llBd)
        btnTx = view.findViewById(R.id.llTx)
        btnGd = view.findViewById(R.id.llGd)
        bdDesc = view.findViewById(R.id.tvBdDesc)
        gdDesc = view.findViewById(R.id.tvGdDesc)
        txDesc = view.findViewById(R.id.tvTxDesc)
        cancelBtn = view.findViewById(R.id.btn_cancel)

        // One listener serves all three rows, so callers tell them apart by the row's view id:
        // llBd, llTx or llGd.
        val clickListener = View.OnClickListener { v ->
            listener?.onOptionSelected(this, v)
        }

        // 按各地图应用的检查结果显示说明
        if (MapAppChecker(context).isBaiduMapInstalled()) {
            bdDesc.visibility = View.VISIBLE
        } else {
            bdDesc.visibility = View.GONE
        }

        if (MapAppChecker(context).isAmapInstalled()) {
            gdDesc.visibility = View.VISIBLE
        } else {
            gdDesc.visibility = View.GONE
        }

        if (MapAppChecker(context).isTencentMapInstalled()) {
            txDesc.visibility = View.VISIBLE
        } else {
            txDesc.visibility = View.GONE
        }

        btnBd.setDefaultDebouncedListener(clickListener)
        btnTx.setDefaultDebouncedListener(clickListener)
        btnGd.setDefaultDebouncedListener(clickListener)

        cancelBtn.setDefaultDebouncedListener {
            dismiss()
        }

        setContentView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }
}
