/*
 * Moshi decodes this data class through a generated adapter; all five fields are nullable, and q
 * falls back to null when its key is absent.
 */
package com.solmenia.networking.model.quickplay

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class I (
    val count: Long?,
    val cu: String?,
    val priority: Long?,
    val type: String?,
    val q: String? = null
)
