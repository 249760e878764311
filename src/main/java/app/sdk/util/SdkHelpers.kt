/*
 * Gathers unrelated helpers in one stateless class whose companion exposes them statically. They
 * cover Android log wrappers, gathering lowercased text and keywords from views, a six-bit
 * character encoder in b that packs four values into three chars through encodeBase64Chunk,
 * shared-flow construction with argument checks, a self-permission and app-op check, and SQLite
 * helpers. The offline-signal helpers share two tables: offline_signal_contents stores serialized
 * blobs keyed by timestamp, and offline_signal_statistics stores named counters. A counter row
 * must first be created by insertStatistic, because incrementRequestStatistic and resetStatistic
 * only update existing rows, and the readers return 0 when no row matches. The view helpers return
 * null when n7.a_2.b blocks the call or an exception is caught.
 */
package app.sdk.util

import android.app.AppOpsManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.f1_2
import androidx.lifecycle.q0_2
import androidx.recyclerview.widget.s_2
import com.bitmovin.player.R
import fd.m1_2
import reflect.cache.y0_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.zip.GZIPOutputStream
import na.m0_2
import oa.p_2
import ads.container.c30
import ads.container.hq_2
import ads.container.i82
import ads.container.ni_2
import ads.container.re1
import ads.container.x52
import ads.container.xa0
import app.media.session.q1_2
import kotlinx.coroutines.CoroutineScope
import qr.l1_2
import cast.u7_2
import app.flow.Flow
import app.flow.r0_2
import app.flow.w0_2
import app.flow.x0_2
import app.threadcontext.n_2
import app.threadcontext.v_2
import ya.x_2
import yc.ha_2

/**
 * Instances hold no fields of their own, so the several companion instances differ only in
 * identity, which matters where n7.a_2 is handed a specific instance.
 */
open class SdkHelpers : m1_2, p_2, re1, x52, u7_2, ah.d_2, xs.a_2 {
    /**
     * All four log helpers write under one fixed Android log tag and fold the caller's tag into
     * the message as "tag - message", so filtering by the caller's tag means searching message
     * text.
     */
    fun logVerbose(tag: String, message: String) {
        Log.v("AdobeExperienceSDK", "$tag - $message")
    }

    fun logWarning(tag: String, message: String) {
        Log.w("AdobeExperienceSDK", "$tag - $message")
    }

    fun logDebug(tag: String, message: String) {
        Log.d("AdobeExperienceSDK", "$tag - $message")
    }

    fun logError(tag: String, message: String) {
        Log.e("AdobeExperienceSDK", "$tag - $message")
    }

    /**
     * Returns the lowercased texts found under view, an empty list for an EditText, or null when
     * n7.a_2.b(this) is true or anything throws.
     */
    fun collectTexts(view: View): List<String>? {
        if (n7.a_2.b(this)) return null

        return try {
            val list = mutableListOf<String>()

            // EditText must be tested before TextView because it is a TextView subclass and when
            // takes the first matching branch; swapping them would collect typed input.
            when (view) {
                is EditText -> return list

                is TextView -> {
                    val text = view.text.toString()
                    // Only texts of 1 to 99 characters are kept, so an empty label or a
                    // 100-character paragraph adds nothing.
                    if (text.length in 1..99) {
                        list.add(text.lowercase(Locale.getDefault()))
                    }
                    return list
                }

                else -> {
                    // Recurses into every view returned by y6.e_2.a; if a recursive call returns
                    // null, the !! throws, the catch below runs and the whole call returns null
                    // rather than a partial list.
                    for (child in y6.e_2.a(view)) {
                        list.addAll(collectTexts(child)!!)
                    }
                }
            }
            list
        } catch (e1: Throwable) {
            n7.a_2.a(e1, this)
            null
        }
    }

    /**
     * Throws ClassCastException when value is not an x_2.
     */
    override fun a(value: Any?) {
        (value as x_2).D()
    }

