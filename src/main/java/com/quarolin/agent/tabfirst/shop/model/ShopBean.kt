/*
 * Holds one shop goods record whose fields stay as raw strings, plus two mutable fields for
 * selection and purchase count. Inventory is parsed from its string on every check, and text that
 * can't be parsed counts as zero. The buy-count methods keep buyNum against that parsed inventory:
 * decrease stops at 1, increase stops at inventory, and setBuyNum_2 clamps into 1..inventory. With
 * zero inventory, increase and decrease leave buyNum unchanged, while setBuyNum_2 forces it to 0.
 */
package com.quarolin.agent.tabfirst.shop.model

import java.io.Serializable

data class ShopBean(
    val id: String?,
    val goodsName: String?,
    val goodsType: String?,
    val goodsDescription: String?,
    val weight: String?,
    val price: String?,
    val quantity: String?,
    val goodsImg: String,
    val goodsDetailsImg: String?,
    val inventory: String,
    val isLaunch: String?,
    val isDelete: String?,
    val returnPlan: String?,
    val returnPlanName: String?,
    val createTime: String?,
    val updateTime: String?,
    val unitPrice: String?,
    val singNum: String?,
    val specs: String?,
    val isFree: String?,
    val isDepositFree: String?,
    val examine: String?,

    // 是否选择
    var isSelect: Boolean = true,

    // 购买数量（默认1）
    var buyNum: Int = 1
) : Serializable {
    /**
     * 根据当前商品库存总数判断是否库存为0
     */
    fun isInventoryZero() : Boolean {
        return getInventoryInt() == 0
    }

    /**
     * 当前商品库存总数转为整数，无法解析时返回0
     */
    fun getInventoryInt() : Int {
        var inventoryInt = 0
        try {
            // Text such as "abc", "5.0" or a blank string throws here, so the result stays 0.
            inventoryInt = inventory.toInt()
        } catch (e: Exception) {
        }
        return inventoryInt
    }


    /**
     * 减少购买商品数量。库存为0或购买数量已为1时不减。
     * @return Boolean 表示有没有真正执行减
     */
    fun decreaseBuyNum(): Boolean {
        if(isInventoryZero())
            return false
        var result: Boolean
        // Counts of 1 or less are left unchanged, so decreasing never takes buyNum below 1.
        if (buyNum <= 1) {
            result = false
        } else {
            result = true
            buyNum -= 1
        }
        return result
    }

    /**
     * 增加购买商品数量。库存为0或已达库存总数时不加。
     * @return Boolean 表示有没有真正执行加
     */
    fun increaseBuyNum(): Boolean {
        if(isInventoryZero())
            return false

        var result: Boolean
        // Example: with inventory "3", buyNum 3 returns false, while buyNum 2 becomes 3.
        if (buyNum >= getInventoryInt()) {
            result = false
        } else {
            result = true
            buyNum += 1
        }
        return result
    }
    /**
     * 设置购买数量，限制在1到库存总数之间；库存为0时设为0
     */
    fun setBuyNum_2(num: Int): Int {
        if (isInventoryZero()){
            buyNum = 0
            return buyNum
        }
        val inventoryInt = getInventoryInt()
        var buyNumN = num
        // Example: with inventory "5", num 0 gives 1 and num 9 gives 5.
        if (buyNumN<1){
            buyNumN = 1
        }else if (buyNumN>inventoryInt){
            buyNumN = inventoryInt
        }
        buyNum = buyNumN
        return buyNum
    }

}
