/*
 * Program record decoded by Moshi codegen from short JSON keys. Every property is nullable, so a
 * missing key gives null, not an error. Three keys share the Loepn element type and two share Lod.
 */
package com.solmenia.networking.model.quickplay

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * categories is declared in the class body, not the constructor, so it is set after the object is
 * built.
 */
@JsonClass(generateAdapter = true)
data class Pgm(
    @Json(name = "ex_id")
    val exID: String?,
    @Json(name = "ex_ia")
    val exIa: List<ExIa>?,
    @Json(name = "loepn")
    val episodeNumber: List<Loepn>?,
    @Json(name = "lon")
    val lon: List<Loepn>?,
    @Json(name = "loen")
    val loen: List<Loepn>?,
    @Json(name = "lod")
    val lod: List<Lod>?,
    @Json(name = "lostl")
    val lostl: List<Lod>?,
    val oadt: String?,
    @Json(name = "pgm_sub_ty")
    val pgmSubTy: String?,
    @Json(name = "pgm_ty")
    val pgmTy: String?,
    val r: Long?,
    val rdt: String?,
    val tm: List<Tm>? = null,
    @Json(name = "spt_ty")
    val sptTy: String?,
    @Json(name = "spt_lg")
    val sptLg: String?
) {
    /** The program's localized categories (genres), as an episode has them under "log". */
    @Json(name = "log")
    var categories: List<Log>? = null
}
