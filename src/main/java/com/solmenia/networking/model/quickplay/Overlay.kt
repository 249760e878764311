package com.solmenia.networking.model.quickplay

import yi.p_2
import yi.u_2

/**
 * Only imageName and tagName default to null; every other field must be passed, even as null.
 */
@u_2(generateAdapter = true)
data class Overlay(
    val enable: String?,
    @p_2(name = "image_name")
    val imageName: String? = null,
    val position: String?,
    val transparency: Long?,
    @p_2(name = "tag_name")
    val tagName: String? = null
)
