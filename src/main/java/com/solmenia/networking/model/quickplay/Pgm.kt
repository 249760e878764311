package com.solmenia.networking.model.quickplay

import yi.p_2
import yi.u_2

/**
 * Only tm has a default, so every other field must be passed, even as null; lon and loen share the
 * Loepn element type with episodeNumber.
 */
@u_2(generateAdapter = true)
data class Pgm(
    @p_2(name = "ex_id")
    val exID: String?,
    @p_2(name = "ex_ia")
    val exIa: List<ExIa>?,
    @p_2(name = "loepn")
    val episodeNumber: List<Loepn>?,
    @p_2(name = "lon")
    val lon: List<Loepn>?,
    @p_2(name = "loen")
    val loen: List<Loepn>?,
    @p_2(name = "lod")
    val lod: List<Lod>?,
    @p_2(name = "lostl")
    val lostl: List<Lod>?,
    val oadt: String?,
    @p_2(name = "pgm_sub_ty")
    val pgmSubTy: String?,
    @p_2(name = "pgm_ty")
    val pgmTy: String?,
    val r: Long?,
    val rdt: String?,
    val tm: List<Tm>? = null,
    @p_2(name = "spt_ty")
    val sptTy: String?,
    @p_2(name = "spt_lg")
    val sptLg: String?
)
