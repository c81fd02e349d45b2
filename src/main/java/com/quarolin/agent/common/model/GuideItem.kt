package com.quarolin.agent.common.model

// 引导页数据类
    data class GuideItem(
        val imageRes: Int,
        val imageText: Int,
        val imageLine: Int,
        val desc: String
    )