    /**
     * Reads characters while context.d() is true, maps each to a value from 0 to 63, and emits
     * every group of four values as one chunk of three packed chars through context.h.
     */
    override fun b(context: ah.e_2) {
        val builder = StringBuilder()
        var restInAscii = true
        while (context.d()) {
            var value = context.b().code
            // Codes 32 to 63 pass through unchanged and codes 64 to 94 are shifted down by 64, so
            // '@' (64) becomes 0 and '^' (94) becomes 30; any other code goes to n_2.r and then
            // throws.
            if (value < 32 || value > 63) {
                if (value < 64 || value > 94) {
                    androidx.appcompat.widget.n_2.r(value.toChar())
                    throw NullPointerException()
                }
                value -= 64
            }
            builder.append(value.toChar())
            // Advances context.f only after the value is buffered, so f counts characters already
            // consumed into builder.
            context.f++
            if (builder.length < 4) {
                continue
            }
            context.h(encodeBase64Chunk(builder))
            builder.delete(0, 4)
            // After each full chunk the loop checks n_2.w(context.a, context.f, 4); any result
            // other than 4 resets g to 0 and stops reading.
            if (androidx.appcompat.widget.n_2.w(context.a, context.f, 4) != 4) {
                context.g = 0
                break
            }
        }
        // Appends the value 31 after the leftover 0 to 3 values, so length here is one more than
        // the number of unsent data values.
        builder.append('\u001f')
        try {
            val length = builder.length
            if (length != 0) {
                // Length 1 means only the appended 31 is present; the method may return early
                // here, and the finally block still resets g.
                if (length == 1) {
                    context.e()
                    var available = context.h.b - context.a()
                    val remaining = context.c()
                    if (remaining > available) {
                        context.f(context.a() + 1)
                        available = context.h.b - context.a()
                    }
                    if (remaining <= available && available <= 2) {
                        return
                    }
                }
                if (length > 4) {
                    throw IllegalStateException("Count must not exceed 4")
                }
                // restChars is the count of real data values left over, for example 2 when builder
                // holds two values plus the appended 31.
                val restChars = length - 1
                val encoded = encodeBase64Chunk(builder)
                // Leftovers stay unencoded only if context.d() is now false, at most two values
                // remain, and the capacity check below does not fail.
                if (context.d() || restChars > 2) {
                    restInAscii = false
                }
                if (restChars <= 2) {
                    context.f(context.a() + restChars)
                    if (context.h.b - context.a() >= 3) {
                        context.f(context.a() + encoded.length)
                        restInAscii = false
                    }
                }
                // On this path the encoded chunk is discarded and f steps back by restChars, so
                // those leftover characters count as unconsumed again.
                if (restInAscii) {
                    context.h = null
                    context.f -= restChars
                } else {
                    context.h(encoded)
                }
            }
        } finally {
            context.g = 0
        }
    }

