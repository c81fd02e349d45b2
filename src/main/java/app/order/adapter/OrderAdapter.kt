/*
 * Renders order summaries into item_order_single rows over a caller-supplied list that is read by
 * position. onBindViewHolder fills the image, texts and price, then chooses the two buttons from
 * trackStatus and status, and sends taps on the receive button, action button and row container to
 * the optional listener with the bound position and item. onBindItem is an empty hook called on
 * each bind, and OrderListFragment also calls it every second for the visible rows.
 */
package app.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.date.setPriceText
import com.quarolin.agent.R
import com.quarolin.agent.tabfour.order.model.OrderListBean
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class OrderAdapter(
    val items: List<OrderListBean>,
    val context: Context,
) :
    RecyclerView.Adapter<OrderAdapter.OrderViewHolder>() {
    /**
     * Stays null until the owner sets it; taps before then are dropped by the safe calls below.
     */
    var listener: OnOrderClickListener? = null

    /**
     * Each callback receives the position captured when the row was last bound, together with that
     * row's item.
     */
    interface OnOrderClickListener {
        fun onReceiveClick(position: Int, item: OrderListBean)
        fun onActionClick(position: Int, item: OrderListBean)
        fun onDetailClick(position: Int, item: OrderListBean)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Called on every bind and by the list's periodic refresh of visible rows
    fun onBindItem(holder: OrderViewHolder, item: OrderListBean) {}

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = items[position]
        onBindItem(holder, item)
        Glide.with(context).load(item.img).placeholder(R.mipmap.icon_default_pic_cds).into(holder.image)
        holder.nameText.text = item.title ?: "-"
        holder.statusText.text = item.statusDesc ?: ""
        holder.codeText.text = "订单编号：${item.uuid ?: "-"}"
        holder.dateText.text = "订单日期：${item.createTime ?: "-"}"
        setPriceText(context, holder.priceText, item.totalFee, integerSizeDp = 20, decimalSizeDp = 14)
        // trackStatus "0" hides the receive button and leaves the action button to the status; any
        // other trackStatus shows both buttons with the action reading as view logistics. For
        // example, trackStatus "1" with status "0" shows both buttons, not the pay button.
        if (item.trackStatus == "0") {
            holder.receiveButton.visibility = View.GONE
            // Each branch sets the button's visibility and text colour itself, because a recycled
            // holder still carries the values from its previous order.
            when (item.status) {
                "0" -> {
                    // Status "0" is the only branch that also recolours the status text.
                    holder.actionButton.visibility = View.VISIBLE
                    holder.actionButton.text = "立即支付"
                    holder.actionButton.setBackgroundResource(R.drawable.shape_order_green_90)
                    holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.white))
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.orange_button))
                }

                "3" -> {
                    holder.actionButton.visibility = View.VISIBLE
                    holder.actionButton.text = "查看物流"
                    holder.actionButton.setBackgroundResource(R.drawable.shape_order_bc_90)
                    holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
                }

                "-2" -> {
                    holder.actionButton.visibility = View.GONE
                    holder.actionButton.text = "删除订单"
                    holder.actionButton.setBackgroundResource(R.drawable.shape_order_bc_90)
                    holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
                }

                else -> {
                    holder.actionButton.visibility = View.GONE
                    holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
                }
            }
        } else {
            holder.receiveButton.visibility = View.VISIBLE
            holder.actionButton.visibility = View.VISIBLE
            holder.actionButton.text = "查看物流"
            holder.actionButton.setBackgroundResource(R.drawable.shape_order_bc_90)
            holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
        }
        // Listeners are set again on every bind so the lambdas capture this row's current position
        // and item and not those of the recycled holder.
        holder.receiveButton.setOnClickListener {
            listener?.onReceiveClick(position ,item)
        }
        holder.actionButton.setOnClickListener {
            listener?.onActionClick(position ,item)
        }
        holder.itemContainer.setOnClickListener {
            listener?.onDetailClick(position ,item)
        }
    }

    /**
     * Inflating against the parent with attachToRoot false gives the row layout params from the
     * RecyclerView without adding it twice.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_order_single, parent, false)
        )
    }

    /**
     * Every child view is looked up once when the holder is created, so binding does not search
     * the view tree again.
     */
    class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: RoundedImageView = itemView.findViewById(R.id.rivShop)
        val nameText: TextView = itemView.findViewById(R.id.tvOrderName)
        val statusText: TextView = itemView.findViewById(R.id.tvOrderStatus)
        val codeText: TextView = itemView.findViewById(R.id.tvOrderCode)
        val dateText: TextView = itemView.findViewById(R.id.tvOrderData)
        val priceText: TextView = itemView.findViewById(R.id.tvOrderPrice)
        val receiveButton: TextView = itemView.findViewById(R.id.tvOrderSh)
        val actionButton: TextView = itemView.findViewById(R.id.tvOrderBt)
        val itemContainer: View = itemView.findViewById(R.id.sclItem)
    }

}
