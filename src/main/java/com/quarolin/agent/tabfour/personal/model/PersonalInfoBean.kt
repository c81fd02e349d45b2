/*
 * Wraps the Android check-code configuration entry in a personal-info response.
 */
package com.quarolin.agent.tabfour.personal.model

data class PersonalInfoBean(
    val androidCheckCode: AndroidCheckCodeBean
)
