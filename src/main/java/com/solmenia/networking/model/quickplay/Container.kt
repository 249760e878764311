/*
 * Holds one content container decoded from JSON by a Moshi-generated adapter, with snake_case keys
 * mapped to camelCase properties through @Json names. Only id is non-nullable, so a payload
 * without it cannot be decoded. srcTy is the only property with a default, so direct construction
 * can omit only that argument.
 */
package com.solmenia.networking.model.quickplay

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Container(

    val appliesif: Appliesif?,
    val cd: List<CD>?,

    @Json(name = "click_action")
    val clickAction: String?,

    @Json(name = "con_tg")
    val conTg: String?,
    val diar: List<Diar>?,

    @Json(name = "ed_dt")
    val edDt: String?,
    val edit: Boolean?,
    val i: List<I>?,
    val iar: String?,
    val id: String,
    val lo: String?,
    val lod: List<Lod>?,

    @Json(name = "logo_overlay")
    val logoOverlay: Overlay?,
    val lon: List<Lod>?,
    val s: String?,

    @Json(name = "scroll_style")
    val scrollStyle: ScrollStyle?,

    @Json(name = "src_ty")
    val srcTy: String? = null,

    @Json(name = "st_dt")
    val stDt: String?,
    val stl: String?,

    @Json(name = "tag_overlay")
    val tagOverlay: Overlay?,

    @Json(name = "text_style")
    val textStyle: TextStyle?,
    val urn: String?
)
