package com.quarolin.agent.tabfirst.brineno.model

import java.io.Serializable

//客服介入-客服信息
data class CustomerInfoBean(var reason: String?, //退款原因
                            var refundFee: String?, //退款金额
                            var createTime: String?, //创建时间
                            var handleType: String?, //状态
                            var createUser: String?, //客服
                            var remarks: String?,
                            ) : Serializable
