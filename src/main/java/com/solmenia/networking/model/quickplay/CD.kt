/*
 * Holds one quickplay content record decoded by Moshi from JSON and converts it into an Episode.
 * Each constructor property is filled from the JSON key named in its @param:Json annotation, or
 * else from the key spelled exactly like the property, such as ev_live or isGame. toEpisode then
 * copies a subset of these values into the Episode constructor.
 */
package com.solmenia.networking.model.quickplay

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CD(

        val ch: Ch? = null,
        val cid: String? = null,
        val ct: String?,
        val cty: String?,
        val dt: String? = null,
        val dur: Long? = null,
        @param:Json(name = "ex_ut") val exUt: String? = null,

        val id: String?,
        val key: String?,
        @param:Json(name = "l2v_id") val l2VID: String? = null,
        val pgm: Pgm? = null,
        @param:Json(name = "pgm_id") val pgmID: String? = null,
        val prd: List<String>?,
        @param:Json(name = "sc_chty") val scChty: String? = null,
        @param:Json(name = "sc_ed_dt") val scEdDt: String? = null,
        @param:Json(name = "sc_st_dt") val scStDt: String? = null,
        val src: String? = null,
        val st: String?,
        val urn: String?,
        val ut: String?,
        val ad: String? = null,
        val ae: String? = null,
        val aq: String? = null,
        @param:Json(name = "ed_dt") val edDt: String? = null,
        val ent: List<Ent>? = null,
        val epnum: Long? = null,
        @param:Json(name = "ex_id") val exID: String? = null,
        val ia: List<String>? = null,
        val lod: List<Lod>? = null,
        val log: List<Log>? = null,
        val lon: List<Lod>? = null,

        val lwe: String? = null,
        val lws: String? = null,
        val nu: String? = null,
        val pn: String? = null,
        val pt: String? = null,
        @param:Json(name = "st_dt") val stDt: String? = null,
        @param:Json(name = "stl_id") val stlID: String? = null,
        @param:Json(name = "vrt") val videoRunTime: Long?,
        val vq: String? = null,
        val tm: List<Tm>? = null,
        val ev_live: String?,
        val chty: String? = null,
        val ev_replay: String?,
        val isGame: String?,

        ) {

    // Several fields are dropped in the conversion and do not reach Episode: ch, cid, dt, dur,
    // exUt, l2VID, pgm, pgmID, scChty, scEdDt, scStDt, src, tm, ev_live, chty, ev_replay and
    // isGame.
    fun toEpisode(): Episode {
        // The arguments are positional, so their order must match Episode's constructor exactly.
        // The 18th, 30th and 31st slots are always passed null. videoRunTime, which is read from
        // the "vrt" key, goes into the 29th slot.
        return Episode(
                ad,
                ae,
                aq,
                ct,
                cty,
                edDt,
                ent,
                epnum,
                exID,
                ia,
                id,
                key,
                lod,
                log,
                lon,
                lwe,
                lws,
                null,
                nu,
                pn,
                prd,
                pt,
                st,
                stDt,
                stlID,
                urn,
                ut,
                vq,
                videoRunTime,
                null,
                null,
        )
    }

}