    /**
     * Returns the same zs.b_2.h object for every name.
     */
    override fun c(name: String): xs.b_2 {
        return zs.b_2.h
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun d(algorithm: String, provider: Provider?): Any {
        // A null provider makes KeyPairGenerator search the installed providers; otherwise only
        // the given one is asked, and an unsupported algorithm throws NoSuchAlgorithmException.
        return if (provider == null) {
            KeyPairGenerator.getInstance(algorithm)
        } else {
            KeyPairGenerator.getInstance(algorithm, provider)
        }
    }

    override fun x_5(): Any? {
        return ha_2.i.x().G()
    }

    companion object {
        @JvmField
        val viewHelper: SdkHelpers = SdkHelpers()

        @JvmField
        val defaultHelper: SdkHelpers = SdkHelpers()

        @JvmField
        val sharedFlowBufferOne: hq_2 = hq_2(2)

        @JvmField
        val sharedFlowBufferTwo: hq_2 = hq_2(3)

        @JvmField
        val sharedFlowBufferFive: hq_2 = hq_2(5)

        @JvmField
        val secondaryHelper: SdkHelpers = SdkHelpers()

        @JvmField
        val bufferOverflowHolder: xa0 = xa0(2)

        @JvmField
        val mediaIdKey: q1_2 = q1_2("media.id")

        @JvmField
        val mediaNameKey: q1_2 = q1_2("media.name")

        @JvmField
        val mediaLengthKey: q1_2 = q1_2("media.length")

        @JvmField
        val mediaContentTypeKey: q1_2 = q1_2("media.contentType")

        @JvmField
        val mediaStreamTypeKey: q1_2 = q1_2("media.streamType")

        @JvmField
        val mediaResumeKey: q1_2 = q1_2("media.resume")

        @JvmField
        val mediaDownloadedKey: q1_2 = q1_2("media.downloaded")

        @JvmField
        val mediaChannelKey: q1_2 = q1_2("media.channel")

        @JvmField
        val castControllerAttrs: IntArray = intArrayOf(
            R.attr.castAdBreakMarkerColor, R.attr.castAdInProgressLabelTextAppearance,
            R.attr.castAdInProgressText, R.attr.castAdInProgressTextColor, R.attr.castAdLabelColor,
            R.attr.castAdLabelTextAppearance, R.attr.castAdLabelTextColor, R.attr.castButtonColor,
            R.attr.castClosedCaptionsButtonDrawable, R.attr.castControlButtons,
            R.attr.castDefaultAdPosterUrl, R.attr.castExpandedControllerLoadingIndicatorColor,
            R.attr.castForward30ButtonDrawable, R.attr.castLiveIndicatorColor,
            R.attr.castMuteToggleButtonDrawable, R.attr.castPauseButtonDrawable,
            R.attr.castPlayButtonDrawable, R.attr.castRewind30ButtonDrawable,
            R.attr.castSeekBarProgressAndThumbColor, R.attr.castSeekBarProgressDrawable,
            R.attr.castSeekBarSecondaryProgressColor, R.attr.castSeekBarThumbDrawable,
            R.attr.castSeekBarTooltipBackgroundColor, R.attr.castSeekBarUnseekableProgressColor,
            R.attr.castSkipNextButtonDrawable, R.attr.castSkipPreviousButtonDrawable,
            R.attr.castStopButtonDrawable
        )

        @JvmField
        val castMiniControllerAttrs: IntArray = intArrayOf(
            R.attr.castBackground,
            R.attr.castButtonColor,
            R.attr.castClosedCaptionsButtonDrawable,
            R.attr.castControlButtons,
            R.attr.castForward30ButtonDrawable,
            R.attr.castLargePauseButtonDrawable,
            R.attr.castLargePlayButtonDrawable,
            R.attr.castLargeStopButtonDrawable,
            R.attr.castMiniControllerLoadingIndicatorColor,
            R.attr.castMuteToggleButtonDrawable,
            R.attr.castPauseButtonDrawable,
            R.attr.castPlayButtonDrawable,
            R.attr.castProgressBarColor,
            R.attr.castRewind30ButtonDrawable,
            R.attr.castShowImageThumbnail,
            R.attr.castSkipNextButtonDrawable,
            R.attr.castSkipPreviousButtonDrawable,
            R.attr.castStopButtonDrawable,
            R.attr.castSubtitleTextAppearance,
            R.attr.castTitleTextAppearance
        )

        @JvmField
        val mediaRouteAttrs: IntArray = intArrayOf(
            android.R.attr.minWidth, android.R.attr.minHeight,
            R.attr.externalRouteEnabledDrawable, R.attr.externalRouteEnabledDrawableStatic,
            R.attr.mediaRouteButtonTint
        )

        @JvmField
        val tertiaryHelper: SdkHelpers = SdkHelpers()

        @JvmField
        val quaternaryHelper: SdkHelpers = SdkHelpers()

        @JvmField
        val noValueMarker: v_2 = v_2("NO_VALUE")

        /**
         * Checks the arguments and builds an x0_2 whose total buffer size is replay plus
         * extraBufferCapacity.
         */
        @JvmStatic
        fun <T> createSharedFlow(
            replay: Int,
            extraBufferCapacity: Int,
            onBufferOverflow: sr.d_2
        ): r0_2<T> {
            require(replay >= 0) { "replay cannot be negative, but was $replay" }
            require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
            // With no replay and no extra buffer there is nowhere to drop or overwrite values, so
            // SUSPEND is the only overflow strategy accepted.
            require(
                replay > 0 ||
                        extraBufferCapacity > 0 ||
                        onBufferOverflow == sr.d_2.SUSPEND
            ) { "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow" }
            val bufferCapacity = replay + extraBufferCapacity
            // The sum can overflow Int: replay 1 plus extraBufferCapacity Int.MAX_VALUE wraps
            // negative and is clamped to Int.MAX_VALUE.
            val bufferCapacity2 = if (bufferCapacity < 0) {
                Int.MAX_VALUE
            } else {
                bufferCapacity
            }

            return x0_2<T>(replay, bufferCapacity2, onBufferOverflow)
        }

        @JvmStatic
        fun readStream(inputStream: InputStream): String {
            return inputStream.bufferedReader().useLines { lines ->
                val stringBuilder = StringBuilder()
                for (line in lines) {
                    stringBuilder.append(line)
                    stringBuilder.append('\n')
                }
                stringBuilder.toString()
            }
        }

        @JvmStatic
        fun checkAppPermission(context: Context, permission: String?): Int {
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            var packageName = context.packageName
            return if (context.checkPermission(
                    permission!!,
                    myPid,
                    myUid
                ) == PackageManager.PERMISSION_DENIED
            ) {
                -1
            } else {
                val permissionToOp: String? = e0.c_2.d(permission)
                // A permission that e0.c_2.d maps to no app op is granted on the runtime check
                // alone.
                return if (permissionToOp == null) {
                    0
                } else {
                    // Without a package name from the context, the first package registered for
                    // this uid stands in.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return -1
                        }
                        packageName = packagesForUid[0]
                    }
                    val myUid2 = Process.myUid()
                    val packageName2 = context.packageName
                    val permissionToOpMode =
                        (if (myUid2 == myUid && q0.b_2.a(
                                packageName2,
                                packageName
                            )
                        ) {
                            // On API 29 and above the op is checked for the calling uid first, and
                            // only a zero result leads to a second check for this uid with
                            // e0.d_2.b(context).
                            if (Build.VERSION.SDK_INT >= 29) {
                                val appOpsManager = e0.d_2.c(context)
                                val checkOp =
                                    e0.d_2.a(
                                        appOpsManager,
                                        permissionToOp,
                                        Binder.getCallingUid(),
                                        packageName
                                    )
                                if (checkOp != 0) {
                                    checkOp
                                } else {
                                    e0.d_2.a(
                                        appOpsManager,
                                        permissionToOp,
                                        myUid,
                                        e0.d_2.b(context)
                                    )
                                }
                            } else {
                                e0.c_2.c(
                                    e0.c_2.a(context, AppOpsManager::class.java),
                                    permissionToOp,
                                    packageName
                                )
                            }
                        } else {
                            e0.c_2.c(
                                e0.c_2.a(context, AppOpsManager::class.java),
                                permissionToOp,
                                packageName
                            )
                        })
                    // Any non-zero app-op mode, not just one specific mode, turns into -2.
                    if (permissionToOpMode != 0) -2 else 0
                }
            }
        }

