/*
 * Holds one employee record in which every field is a nullable, mutable String, so values such as
 * balance, level and disable are carried as text.
 */
package com.quarolin.agent.tabfirst.employee.model

/**
 * As a data class, its equality, hashCode and copy cover all the listed fields.
 */
data class EmployeeBean(
    var id: String?,
    var userName: String?,
    var tel: String?,
    var userRole: String?,
    var managerId: String?,
    var disable: String?,
    var createTime: String?,
    var topProxyId: String?,
    var proxyCommission: String?,
    var thirdUserId: String?,
    var protocolStatus: String?,
    var orgCode: String?,
    var prevMonthIncome: String?,
    var lastThreeArgIncome: String?,
    var level: String?,
    var balance: String?,
    var securityCode: String?,
    var idCard: String?,
    var password: String?,
    var legalCardFrontPic: String?,
    var legalCardBackPic: String?
)
