/*
 * Builds hard-coded lists of numbered strings, fee, fee-cap and minute labels, title/content
 * pairs, and Nav entries. Each Nav entry pairs a mipmap resource or a plain index with a label and
 * a status flag. Every function creates a new mutable list on each call and keeps no shared state.
 * Callers may therefore change a result without affecting later calls, and the functions can be
 * called in any order.
 */
package com.quarolin.agent.common.model

import com.quarolin.agent.R

object DataFactory {
    /**
     * Returns the decimal strings from 1 up to count inclusive; for example, count 3 gives "1",
     * "2", "3". A count of zero or below makes the range empty and yields an empty list.
     */
    fun loadList(count: Int): List<String> {
        val items = mutableListOf<String>()
        for (i in 1..count) {
            items.add(i.toString())
        }
        return items
    }

    /**
     * 计费金额
     */
    fun loadRulesFee(): List<String> {
        // Eleven yuan labels: 1 through 10 in steps of one, then a jump to 20.
        val data = mutableListOf<String>()
        data.add("1元")
        data.add("2元")
        data.add("3元")
        data.add("4元")
        data.add("5元")
        data.add("6元")
        data.add("7元")
        data.add("8元")
        data.add("9元")
        data.add("10元")
        data.add("20元")
        return data
    }

    fun loadRulesTopFee(): List<String> {
        // Nine 24-hour cap labels, 10 to 80 in steps of ten, then 99 rather than 90.
        val data = mutableListOf<String>()
        data.add("24小时封顶10元")
        data.add("24小时封顶20元")
        data.add("24小时封顶30元")
        data.add("24小时封顶40元")
        data.add("24小时封顶50元")
        data.add("24小时封顶60元")
        data.add("24小时封顶70元")
        data.add("24小时封顶80元")
        data.add("24小时封顶99元")
        return data
    }

    /**
     * 计费时间T分钟
     */
    fun loadRulesTime(): List<String> {
        // Twelve minute labels: 1 through 10, then 30 and 60.
        val data = mutableListOf<String>()
        data.add("1分钟")
        data.add("2分钟")
        data.add("3分钟")
        data.add("4分钟")
        data.add("5分钟")
        data.add("6分钟")
        data.add("7分钟")
        data.add("8分钟")
        data.add("9分钟")
        data.add("10分钟")
        data.add("30分钟")
        data.add("60分钟")
        return data
    }

    /**
     * 我的团队说明
     */
    fun loadTeamsData(): MutableList<HomeInstruction> {
        // Four title/content pairs. The fourth entry's text defines the total as the sum of the
        // second and third, so changing either of those may require changing it too.
        val data: MutableList<HomeInstruction> = mutableListOf()
        data.add(
            HomeInstruction(
                "实时结算开关",
                "开启后，系统将自动完成下级收益分账；关闭后，您与下级的全部收益将统一发放至您的账户。注意：若您的上级未开启此开关，您将无法启用该功能。"
            )
        )
        data.add(
            HomeInstruction(
                "未结算收益",
                "统计周期内，因您的上级未开启实时结算开关，而暂未分账、截留的您与下级的收益总额。"
            )
        )
        data.add(
            HomeInstruction(
                "已入账收益",
                "统计周期内，您的上级已开启实时结算开关，并成功发放至您账户的收益金额。"
            )
        )
        data.add(
            HomeInstruction(
                "总收益",
                "统计周期内的未结算收益与已入账收益之和。"
            )
        )
        return data
    }


    /**
     * 首页功能图标
     */
    fun loadHomeData(): MutableList<Nav> {
        // Ten entries, each pairing a mipmap icon id with its label, all with status true.
        val data = mutableListOf<Nav>()
        data.add(Nav(R.mipmap.icon_home_xzyh, "新增网点", true))
        data.add(Nav(R.mipmap.icon_home_smyw, "扫码运维", true))
        data.add(Nav(R.mipmap.icon_home_shgl, "网点管理", true))
        data.add(Nav(R.mipmap.icon_home_ddzj, "租借订单", true))
        data.add(Nav(R.mipmap.icon_home_sbgl, "设备管理", true))
        data.add(Nav(R.mipmap.icon_home_shsy, "网点收益", true))
        data.add(Nav(R.mipmap.icon_home_wdyg, "我的员工", true))
        data.add(Nav(R.mipmap.icon_home_sbcg, "设备采购", true))
        data.add(Nav(R.mipmap.icon_home_kf, "客服", true))
        data.add(Nav(R.mipmap.icon_home_gd, "更多", true))
        return data
    }

    /**
     * 首页标题下说明
     */
    fun loadInstructionsData(): MutableList<HomeInstruction> {
        // Five pairs whose titles match, in order, the commented fields of HomeStatsDataBean:
        // totalOrderAmount, totalOrderCount, netIncome, addSiteTotal and bindDeviceTotal.
        // totalSellAmount has no entry.
        val data: MutableList<HomeInstruction> = mutableListOf()
        data.add(
            HomeInstruction(
                "订单金额",
                "指您当前账号下，筛选时间内所有已支付的订单金额(不含退款金额)。"
            )
        )
        data.add(
            HomeInstruction(
                "订单笔数",
                "指您当前账号下，筛选时间内所有已支付的订单笔数(含退款笔数)。"
            )
        )
        data.add(
            HomeInstruction(
                "我的收益",
                "指您当前账号下，筛选时间内所有已支付的订单分润(不含退款金额)。"
            )
        )
        data.add(
            HomeInstruction(
                "新增网点",
                "指您当前账号下，筛选时间内所有新创建的网点数量。"
            )
        )
        data.add(
            HomeInstruction(
                "安装设备",
                "指您当前账号下，筛选时间内所有新安装的设备数量。"
            )
        )
        return data
    }

    fun loadTimeData(): MutableList<Nav> {
        // Here icon carries an index from 0 to 4, not a resource id, and only the first entry,
        // "今日", has status true.
        val data = mutableListOf<Nav>()
        data.add(Nav(0, "今日", true))
        data.add(Nav(1, "昨日", false))
        data.add(Nav(2, "近7天", false))
        data.add(Nav(3, "近30天", false))
        data.add(Nav(4, "全部", false))
        return data
    }

    /**
     * 全部订单
     */
    fun loadData(): MutableList<Nav> {
        // Four order entries with mipmap icons, all with status true.
        val data = mutableListOf<Nav>()
        data.add(Nav(R.mipmap.icon_mine_order_all, "全部", true))
        data.add(Nav(R.mipmap.icon_mine_order_waitpay, "待支付", true))
        data.add(Nav(R.mipmap.icon_mine_order_go, "进行中", true))
        data.add(Nav(R.mipmap.icon_mine_order_finish, "已完成", true))
        return data
    }

}