        @JvmStatic
        fun buildMatchPattern(text: String): String {
            return f1_2.b(".", text, ",.", text, " *")
        }

        /**
         * Drops every trigger whose name or.o_2.F0 matches against room_fts_content_sync_, leaving
         * other triggers in place.
         */
        @JvmStatic
        fun dropFtsTriggers(database: f2.b_2) {
            val triggerNames = oo.a_2<String>()
            val frameworkDatabase = database as g2.c_2
            // All names are read, and the cursor is closed by use, before any DROP runs, so the
            // schema is never changed while sqlite_master is still being read.
            frameworkDatabase.d(
                "SELECT name FROM sqlite_master WHERE type = 'trigger'"
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    triggerNames.add(cursor.getString(0))
                }
            }

            for (triggerName in e7.b_2.e(triggerNames) as List<String>) {
                if (or.o_2.F0(
                        triggerName,
                        "room_fts_content_sync_",
                        false
                    )
                ) {
                    frameworkDatabase.l("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        @JvmStatic
        fun getViewModelScope(viewModel: q0_2): CoroutineScope {
            val obj = viewModel.a?.let {
                // The lookup runs under a lock on viewModel.a, so it does not race with code that
                // locks the same map to write it.
                synchronized(it) {
                    viewModel.a["androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"]
                }
            }

            val scope = obj as CoroutineScope?
            if (scope != null) {
                return scope
            }
            val job = e7.b_2.a()
            val dispatcher = n_2.a.A0()
            // Builds the context from a fresh job from e7.b_2.a() plus the dispatcher, and the
            // value returned from viewModel.h is what callers get.
            val context = qo.f_2.a_2.a_3.c(job as l1_2, dispatcher)
            return viewModel.h(
                "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
                androidx.lifecycle.d_2(context)
            )
        }

        @JvmStatic
        fun hasFeature(featureName: String): Boolean {
            val features = Collections.unmodifiableSet(t2.a_2.c)
            val matching = HashSet<t2.f_2>()
            for (feature in features as Collection<t2.f_2>) {
                if (feature.b().equals(featureName)) {
                    matching.add(feature)
                }
            }
            if (matching.isEmpty()) {
                throw RuntimeException(s_2.b("Unknown feature ", featureName))
            }
            for (feature in matching) {
                if (feature.a()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun matchesIndicators(indicators: List<String>, keys: List<String>): Boolean {
            if (n7.a_2.b(SdkHelpers::class.java)) return false
            try {
                for (indicator in indicators) {
                    val helper = viewHelper
                    var result = false

                    if (!n7.a_2.b(helper)) {
                        // This inner catch means an exception while testing one indicator only
                        // loses that indicator, and the loop goes on to the next one.
                        try {
                            for (key in keys) {
                                if (or.s_2.I0(indicator, key)) {
                                    result = true
                                    break
                                }
                            }
                        } catch (e1: Throwable) {
                            n7.a_2.a(e1, helper)
                        }
                    }
                    if (result) return true
                }
                return false
            } catch (e1: Throwable) {
                n7.a_2.a(e1, SdkHelpers::class.java)
                return false
            }
        }

        @JvmStatic
        fun mergeCollections(
            style: ga.f_2?,
            ids: Array<String>?,
            styles: Map<String, ga.f_2?>
        ): ga.f_2? {
            if (style == null) {
                if (ids == null) {
                    return null
                }
                if (ids.size == 1) {
                    // A single id returns the object stored in the map, not a merged copy, so
                    // changes made by the caller show up in styles; a missing id gives null.
                    return styles[ids[0]]
                } else if (ids.size > 1) {
                    // With style null and two or more ids, a fresh ga.f_2 receives each looked-up
                    // entry in id order, null entries included.
                    val merged: ga.f_2 = ga.f_2()
                    for (id in ids) {
                        val entry = styles[id]
                        merged.a(entry)
                    }
                    return merged
                }
            } else if (ids != null && ids.size == 1) {
                val entry = styles[ids[0]]
                // A non-null style is changed in place and returned; an empty ids array leaves
                // style null or unchanged.
                style.a(entry)
            } else if (ids != null && ids.size > 1) {
                for (id in ids) {
                    val entry = styles[id]
                    style.a(entry)
                }
            }
            return style
        }

        @JvmStatic
        fun colorToRgbaString(color: Int): String {
            return m0_2.p(
                "rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color) / 255.0
            )
        }

        @JvmStatic
        fun getStatisticValue(database: SQLiteDatabase, statistic: Int): Int {
            var value = 0
            if (statistic == 2) {
                return 0
            }
            val queryStatistic = queryStatistic(database, statistic)
            // No matching row yields 0, so a counter that was never inserted reads the same as one
            // reset to zero.
            if (queryStatistic.count > 0) {
                queryStatistic.moveToNext()
                value = queryStatistic.getInt(queryStatistic.getColumnIndexOrThrow("value"))
            }
            queryStatistic.close()
            return value
        }

        @JvmStatic
        fun fromMacTimestamp(timestamp: Long): Date {
            var seconds = timestamp
            // Seconds between the 1904 and 1970 epochs
            seconds += -2082844800
            // Date takes milliseconds, hence the multiplication by 1000.
            return Date(seconds * 1000)
        }

        // Doubles a 16-byte block in GF(2^128)
        @JvmStatic
        fun gfDoubleBlock(block: ByteArray): ByteArray {
            // Only 16-byte blocks are accepted; any other size throws IllegalArgumentException.
            require(block.size == 16) { "value must be a block." }
            val doubled = ByteArray(16)
            for (i in 0..15) {
                // Because infix and binds looser than plus, this computes (b + b) and 254, which
                // shifts the byte left by one and drops its top bit.
                doubled[i] = (block[i].toInt() + block[i].toInt() and 254).toByte()
                if (i < 15) {
                    // The top bit of the next byte carries into the low bit, for example block[1]
                    // = 0x80 makes doubled[0] = 1.
                    doubled[i] = (doubled[i] + (block[i + 1].toInt() shr 7 and 1)).toByte()
                }
            }
            // block[0] shr 7 is -1 for a set top bit and 0 otherwise, so anding with 135 gives
            // either 135 or 0, and the constant is folded into the last byte only when a bit
            // shifted out of the block.
            doubled[15] = (doubled[15].toInt() xor (block[0].toInt() shr 7 and 135)).toByte()
            return doubled
        }

        @JvmStatic
        fun getLastSuccessTime(database: SQLiteDatabase): Long {
            val queryStatistic = queryStatistic(database, 2)
            var value = 0L
            if (queryStatistic.count > 0) {
                queryStatistic.moveToNext()
                value = queryStatistic.getLong(queryStatistic.getColumnIndexOrThrow("value"))
            }
            queryStatistic.close()
            return value
        }

        @JvmStatic
        fun loadOfflineSignals(database: SQLiteDatabase): ArrayList<Any> {
            val arrayList = ArrayList<Any>()
            val query = database.query(
                "offline_signal_contents",
                arrayOf("serialized_proto_data"),
                null as String?,
                null as Array<String>?,
                null,
                null,
                null
            )
            while (query.moveToNext()) {
                val blob = query.getBlob(query.getColumnIndexOrThrow("serialized_proto_data"))
                try {
                    arrayList.add(ni_2.H(blob))
                } catch (e: i82) {
                    c30.d("Unable to deserialize proto from offline signals database:")
                    c30.d(e.message)
                }
            }
            query.close()
            return arrayList
        }

        @JvmStatic
        fun saveOfflineSignal(database: SQLiteDatabase, timestamp: Long, data: ByteArray?) {
            val contentValues = ContentValues()

            contentValues.put("timestamp", java.lang.Long.valueOf(timestamp))
            contentValues.put("serialized_proto_data", data)
            if (database.update(
                    "offline_signal_contents",
                    contentValues,
                    "timestamp = ?",
                    arrayOf(timestamp.toString())
                ) == 0
            ) {
                database.insert("offline_signal_contents", null, contentValues)
            }
        }

        @JvmStatic
        fun incrementRequestStatistic(
            database: SQLiteDatabase,
            success: Boolean,
            completed: Boolean
        ) {
            var sql: String
            if (!completed) {
                sql = String.format(
                    "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
                    *arrayOf<Any>("total_requests")
                )
            } else {
                database.execSQL(
                    String.format(
                        "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
                        *arrayOf<Any>("completed_requests")
                    )
                )
                // A successful completion stops after the completed_requests update;
                // total_requests is never touched on this branch, so callers record the start
                // separately.
                if (success) return
                sql = String.format(
                    "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
                    *arrayOf<Any>("failed_requests")
                )
            }
            database.execSQL(sql)
        }

        @JvmStatic
        fun queryStatistic(database: SQLiteDatabase, statistic: Int): Cursor {
            return database.query(
                "offline_signal_statistics",
                arrayOf("value"),
                "statistic_name = ?",
                arrayOf(
                    when (statistic) {
                        0 -> "failed_requests"
                        1 -> "total_requests"
                        2 -> "last_successful_request_time"
                        else -> "completed_requests"
                    }
                ),
                null,
                null,
                null
            )
        }

        @JvmStatic
        fun insertStatistic(database: SQLiteDatabase, statisticName: String) {
            val contentValues = ContentValues()

            contentValues.put("statistic_name", statisticName)
            contentValues.put("value", Integer.valueOf(0))
            database.insert("offline_signal_statistics", null, contentValues)
        }

        @JvmStatic
        fun resetStatistic(database: SQLiteDatabase, statisticName: String) {
            val contentValues = ContentValues()

            contentValues.put("value", Integer.valueOf(0))
            database.update(
                "offline_signal_statistics",
                contentValues,
                "statistic_name = ?",
                arrayOf<String>(statisticName)
            )
        }

        @JvmStatic
        fun <T> createSharedFlowWithDefaults(replay: Int, overflow: sr.d_2, mask: Int): r0_2<T> {
            var replayCount = replay
            var overflow1 = overflow
            if ((mask and 1) != 0) {
                replayCount = 0
            }
            if ((mask and 4) != 0) {
                overflow1 = sr.d_2.SUSPEND
            }
            // extraBufferCapacity is always 0 here, so a replay of 0 with a non-SUSPEND overflow
            // fails the require in createSharedFlow.
            return createSharedFlow(replayCount, 0, overflow1)
        }

        @JvmStatic
        fun getMethodSignature(method: Method): String {
            var string = method.name
            var parameterTypes = method.parameterTypes
            val joinToString = no.k_2.S(
                parameterTypes,
                "",
                "(",
                ")",
                y0_2.h,
                24
            )
            var returnType = method.returnType
            return string + joinToString + up.d_2.b(returnType)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeString(outputStream: OutputStream, str: String, gzip: Boolean) {
            // Closing the writer closes the stream under it, so the caller's outputStream is
            // closed on both paths; the writer closes before the gzip stream, so buffered
            // characters reach it before the gzip trailer is written.
            if (gzip) {
                GZIPOutputStream(outputStream).use { gzipStream ->
                    OutputStreamWriter(gzipStream, Charsets.UTF_8).use { writer ->
                        writer.write(str)
                    }
                }
            } else {
                OutputStreamWriter(outputStream, Charsets.UTF_8).use { writer ->
                    writer.write(str)
                }
            }
        }

        @JvmStatic
        fun encodeBase64Chunk(charSequence: CharSequence): String {
            val length = charSequence.length
            if (length == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            }
            val first = charSequence[0].code
            val second = if (length >= 2) charSequence[1].code else 0
            val third = if (length >= 3) charSequence[2].code else 0
            val fourth = if (length >= 4) charSequence[3].code else 0
            // Each code is expected to fit in six bits; a larger code spills into the bits of the
            // value before it.
            val packed = (first shl 18) + (second shl 12) + (third shl 6) + fourth
            val str = StringBuilder(3)
            str.append((packed shr 16 and 0xff).toChar())
            // Input lengths 1, 2, 3 and 4 give 1, 2, 3 and 3 output chars, so a short final chunk
            // does not carry padding bytes.
            if (length >= 2)
                str.append((packed shr 8 and 0xff).toChar())
            if (length >= 3)
                str.append((packed and 0xff).toChar())
            return str.toString()
        }

        @JvmStatic
        fun <T> toChannelFlow(
            sharedFlow: w0_2<T>,
            context: qo.f_2,
            capacity: Int,
            onBufferOverflow: sr.d_2
        ): Flow<T> {
            // The shared flow is returned as is when no extra buffering is requested; any other
            // capacity or overflow strategy wraps it in ur.i_2.
            return if ((capacity == 0 || capacity == -3) && onBufferOverflow == sr.d_2.SUSPEND) {
                sharedFlow
            } else {
                ur.i_2(sharedFlow, context, capacity, onBufferOverflow)
            }
        }

        @JvmStatic
        fun collectSiblingTexts(view: View): MutableList<String>? {
            if (n7.a_2.b(SdkHelpers::class.java)) {
                return null
            }
            return try {
                val list = mutableListOf<String>()

                // Gathers texts from every view that y6.e_2.a returns for y6.e_2.h(view), skipping
                // view itself by identity; a null result from y6.e_2.h gives an empty list.
                val parent = y6.e_2.h(view)
                if (parent != null) {
                    for (sibling in y6.e_2.a(parent)) {
                        if (view !== sibling)
                            // The texts come from viewHelper, so that instance's n7.a_2 check
                            // applies; a null from it throws at !! and makes this call return
                            // null.
                            list.addAll(viewHelper.collectTexts(sibling)!!)
                    }
                }
                list
            } catch (e1: Throwable) {
                n7.a_2.a(e1, SdkHelpers::class.java)
                null
            }
        }

        @JvmStatic
        fun collectViewKeywords(view: View): MutableList<String>? {
            if (n7.a_2.b(SdkHelpers::class.java)) {
                return null
            }
            return try {
                val list = mutableListOf<String>()

                // Candidates are y6.e_2.g(view), the tag, the content description and the resource
                // entry name, all filtered together below.
                list.add(y6.e_2.g(view))

                view.tag?.let {
                    list.add(it.toString())
                }

                view.contentDescription?.let {
                    list.add(it.toString())
                }

                try {
                    if (view.id != -1) {
                        val resourceName = view.resources.getResourceName(view.id)
                        // For a resource name such as pkg:id/submit_button cut at "/", parts[1] is
                        // submit_button; any name that does not give exactly two pieces adds
                        // nothing.
                        val parts = or.e_2("/").d(resourceName, 0).toTypedArray<String>()
                        if (parts.size == 2) {
                            list.add(parts[1])
                        }
                    }
                } catch (e: Resources.NotFoundException) {
                    // The view id has no resource name
                }
                val list2 = mutableListOf<String>()
                for (keyword in list) {
                    // Keeps keywords of 1 to 100 characters, one more than collectTexts allows for
                    // TextView text.
                    if (keyword.length in 1..100) {
                        list2.add(keyword.lowercase(Locale.getDefault()))
                    }
                }
                list2
            } catch (e1: Throwable) {
                n7.a_2.a(e1, SdkHelpers::class.java)
                null
            }
        }

        @JvmStatic
        fun queryWithoutWindow(
            db: b2.y_2,
            query: f2.e_2,
            maybeCopy: Boolean
        ): Cursor {
            // Returns the cursor from db.o, or, when maybeCopy is set and its window cannot hold
            // every row, an in-memory copy of all rows.
            val cursor = db.o(query, null)
            if (maybeCopy && cursor is AbstractWindowedCursor) {
                val count = cursor.count
                // A cursor without a window counts as fully windowed and is returned as is; with
                // count 5000 and 2000 rows in the window, the rows are copied.
                val rowsInWindow = if (cursor.hasWindow()) cursor.window.numRows else count
                if (rowsInWindow < count) {
                    return cursor.use { source ->
                        val matrixCursor = MatrixCursor(source.columnNames, source.count)
                        while (source.moveToNext()) {
                            val row = arrayOfNulls<Any>(source.columnCount)
                            val columnCount = source.columnCount
                            for (i in 0 until columnCount) {
                                // The cases follow Cursor.FIELD_TYPE_NULL, INTEGER, FLOAT, STRING
                                // and BLOB, and any other type code throws.
                                when (source.getType(i)) {
                                    0 -> row[i] = null
                                    1 -> row[i] = source.getLong(i)
                                    2 -> row[i] = source.getDouble(i)
                                    3 -> row[i] = source.getString(i)
                                    4 -> row[i] = source.getBlob(i)
                                    else -> throw IllegalStateException()
                                }
                            }
                            matrixCursor.addRow(row)
                        }
                        // use closes the source cursor after copying, so only the MatrixCursor is
                        // left open, holding every row in memory.
                        matrixCursor
                    }
                }
            }
            return cursor
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readHeaderValue(file: File): Int {
            // Reads a big-endian Int from the 4 bytes at offset 60, after asking for a shared lock
            // on just that range; the channel and file are closed by use.
            return FileInputStream(file).channel.use { channel ->
                val buffer = ByteBuffer.allocate(4)
                channel.tryLock(60L, 4L, true)
                channel.position(60L)
                // A file shorter than 64 bytes fails this check and throws IOException.
                if (channel.read(buffer) != 4) {
                    throw IOException("Bad database header, unable to read 4 bytes at offset 60")
                }
                (buffer as Buffer).rewind()
                // The read left the buffer position at 4, so the rewind before this line is
                // needed; without it reading the Int would throw BufferUnderflowException.
                buffer.int
            }
        }
    }
}
