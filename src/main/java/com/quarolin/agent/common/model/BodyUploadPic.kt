/*
 * Holds a Base64-encoded picture and its type; both fields are required, with no defaults.
 */
package com.quarolin.agent.common.model

data class BodyUploadPic(
    val fileBase64: String ,
    val type: String
) {}
