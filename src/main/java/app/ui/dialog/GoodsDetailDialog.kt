/*
 * Shows a bottom sheet for one ShopBean where the user sets a buy quantity and confirms the
 * purchase. The init block sizes the window, then initViews fills in the image, price and
 * description, builds a one-item type list, and wires the minus, plus, text field and submit
 * controls. Every quantity change goes through the goods object's own methods (decreaseBuyNum,
 * increaseBuyNum, setBuyNum_2), and the field shows what they leave in buyNum. Submit hands that
 * same goods object to callback and closes the dialog.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.date.setPriceText
import app.ui.binding.GoodsDetailBottomBinding
import app.lib.android.utils.ToastUtils
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.shop.model.ShopBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.date.ImageLoader

/**
 * 商品详情底部弹窗
 */
class GoodsDetailDialog(
    context: Context,
    val goods: ShopBean?,
    val callback: (ShopBean) -> Unit
) : Dialog(context, R.style.DialogTheme) {

    /**
     * Declared before init, so it already exists when init calls setContentView with its root.
     */
    private val binding: GoodsDetailBottomBinding = GoodsDetailBottomBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_goods_detail_bottom, null)
    )

    /**
     * Needs a non-null goods. With zero stock it forces the field to 0, then disables and dims
     * (alpha 0.5) the field and both buttons. Otherwise it shows buyNum and restores the controls.
     */
    fun updateBuyState() {
        if (goods!!.isInventoryZero()) {
            // 库存为0，禁用所有控制
            binding.etNum.setText("0")
            binding.etNum.isEnabled = false
            binding.ivMove.isEnabled = false
            binding.ivAdd.isEnabled = false
            binding.ivMove.alpha = 0.5f
            binding.ivAdd.alpha = 0.5f
            binding.etNum.alpha = 0.5f
        } else {
            // 有库存，启用所有控制
            binding.etNum.setText(goods.buyNum.toString())
            binding.etNum.isEnabled = true
            binding.ivMove.isEnabled = true
            binding.ivAdd.isEnabled = true
            binding.ivMove.alpha = 1f
            binding.ivAdd.alpha = 1f
            binding.etNum.alpha = 1f
        }
    }
    
    /**
     * 商品类型适配器
     */
    class GoodsTypeAdapter :
        BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.item_dialog_goods_detail_type_new) {

        /**
         * Does not read item.isSelect: every row always gets the selected background and green
         * text, so the click handler's flag changes do not alter the look.
         */
        override fun convert(holder: BaseViewHolder, item: ShopBean) {
            // 设置商品名称
            holder.getView<TextView>(R.id.txt).text = item.goodsName?:""

            // 加载商品图片
            ImageLoader.loadImage(
                context,
                item.goodsImg.toString(),
                holder.getView<ImageView>(R.id.pic)
            )

            // 始终使用选中状态样式
            holder.getView<ConstraintLayout>(R.id.llItem).setBackgroundResource(R.drawable.shape_item_select)
            holder.getView<TextView>(R.id.txt).setTextColor(context.getColor(R.color.text_ys_green))
        }
    }

    /**
     * Property initializers run before this block, so binding is ready for setContentView and
     * initViews.
     */
    init {
        setContentView(binding.root)

        // 设置对话框窗口样式
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.main_menu_animStyle)
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            val height = dm.heightPixels
            // 高度按屏幕高度的比例设置
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                if (height > 2000) {
                    // Tall screens get two thirds of the height, others 80 percent: 2400 px gives
                    // 1600 and 1920 px gives 1536.
                    height * 2 / 3
                } else {
                    height * 8 / 10
                }
            )
        }

        initViews()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        // 构建商品类型列表（只添加当前商品）
        val goodsList = mutableListOf<ShopBean>()
        // The list holds only this goods, so the adapter and goodsList[0] below both see a single
        // item.
        goods?.let {
            goodsList.add(it)
        }

        // 设置初始购买数量
        binding.etNum.setText(goods!!.buyNum.toString())
        updateBuyState()
        
        // 初始化商品类型适配器
        val typeAdapter = GoodsTypeAdapter()
        binding.rvGoodsType.adapter = typeAdapter
        typeAdapter.setList(goodsList)
        
        // 加载商品图片
        ImageLoader.loadImage(context, goods.goodsImg.toString(), binding.ivGoods)
        // 设置商品价格
        setPriceText(context, binding.tvGoodsPrice, goods.price, true, 14, 18, 14)
        // 设置商品描述
        binding.tvGoodsDesc.text = "已选:${goods.goodsName}"
        
        // 免费商品显示 ivMy 标签
        if (goods.isFree == "1") {
            binding.ivMy.visibility = View.VISIBLE
        } else {
            binding.ivMy.visibility = View.GONE
        }
        
        // 绑定初始商品信息
        bindGoods(goodsList[0])
        
        // 商品类型点击事件
        typeAdapter.setOnItemClickListener { _, view, position ->
            // 更新选中状态
            typeAdapter.data.forEach { it.isSelect = false }
            // Clears the flag on every item and sets it only on the tapped one, then redraws the
            // list.
            typeAdapter.data[position].isSelect = true
            typeAdapter.notifyDataSetChanged()
            bindGoods(typeAdapter.data[position])
        }
        
        // 数量递减
        binding.ivMove.setOnClickListener {
            // A false result means the count could not go lower, and the toast then tells sold out
            // apart from already being at the minimum.
            if (goods!!.decreaseBuyNum()) {
                binding.etNum.setText(goods.buyNum.toString())
            } else {
                // 判断是库存为0还是已达到最小购买数量
                if (goods.isInventoryZero()) {
                    ToastUtils.show("商品已售罄，暂无库存")
                } else {
                    ToastUtils.show("最少购买一件商品")
                }
            }
        }
        
        // 数量递增
        binding.ivAdd.setOnClickListener {
            // A false result means the count could not go higher, and the toast then tells sold
            // out apart from the stock limit.
            if (goods!!.increaseBuyNum()) {
                binding.etNum.setText(goods.buyNum.toString())
            } else {
                // 判断是库存为0还是已达到最大库存
                if (goods.isInventoryZero()) {
                    ToastUtils.show("商品已售罄，暂无库存")
                } else {
                    ToastUtils.show("已达到最大库存不能再添加了")
                }
            }
        }
        
        // 数量输入监听
        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 如果库存为0，禁止输入
                if (goods!!.isInventoryZero()) {
                    binding.etNum.setText("0")
                    return
                }
                
                val newNumStr = s.toString().trim()
                // Blank or non-numeric text counts as 1, so clearing the field requests one item.
                val enteredNum = newNumStr.toIntOrNull() ?: 1

                // 设置购买数量，返回实际生效的数量
                val actualNum = goods.setBuyNum_2(enteredNum)

                // Rewrites the field only when its text differs from the stored count. For
                // example, typing 05 gives 5, and if setBuyNum_2 keeps 5, the field is reset to 5
                // with no toast.
                if (actualNum.toString() != newNumStr) {
                    // 数量被调整，更新输入框显示
                    binding.etNum.setText(actualNum.toString())

                    // 提示用户当前数量已被调整
                    if (enteredNum < 1) {
                        ToastUtils.show("最少购买一件商品")
                    } else if (enteredNum > goods.getInventoryInt()) {
                        ToastUtils.show("已达到最大库存不能再添加了")
                    }
                }
            }
        })
        
        // 提交按钮
        binding.submit.setOnClickListener {
            // Blocks only when inventory is exactly the string 0. In that case the dialog stays
            // open and callback is not run.
            if (goods.inventory == "0"){
                ToastUtils.show("库存不足，无法购买")
                return@setOnClickListener
            }
            // Passes the same goods instance, with the buyNum set in this dialog, and then closes.
            callback(goods)
            dismiss()
        }
    }
    
    /**
     * 绑定商品信息到视图
     */
    private fun bindGoods(goodsX: ShopBean) {
        // 加载商品图片
        ImageLoader.loadImage(context, goods?.goodsImg.toString(), binding.ivGoods)
        // 设置商品价格
        setPriceText(context, binding.tvGoodsPrice, goods?.price, true, 14, 18, 14)
        // 设置商品描述
        binding.tvGoodsDesc.text = "已选:${goods?.goodsName}"
    }
}
