/*
 * Bundles phone, phone code, ID card and bank card strings; all four are required.
 */
package com.quarolin.agent.common.model

data class BodyUpdateByAuth(
    val phone: String,
    val phoneCode: String,
    val idCard: String,
    val bankCard: String
)
