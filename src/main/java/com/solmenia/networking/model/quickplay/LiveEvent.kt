/*
 * Holds one live event decoded by Moshi from JSON, where the @Json names map snake_case keys onto
 * properties, and carries it across Android Parcels with hand-written code. writeToParcel flattens
 * every constructor property in declaration order, and LiveEventCreator.createFromParcel reads
 * them back in that same order and passes them positionally to the constructor. The write order,
 * the read order and the constructor parameter order must therefore all change together. Nullable
 * lists of nested objects are framed with a presence flag and a size, while string lists rely on
 * Parcel's own null handling. Two helpers derive a start Date and the first lon name.
 */
package com.solmenia.networking.model.quickplay

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * tm has a default but vq after it does not, so Kotlin callers that omit tm must pass vq by name;
 * createFromParcel avoids this by passing all 38 arguments positionally.
 */
@JsonClass(generateAdapter = true)
data class LiveEvent (
    val aq: String?,
    val cid: String?,
    val cids: List<String>?,
    val ct: String?,
    val cty: String?,
    @Json(name = "ed_dt")
    val edDt: String?,
    val ent: List<Ent>?,
    @Json(name = "ev_chty")
    val evChty: String?,
    @Json(name = "ev_ed_dt")
    val evEdDt: String?,
    @Json(name = "ev_st_dt")
    var evStDt: String?,
    @Json(name = "ex_id")
    val exID: String?,
    @Json(name = "ev_live")
    val ev_live: String?,
    val ia: List<String>?,
    val id: String?,
    val key: String?,
    val lod: List<Lod>?,
    val loen: List<Lod>?,
    val log: List<Log>?,
    val lok: List<Log>?,
    val lold: List<Lod>?,
    val lon: List<Lod>?,
    val lwe: String?,
    val lws: String?,
    val net: String?,
    val nu: String?,
    val ph: List<Log>?,
    val pn: String?,
    val prd: List<String>?,
    val pt: String?,
    val st: String?,
    @Json(name = "st_dt")
    val stDt: String?,
    val urn: String?,
    val ut: String?,
    @Json(name = "vn_lon")
    val vnLon: List<Lod>?,
    @Json(name = "spt_ty")
    val sptTy: String?,
    @Json(name = "spt_lg")
    val sptLg: String?,
    val tm: List<Tm>? = null,
    val vq: String?
) : Parcelable {

    /** The names the Java callers read evEdDt, ia and id under. */
    @JvmField val evEndDate: String? = evEdDt
    /**
     * As body properties, these three are never written to the Parcel; construction in
     * createFromParcel recomputes them. Data-class equals, hashCode, toString and copy also ignore
     * them.
     */
    @JvmField val interestAreas: List<String>? = ia
    @JvmField val eventId: String? = id

    /**
     * Requires evStDt to be non-null ISO text that carries an offset or zone, such as one ending
     * in Z or +01:00. A null value makes the parse throw, and a local date-time with no offset
     * makes Instant.from throw DateTimeException.
     */
    fun getEvStartDate(): Date {
        return Date.from(Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(this.evStDt)))
    }

    /**
     * Reads the first element of lon, not lod, and returns an empty string rather than null.
     */
    fun getFirstLodId(): String {
        // Returns "" both when lon is null and when it is empty, so the lon[0] below is always in
        // range.
        if (lon.isNullOrEmpty()) return ""
        // A first element whose name is null also yields "", so callers cannot tell that case
        // apart from an empty list.
        return lon[0].name ?: ""
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write below must mirror the matching read in createFromParcel one for one. Inserting,
     * removing or reordering a field on only one side shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(aq)
        out.writeString(cid)
        // writeStringList encodes a null list itself, so cids, ia and prd need no presence flag,
        // unlike the object lists.
        out.writeStringList(cids)
        out.writeString(ct)
        out.writeString(cty)
        out.writeString(edDt)
        // Object lists are framed as a flag, then a size, then the items. A null list writes just
        // 0, while an empty list writes 1 and 0. A two-item ent therefore writes 1, 2 and then
        // each item's own fields.
        if (ent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = ent.size
            out.writeInt(size)
            for (item in ent) {
                // flags are passed through unchanged so each nested element encodes itself the way
                // the outer write was asked to.
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(evChty)
        out.writeString(evEdDt)
        out.writeString(evStDt)
        out.writeString(exID)
        out.writeString(ev_live)
        // ia is written here in its own slot, and the evEndDate, interestAreas and eventId aliases
        // are not written at all.
        out.writeStringList(ia)
        out.writeString(id)
        out.writeString(key)
        if (lod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = lod.size
            out.writeInt(size)
            for (item in lod) {
                item.writeToParcel(out, flags)
            }
        }
        if (loen == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = loen.size
            out.writeInt(size)
            for (item in loen) {
                item.writeToParcel(out, flags)
            }
        }
        if (log == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = log.size
            out.writeInt(size)
            for (item in log) {
                item.writeToParcel(out, flags)
            }
        }
        if (lok == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = lok.size
            out.writeInt(size)
            for (item in lok) {
                item.writeToParcel(out, flags)
            }
        }
        if (lold == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = lold.size
            out.writeInt(size)
            for (item in lold) {
                item.writeToParcel(out, flags)
            }
        }
        if (lon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = lon.size
            out.writeInt(size)
            for (item in lon) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(lwe)
        out.writeString(lws)
        out.writeString(net)
        out.writeString(nu)
        // ph holds Log elements, the same element type as log and lok, so the reader must use
        // Log.CREATOR for this slot.
        if (ph == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = ph.size
            out.writeInt(size)
            for (item in ph) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(pn)
        out.writeStringList(prd)
        out.writeString(pt)
        out.writeString(st)
        out.writeString(stDt)
        out.writeString(urn)
        out.writeString(ut)
        // vnLon uses the same framing as the other Lod lists, between ut and sptTy.
        if (vnLon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = vnLon.size
            out.writeInt(size)
            for (item in vnLon) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(sptTy)
        out.writeString(sptLg)
        // tm, the only element list of Tm, is written last among the lists, just before the
        // trailing vq string.
        if (tm == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val size = tm.size
            out.writeInt(size)
            for (item in tm) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(vq)
    }

    /**
     * Android's default Parcelable lookup instantiates this creator through the CREATOR field
     * below.
     */
    class LiveEventCreator : Parcelable.Creator<LiveEvent> {
        /**
         * Supplies an array of nulls for Parcel code that reads typed arrays of LiveEvent.
         */
        override fun newArray(size: Int): Array<LiveEvent?> {
            return arrayOfNulls(size)
        }

        /**
         * The local names differ from the property names, for example accessQuery for aq. Only
         * their position in the final constructor call decides which property each value fills.
         */
        override fun createFromParcel(parcel: Parcel): LiveEvent {
            val accessQuery = parcel.readString()
            val channelId = parcel.readString()
            // createStringArrayList gives back null for a list that was written as null, which
            // restores the nullable cids.
            val channelIds = parcel.createStringArrayList()
            val contentTitle = parcel.readString()
            val contentType = parcel.readString()
            val endDate = parcel.readString()
            // Reading 0 restores null. Any other flag is followed by the element count, so an
            // empty list comes back empty rather than null.
            var entries: MutableList<Ent>?
            if (parcel.readInt() == 0) {
                entries = null
            } else {
                val num = parcel.readInt()
                // The list is pre-sized to the count read, and each element is then decoded by
                // Ent.CREATOR, which consumes exactly what its writeToParcel wrote.
                entries = ArrayList(num)
                repeat(num) {
                    entries.add(Ent.CREATOR.createFromParcel(parcel))
                }
            }
            val evChty = parcel.readString()
            val evEdDt = parcel.readString()
            val evStDt = parcel.readString()
            val exId = parcel.readString()
            val evLive = parcel.readString()
            val interestA = parcel.createStringArrayList()
            val eventId = parcel.readString()
            val eventKey = parcel.readString()
            // The lods, loens, lolds, lons and vnLons blocks decode Lod, and logs, loks and phases
            // decode Log, matching the element types written for each slot.
            var lods: MutableList<Lod>?
            if (parcel.readInt() == 0) {
                lods = null
            } else {
                val num = parcel.readInt()
                lods = ArrayList(num)
                repeat(num) {
                    lods.add(Lod.CREATOR.createFromParcel(parcel))
                }
            }
            var loens: MutableList<Lod>?
            if (parcel.readInt() == 0) {
                loens = null
            } else {
                val num = parcel.readInt()
                loens = ArrayList(num)
                repeat(num) {
                    loens.add(Lod.CREATOR.createFromParcel(parcel))
                }
            }
            var logs: MutableList<Log>?
            if (parcel.readInt() == 0) {
                logs = null
            } else {
                val num = parcel.readInt()
                logs = ArrayList(num)
                repeat(num) {
                    logs.add(Log.CREATOR.createFromParcel(parcel))
                }
            }
            var loks: MutableList<Log>?
            if (parcel.readInt() == 0) {
                loks = null
            } else {
                val num = parcel.readInt()
                loks = ArrayList(num)
                repeat(num) {
                    loks.add(Log.CREATOR.createFromParcel(parcel))
                }
            }
            var lolds: MutableList<Lod>?
            if (parcel.readInt() == 0) {
                lolds = null
            } else {
                val num = parcel.readInt()
                lolds = ArrayList(num)
                repeat(num) {
                    lolds.add(Lod.CREATOR.createFromParcel(parcel))
                }
            }
            var lons: MutableList<Lod>?
            if (parcel.readInt() == 0) {
                lons = null
            } else {
                val num = parcel.readInt()
                lons = ArrayList(num)
                repeat(num) {
                    lons.add(Lod.CREATOR.createFromParcel(parcel))
                }
            }
            // These four strings are lwe, lws, net and nu, read in their written order between the
            // lon and ph lists.
            val liveWebEvent = parcel.readString()
            val liveWebSite = parcel.readString()
            val network = parcel.readString()
            val number = parcel.readString()
            var phases: MutableList<Log>?
            if (parcel.readInt() == 0) {
                phases = null
            } else {
                val num = parcel.readInt()
                phases = ArrayList(num)
                repeat(num) {
                    phases.add(Log.CREATOR.createFromParcel(parcel))
                }
            }
            val pName = parcel.readString()
            val products = parcel.createStringArrayList()
            val pointT = parcel.readString()
            val status = parcel.readString()
            val stDt = parcel.readString()
            val urn = parcel.readString()
            val upTm = parcel.readString()
            var vnLons: MutableList<Lod>?
            if (parcel.readInt() == 0) {
                vnLons = null
            } else {
                val num = parcel.readInt()
                vnLons = ArrayList(num)
                repeat(num) {
                    vnLons.add(Lod.CREATOR.createFromParcel(parcel))
                }
            }
            val sptTy = parcel.readString()
            val sptLg = parcel.readString()
            // Reads the tm list with Tm.CREATOR, which mirrors the last framed list that
            // writeToParcel emits.
            var teams: MutableList<Tm>?
            if (parcel.readInt() == 0) {
                teams = null
            } else {
                val num = parcel.readInt()
                teams = ArrayList(num)
                repeat(num) {
                    teams.add(Tm.CREATOR.createFromParcel(parcel))
                }
            }
            // vq is the final value in the stream, and nothing is read after it.
            val vidQual = parcel.readString()
            // The arguments follow the primary constructor's order, aq through vq. Swapping two
            // same-typed values, such as two strings, still compiles but silently misassigns the
            // fields.
            val ev = LiveEvent(
                accessQuery,
                channelId,
                channelIds,
                contentTitle,
                contentType,
                endDate,
                entries,
                evChty,
                evEdDt,
                evStDt,
                exId,
                evLive,
                interestA,
                eventId,
                eventKey,
                lods,
                loens,
                logs,
                loks,
                lolds,
                lons,
                liveWebEvent,
                liveWebSite,
                network,
                number,
                phases,
                pName,
                products,
                pointT,
                status,
                stDt,
                urn,
                upTm,
                vnLons,
                sptTy,
                sptLg,
                teams,
                vidQual
            )
            return ev
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveEvent> = LiveEventCreator()
    }
}
