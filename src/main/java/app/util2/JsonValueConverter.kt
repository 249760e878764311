/*
 * Converts loosely typed values (strings, numbers, maps, arrays, Bundles, JSON objects) into JSON
 * values, booleans, numbers and URIs, and provides static helpers for byte streams, zlib
 * compression, entity unescaping, code-verifier hashing and colour arithmetic. Most helpers are
 * stateless, pure functions on the companion. The exceptions are the mutable debugEnabled flag,
 * which gates analyzeException, and a lazily filled feature map that analyzeException shares under
 * a lock. The stream helpers build on readFully and writeLittleEndian, so every multi-byte read
 * and write uses little-endian order. The instance side implements several interfaces; its d
 * method streams a response body through a SAX parser into an RssFeed.
 */
package app.util2

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.webkit.WebView
import app.feed.RssFeedHandler
import app.rss.RssFeed
import com.bitmovin.player.PlayerView
import com.google.android.gms.tasks.Tasks
import com.solmenia.mobile.R
import org.json.JSONArray
import org.json.JSONObject
import org.xml.sax.EntityResolver
import org.xml.sax.InputSource
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringReader
import java.io.StringWriter
import java.io.Writer
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.regex.Pattern
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import javax.xml.parsers.SAXParserFactory
import kotlin.math.abs
import kotlin.math.pow

/**
 * Instances hold no state of their own, so the four companion instances behave identically; the
 * overrides at the end are the interface methods, and all other logic lives in the companion.
 */
open class JsonValueConverter : oc.y72, oc.c82, tc.u7_2, tc.w7_2, fd.m1_2, at.f_2, kd.h_2, oc.at_2, oc.bt_2, oc.ek0 {
    override fun x_5(): Any? = yc.ha_2.i.x().A()

    companion object {

        // Returns the value unchanged if it is already a jh.b_2, and wraps a JSONArray in jh.a_2.
        // Other values are tried inside runCatching, so a malformed JSON string or any
        // construction failure yields null instead of throwing.
        @JvmStatic
        fun Any?.asJsonArray(): jh.b_2? = when (this) {
            null -> null
            is jh.b_2 -> this
            is JSONArray -> jh.a_2(this)
            else -> runCatching {
                // A String is parsed as JSON text, so "[1,2]" gives a two-element array, while
                // "1,2" fails and yields null.
                when {
                    this is Collection<*> -> jh.a_2(JSONArray(this))
                    this is String -> jh.a_2(JSONArray(this))
                    // Java arrays, primitive ones included, are copied one element at a time
                    // through reflection, because JSONArray has no constructor that accepts an
                    // IntArray.
                    this != null && this.javaClass.isArray -> {
                        val array = JSONArray()
                        for (i in 0 until java.lang.reflect.Array.getLength(this)) {
                            array.put(java.lang.reflect.Array.get(this, i))
                        }
                        jh.a_2(array)
                    }
                    else -> null
                }
            }.getOrNull()
        }

        // Follows the same pattern as asJsonArray. Already wrapped values pass through, a
        // JSONObject is wrapped in jh.e_2, and parse or construction failures inside runCatching
        // become null.
        @JvmStatic
        fun Any?.asJsonObject(): jh.f_2? = when (this) {
            null -> null
            is jh.f_2 -> this
            is JSONObject -> jh.e_2(this)
            else -> runCatching {
                // A Bundle is first flattened by bundleToMap, so nested Bundles arrive as nested
                // maps rather than as opaque objects.
                when (this) {
                    is Bundle -> jh.e_2(JSONObject(this.bundleToMap()))
                    is String -> jh.e_2(JSONObject(this))
                    is Map<*, *> -> jh.e_2(JSONObject(this))
                    else -> null
                }
            }.getOrNull()
        }

        // Never returns null. Anything asJsonArray rejects, null included, becomes the value of
        // jh.a_2.j().
        @JvmStatic
        fun Any?.asJsonArrayOrEmpty(): jh.b_2 =
            this.asJsonArray() ?: jh.a_2.j()

        // Unlike asJsonArrayOrEmpty, this can still return null, namely when conversion fails and
        // createIfNull is false.
        @JvmStatic
        fun Any?.asJsonObjectOrEmpty(createIfNull: Boolean): jh.f_2? {
            val obj = this.asJsonObject()
            if (obj != null) return obj
            return if (createIfNull) jh.e_2.x() else null
        }

        // Recurses only into values that are themselves Bundles. Arrays, lists and other
        // parcelables are copied into the HashMap unchanged.
        @JvmStatic
        fun Bundle.bundleToMap(): Map<String, Any?> {
            val map = HashMap<String, Any?>()
            for (key in this.keySet()) {
                val value = this.get(key)
                map[key] = if (value is Bundle) value.bundleToMap() else value
            }
            return map
        }

        // Read only by analyzeException; while it is false, that method does nothing.
        @JvmField
        var debugEnabled: Boolean = false

        @JvmField
        val instance: JsonValueConverter = JsonValueConverter()

        @JvmField
        val cat02Matrix: Array<FloatArray> = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        @JvmField
        val inverseCat02Matrix: Array<FloatArray> = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        // Its three components scale the per-axis results in labToArgb, indexed 0, 1 and 2.
        @JvmField
        val whitePointD65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

        // The middle row sums to exactly 1.0 (0.2126 + 0.7152 + 0.0722), so equal inputs on all
        // three channels give that same value on the second axis.
        @JvmField
        val rgbToXyzMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        @JvmField
        val secondInstance: JsonValueConverter = JsonValueConverter()

        @JvmField
        val CONTINUATION_POOL: oc.zk0 = oc.zk0(2)

        @JvmField
        val thirdInstance: JsonValueConverter = JsonValueConverter()

        @JvmField
        val fourthInstance: JsonValueConverter = JsonValueConverter()

        @JvmField
        val NAV_ONLY_ATTRS: IntArray = intArrayOf(
            android.R.attr.name,
            R.attr.action,
            R.attr.data,
            R.attr.dataPattern,
            R.attr.targetPackage
        )

        @JvmField
        val NAV_ACTIVITY_ONLY_ATTRS: IntArray = intArrayOf(R.attr.navGraph)

        @JvmField
        val NAV_FRAGMENT_ONLY_ATTRS: IntArray = intArrayOf(R.attr.graph)

        // Accepts only strings of 43 to 128 characters drawn from letters, digits and the four
        // symbols - . _ ~. computeCodeChallenge calls this first and throws when it fails.
        @JvmStatic
        fun isValidCodeVerifier(codeVerifier: String?): Boolean {
            // The length checks run before the regex, so a null, empty or over-long verifier is
            // rejected without compiling the pattern.
            if (codeVerifier.isNullOrEmpty() || codeVerifier.length < 43 || codeVerifier.length > 128) {
                return false
            } else {
                val pattern: Pattern = Pattern.compile("^[-._~A-Za-z0-9]+$")
                return pattern.matcher(codeVerifier).matches()
            }
        }

        // Evaluates ((50 + 16) / 116)^3 * 100, that is 0.5690^3 * 100 ≈ 18.42; this equals the
        // value labToArgb feeds to i0.a_2.b as yr for lStar 50.
        @JvmStatic
        fun getLuminanceThreshold(): Float {
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }

        // Returns the first non-null argument in order, so (null, null, "a", "b") gives "a". It
        // returns null only when every argument, including all varargs, is null.
        @JvmStatic
        fun firstNonNull(primary: String?, secondary: String?, vararg others: String?): String? {
            if (primary != null) return primary
            if (secondary != null) return secondary
            for (other in others) {
                if (other != null) return other
            }
            return null
        }

        // Outside the range 1 to 99, a fixed constant is returned without any calculation. Inside
        // it, the same fy drives all three axes, each is scaled by whitePointD65, and the three
        // results go to i0.a_2.b. For lStar 50, fy = 0.5690 and fy³ = 0.1842, giving about 17.51,
        // 18.42 and 20.05.
        @JvmStatic
        fun labToArgb(lStar: Float): Int {
            if (lStar < 1.0f) return -16777216
            if (lStar > 99.0f) return -1
            val fy = (lStar + 16.0f) / 116.0f
            // The second axis switches branches on lStar > 8, while the other two switch on fy³ >
            // 0.008856. The two tests meet at nearly the same point: for lStar 5, fy³ = 0.00593
            // and every axis takes 5 / 903.2963 ≈ 0.00554.
            val inverseGammaY = if (lStar > 8.0f) fy * fy * fy else lStar / 903.2963f
            val fyCubed = fy * fy * fy
            // Because the X and Z expressions are identical, the two axes differ only through
            // their whitePointD65 factors.
            val inverseGammaX = if (fyCubed > 0.008856452f) fyCubed else (fy * 116.0f - 16.0f) / 903.2963f
            val inverseGammaZ = if (fyCubed > 0.008856452f) fyCubed else (fy * 116.0f - 16.0f) / 903.2963f
            val xr = inverseGammaX * whitePointD65[0]
            val yr = inverseGammaY * whitePointD65[1]
            val zr = inverseGammaZ * whitePointD65[2]
            return i0.a_2.b(xr, yr, zr)
        }

        // This is the inverse of repeatModeFromString. Adding a mode means updating both functions
        // so that values survive a round trip, for example 2 to "REPEAT_SINGLE" and back.
        @JvmStatic
        fun repeatModeToString(repeatMode: Int?): String? = when (repeatMode) {
            0 -> "REPEAT_OFF"
            1 -> "REPEAT_ALL"
            2 -> "REPEAT_SINGLE"
            3 -> "REPEAT_ALL_AND_SHUFFLE"
            else -> null
        }

        // Searches only the direct children of the player view, in child order, and returns the
        // first WebView it finds. A WebView nested deeper in the hierarchy is not found.
        @JvmStatic
        fun findWebView(playerView: PlayerView): WebView? {
            for (i in 0 until playerView.childCount) {
                val child = playerView.getChildAt(i)
                if (child is WebView) return child
            }
            return null
        }

        // Characters at or above '~', '~' itself included, return 0 without indexing fs.d_2.c. Any
        // other character is used directly as an index into that table.
        @JvmStatic
        fun decodeBase64Char(c: Char): Byte = if (c < '~') fs.d_2.c[c.code] else 0

        // Any value other than 0, 1 or 2 throws IllegalArgumentException rather than returning a
        // fallback.
        @JvmStatic
        fun granularityToString(granularity: Int): String = when (granularity) {
            0 -> "GRANULARITY_PERMISSION_LEVEL"
            1 -> "GRANULARITY_COARSE"
            2 -> "GRANULARITY_FINE"
            else -> throw IllegalArgumentException()
        }

        @JvmStatic
        fun op.m0_2.hasNoGetter(): Boolean = this.getter == null

        // Null elements are skipped, so the result can be shorter than the input: ["a", null, "b"]
        // yields two entries.
        @JvmStatic
        fun Array<String?>.toJsonArray(): jh.b_2 {
            val array = jh.a_2.j()
            for (element in this) {
                if (element != null) (array as jh.a_2).c(element)
            }
            return array
        }

        // Pairs with throwOnFailure. The returned mo.l_2.a_2 carries the throwable, which
        // throwOnFailure rethrows later.
        @JvmStatic
        fun failureResult(exception: Throwable): Any = mo.l_2.a_2(exception)

        // Values that are not an mo.l_2.a_2 failure wrapper pass silently, so a successful result
        // returns normally.
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            if (value is mo.l_2.a_2) throw value.h
        }

        // Entries for which this.a(i) returns null are dropped, so indices in the result can shift
        // relative to the source.
        @JvmStatic
        fun jh.b_2.toStringArray(): Array<String> {
            val list = mutableListOf<String>()
            for (i in 0 until this.length()) {
                val value = this.a(i)
                if (value != null) list.add(value)
            }
            return list.toTypedArray()
        }

        // Items with a null d list are skipped. The first item whose d shares any element with
        // qj.e_2.a wins, even if later items also match.
        @JvmStatic
        fun findFirstMatch(list: List<qj.b_2>): qj.b_2? {
            for (item in list) {
                if (item.d?.any { it in qj.e_2.a } == true) return item
            }
            return null
        }

        // Locks on the list object itself, so the copy is consistent only if writers synchronize
        // on that same list.
        @JvmStatic
        fun <T> copySynchronized(list: List<T>): List<T> {
            synchronized(list) { return ArrayList(list) }
        }

        // Reads exactly one byte through readLittleEndianLong, which returns it as an unsigned
        // value from 0 to 255. A stream that has ended throws IllegalStateException.
        @JvmStatic
        @Throws(IOException::class)
        fun InputStream.readByte(): Int = this.readLittleEndianLong(1).toInt()

        // Only wraps bare JSONObject and JSONArray values; toJsonValue performs the opposite
        // mapping.
        @JvmStatic
        fun asJsonValue(value: Any?): Any? = when (value) {
            is JSONObject -> jh.e_2(value)
            is JSONArray -> jh.a_2(value)
            else -> value
        }

        // Reads two bytes, low byte first, as an unsigned value from 0 to 65535; bytes 0x34 and
        // 0x12 give 4660.
        @JvmStatic
        @Throws(IOException::class)
        fun InputStream.readShort(): Int = this.readLittleEndianLong(2).toInt()

        // Strings match case-insensitively against "true"/"1" and "false"/"0". Numbers are
        // truncated with toInt first, so 1.9 gives true and 0.5 gives false. Anything else, such
        // as "yes" or 2, returns default.
        @JvmStatic
        fun Any?.toBoolean(default: Boolean?): Boolean? = when {
            this is Boolean -> this
            this is String && (this.equals("true", ignoreCase = true) || this.equals("1", ignoreCase = true)) -> true
            this is String && (this.equals("false", ignoreCase = true) || this.equals("0", ignoreCase = true)) -> false
            this is Number && this.toInt() == 1 -> true
            this is Number && this.toInt() == 0 -> false
            else -> default
        }

        // Invokes the handler and threads one accumulated exception through repeated calls.
        // Success returns caughtException unchanged; a throw either starts a new vr.b0 or is
        // attached to the existing one.
        @JvmStatic
        fun callUndeliveredHandler(handler: (Any?) -> Unit, element: Any?, caughtException: vr.b0?): vr.b0? = try {
            handler(element)
            caughtException
        } catch (e: Throwable) {
            // A new vr.b0 is created when none exists yet or when the existing one already wraps
            // this same throwable as its cause; otherwise the error becomes a suppressed
            // exception, so one instance collects every failure.
            if (caughtException == null || caughtException.cause === e) vr.b0("Exception in undelivered element handler for $element", e)
            else { caughtException.addSuppressed(e); caughtException }
        }

        // Returns the verifier itself for PLAIN. Otherwise it returns the SHA-256 digest of the
        // verifier's ASCII bytes, encoded as base64. The 32-byte digest encodes to 43 characters.
        @JvmStatic
        fun computeCodeChallenge(codeVerifier: String, codeChallengeMethod: r7.a_2): String {
            // Validation runs before the method check, so even a PLAIN challenge requires a valid
            // verifier.
            if (!isValidCodeVerifier(codeVerifier)) throw t6.q_2("Invalid Code Verifier.")
            if (codeChallengeMethod == r7.a_2.PLAIN) return codeVerifier
            try {
                // ASCII encoding is exact here because isValidCodeVerifier admits only ASCII
                // characters.
                val bytes: ByteArray = codeVerifier.toByteArray(Charsets.US_ASCII)
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes, 0, bytes.size)
                // URL_SAFE | NO_PADDING | NO_WRAP
                return Base64.encodeToString(messageDigest.digest(), 11)
            } catch (e: Exception) {
                throw t6.q_2(e)
            }
        }

        // Compresses the array into a zlib stream in memory. The caller gets the full compressed
        // bytes only after the stream is closed.
        @JvmStatic
        @Throws(IOException::class)
        fun ByteArray.deflate(): ByteArray {
            val deflater = Deflater(1)
            val output = ByteArrayOutputStream()
            try {
                // Closing through use finishes the deflater and flushes the trailer into output
                // before toByteArray runs.
                DeflaterOutputStream(output, deflater).use { stream -> stream.write(this) }
            } finally {
                // Releases the deflater's native memory even when writing throws.
                deflater.end()
            }
            return output.toByteArray()
        }

        // Emits the value and then aborts the collecting flow.
        @JvmStatic
        suspend fun emitOrSuspend(collector: tr.h_2<Any?>, value: Any?): Nothing {
            // The emit completes before the throw, so the collector receives value before ur.a_2
            // ends the collection.
            collector.emit(value)
            throw ur.a_2(collector)
        }

        // Only String inputs are parsed; any other type, null included, returns default, as does a
        // parse that throws.
        @JvmStatic
        fun Any?.toUri(default: Uri?): Uri? {
            val uri = if (this is String) try {
                Uri.parse(this)
            } catch (e: Exception) {
                null
            } else null
            return uri ?: default
        }

        // Unknown or null strings return null, and the mapping must stay aligned with
        // repeatModeToString.
        @JvmStatic
        fun repeatModeFromString(str: String?): Int? = when (str) {
            "REPEAT_OFF" -> 0
            "REPEAT_ALL" -> 1
            "REPEAT_SINGLE" -> 2
            "REPEAT_ALL_AND_SHUFFLE" -> 3
            else -> null
        }

        // Numbers and booleans return null instead of being converted, so 5 gives null while a
        // jh.f_2 gives its toString text.
        @JvmStatic
        fun Any?.toStringOrNull(): String? = when {
            this is String -> this
            this is jh.f_2 || this is jh.b_2 -> this.toString()
            else -> null
        }

        @JvmStatic
        fun Any?.toStringOrDefault(default: String?): String? = this.toStringOrNull() ?: default

        // Unwraps jh.f_2 through g() and jh.b_2 through f(); all other values pass through as they
        // are, which makes this the inverse of asJsonValue.
        @JvmStatic
        fun toJsonValue(value: Any?): Any? = when (value) {
            is jh.f_2 -> value.g()
            is jh.b_2 -> value.f()
            else -> value
        }

        // An unparsable string such as "abc" becomes null inside runCatching and then falls back
        // to default, just as a non-numeric type does.
        @JvmStatic
        fun toDouble(value: Any?, default: Double?): Double? = when (value) {
            is Double -> value
            is Number -> value.toDouble()
            is String -> runCatching { value.toDouble() }.getOrNull()
            else -> null
        } ?: default

        // Fractional numbers are truncated, so 2.9 gives 2. A string such as "2.9" fails toLong,
        // so default is returned instead.
        @JvmStatic
        fun toLong(value: Any?, default: Long?): Long? = when (value) {
            is Number -> value.toLong()
            is String -> runCatching { value.toLong() }.getOrNull()
            else -> null
        } ?: default

        // Number values go through toInt, so a Long beyond the Int range keeps only its low 32
        // bits. A String must be a plain integer, so "1.5" yields null.
        @JvmStatic
        fun toInteger(value: Any?): Int? = when (value) {
            is Number -> value.toInt()
            is String -> runCatching { value.toInt() }.getOrNull()
            else -> null
        }

        @JvmStatic
        fun toIntegerOrDefault(value: Any?, default: Int?): Int? = toInteger(value) ?: default

        // length counts bytes, not characters; a two-byte character such as "é" needs length 2.
        @JvmStatic
        @Throws(IOException::class)
        fun InputStream.readUtf8(length: Int): String = this.readFully(length).toString(StandardCharsets.UTF_8)

        // Null returns null. The buffer is sized at 1.5 times the input, and an IOException, which
        // StringWriter is not expected to raise, is rethrown unchecked.
        @JvmStatic
        fun unescapeEntities(value: String?): String? {
            if (value == null) return null
            try {
                // Sizing the buffer up front avoids regrowing it for typical inputs, since
                // decoding only ever shortens text.
                val writer = StringWriter((value.length * 1.5).toInt())
                writer.writeDecodedEntities(value)
                return writer.toString()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }

        // Copies text to the writer, replacing numeric references and names found in the map of
        // d4.a_2.e. References that cannot be decoded are written back unchanged.
        @JvmStatic
        @Throws(IOException::class)
        fun Writer.writeDecodedEntities(value: String?) {
            if (value == null) return
            val unescaper = d4.a_2.e
            // When the text contains no '&', it is written in one call, skipping the per-character
            // loop.
            val len = value.indexOf('&')
            if (len < 0) write(value) else {
                write(value, 0, len)
                var idx = len
                while (idx < value.length) {
                    val c = value[idx]
                    if (c == '&') {
                        val next = idx + 1
                        val semi = value.indexOf(';', next)
                        if (semi != -1) {
                            val amp = value.indexOf('&', next)
                            // An entity is decoded only if its ';' comes before the next '&'. In
                            // "&a&amp;", the first '&' is written as-is and "&amp;" becomes '&'.
                            if (amp == -1 || amp >= semi) {
                                val name = value.substring(next, semi)
                                var unescaped = -1
                                if (name.isNotEmpty()) {
                                    if (name[0] == '#') {
                                        if (name.length > 1) {
                                            val ch = name[1]
                                            unescaped = try {
                                                // Both "&#65;" and "&#x41;" decode to 'A'. A bare
                                                // "&#" or bad digits hit NumberFormatException and
                                                // stay literal.
                                                val parsed = if (ch == 'x' || ch == 'X') name.substring(2).toInt(16) else name.substring(1).toInt(10)
                                                // Code points above 0xFFFF are rejected because
                                                // write(int) emits a single UTF-16 unit, so
                                                // "&#x1F600;" stays literal.
                                                if (parsed > 0xFFFF) -1 else parsed
                                            } catch (e: NumberFormatException) {
                                                -1
                                            }
                                        }
                                    } else {
                                        // The name is looked up as written, so "AMP" matches only
                                        // if the map holds that exact key.
                                        val gen = unescaper.a.a
                                        val value2 = gen[name]
                                        unescaped = if (value2 != null) value2 as Int else -1
                                    }
                                }
                                // Failed or unknown names, including the empty "&;", are rebuilt
                                // as '&' + name + ';', so the output text equals the input for
                                // that span.
                                if (unescaped == -1) { write('&'.code); write(name); write(';'.code) } else write(unescaped)
                                idx = semi + 1
                                continue
                            }
                        }
                    }
                    write(c.code)
                    idx++
                }
            }
        }

        // Returns false for null and for Uri.EMPTY, and true for any other Uri, even one parsed
        // from an empty string.
        @JvmStatic
        fun Uri?.isNonEmptyUri(): Boolean = this != null && Uri.EMPTY != this

        // Maps a 0 to 255 channel to linear light on a 0 to 100 scale. For example, 255 gives 100,
        // while 10 (c = 0.0392) takes the linear branch and gives about 0.30.
        @JvmStatic
        fun channelToLinear(channel: Int): Float {
            val c = channel.toFloat() / 255.0f
            return if (c <= 0.04045f) (c / 12.92f) * 100.0f else ((((c + 0.055f) / 1.055f).pow(2.4f)) * 100.0f)
        }

        // Compares values that have matching types with per-type rules. Floats and doubles use
        // tolerances, and mixed numeric types fall back to a Double comparison.
        @JvmStatic
        fun valuesEqual(first: Any?, second: Any?): Boolean {
            // Identity counts only for a non-null first value. Two nulls match no branch and
            // return false.
            if (first != null && first === second) return true
            if (first is String && second is String) return first == second
            if (first is Boolean && second is Boolean) return first == second
            if (first is Int && second is Int) return first == second
            if (first is Long && second is Long) return first == second
            // Float tolerance is 0.0001 and Double tolerance is 1e-6, so 0.1 and 0.1000005 are
            // equal as Doubles but not within the finer Double tolerance if the gap grows to
            // 0.00001.
            if (first is Float && second is Float) return abs(first - second) < 0.0001
            if (first is Double && second is Double) return abs(first - second) < 1e-06
            if (first is jh.f_2 && second is jh.f_2) return first == second
            if (first is jh.b_2 && second is jh.b_2) return first == second
            if (first is jh.d_2 && second is jh.d_2) return first == second
            // Reached for mixed types: Int 1 and Long 1 compare equal here, as do 0.1f and 0.1,
            // whose difference is about 1.5e-9.
            if (first is Number && second is Number) return abs(first.toDouble() - second.toDouble()) < 0.0001
            return false
        }

        // Builds an unsigned value with the first byte as the least significant. The bytes 0x34
        // and 0x12 give 0x1234, which is 4660.
        @JvmStatic
        @Throws(IOException::class)
        fun InputStream.readLittleEndianLong(length: Int): Long {
            val buffer = this.readFully(length)
            var value = 0L
            for (i in 0 until length) {
                // The 0xFF mask stops a negative byte from sign-extending; without it, 0xFF would
                // add -1 instead of 255.
                value += (buffer[i].toLong() and 0xFFL) shl (i * 8)
            }
            return value
        }

        // Inflates a zlib stream into a new buffer of bufferSize bytes. The stream must be exactly
        // byteCount compressed bytes long and must finish cleanly. The whole buffer is returned,
        // so unused bytes at its end stay zero.
        @JvmStatic
        @Throws(IOException::class)
        fun inflateStream(input: InputStream, byteCount: Int, bufferSize: Int): ByteArray {
            val inflater = Inflater()
            try {
                val dest = ByteArray(bufferSize)
                val source = ByteArray(2048)
                var totalRead = 0
                var destOffset = 0
                // totalRead counts bytes taken from input, not bytes consumed by the inflater. The
                // loop stops once byteCount bytes have been read or the inflater reports that it
                // is finished.
                while (!inflater.finished() && !inflater.needsDictionary() && totalRead < byteCount) {
                    val bytesRead = input.read(source)
                    if (bytesRead < 0) throw IllegalStateException("Invalid zip data. Stream ended after $totalRead bytes. Expected $byteCount bytes")
                    inflater.setInput(source, 0, bytesRead)
                    // Each pass inflates only into the space still free in dest, so output can
                    // never exceed bufferSize.
                    val count = bufferSize - destOffset
                    try {
                        destOffset += inflater.inflate(dest, destOffset, count)
                        totalRead += bytesRead
                    } catch (e: DataFormatException) {
                        throw IllegalStateException(e.message)
                    }
                }
                // Both checks run after the loop. Ending short of byteCount, or reading everything
                // without the inflater finishing, throws instead of returning partial data.
                if (totalRead != byteCount) throw IllegalStateException("Didn't read enough bytes during decompression. expected=$byteCount actual=$totalRead")
                if (!inflater.finished()) throw IllegalStateException("Inflater did not finish")
                return dest
            } finally {
                inflater.end()
            }
        }

        // Counts encoded bytes rather than characters: "é" is one character but gives 2.
        @JvmStatic
        fun String.utf8Length(): Int = this.toByteArray(StandardCharsets.UTF_8).size

        @JvmStatic
        @Throws(IOException::class)
        fun OutputStream.writeUtf8(value: String) { this.write(value.toByteArray(StandardCharsets.UTF_8)) }

        // Writes the two low bytes of value, low byte first, so 4660 becomes 0x34 followed by
        // 0x12.
        @JvmStatic
        @Throws(IOException::class)
        fun OutputStream.writeShort(value: Int) { this.writeLittleEndian(value.toLong(), 2) }

        // Loops because read may return fewer bytes than requested. A stream that ends early
        // throws IllegalStateException instead of returning a partly filled array.
        @JvmStatic
        @Throws(IOException::class)
        fun InputStream.readFully(length: Int): ByteArray {
            val buffer = ByteArray(length)
            var bytesRead = 0
            while (bytesRead < length) {
                val bytes = this.read(buffer, bytesRead, length - bytesRead)
                if (bytes < 0) throw IllegalStateException("Not enough bytes to read: $length")
                bytesRead += bytes
            }
            return buffer
        }

        @JvmStatic
        @Throws(IOException::class)
        fun OutputStream.writeByte(value: Int) { this.writeLittleEndian(value.toLong(), 1) }

        // This is the counterpart of readLittleEndianLong. Bytes beyond the low length bytes of
        // value are dropped, so writing 300 with length 1 emits 44.
        @JvmStatic
        @Throws(IOException::class)
        fun OutputStream.writeLittleEndian(value: Long, length: Int) {
            val buffer = ByteArray(length)
            for (i in 0 until length) {
                buffer[i] = ((value shr (i * 8)) and 0xFFL).toByte()
            }
            this.write(buffer)
        }

        // Marks every SDK feature found in the stack trace as failed for this SDK version.
        @JvmStatic
        fun analyzeException(e: Throwable?) {
            // Each stack frame is matched independently, so the HashSet holds each feature name
            // once even when several frames match the same feature.
            if (debugEnabled && e != null) {
                val features = HashSet<String>()
                for (element in e.stackTrace) {
                    val className = element.className
                    // The shared map is filled on first use while holding the lock on i7.n_2.a;
                    // later calls find it non-empty and return it unchanged.
                    val featureMap = synchronized(i7.n_2.a) {
                        val map = i7.n_2.b
                        if (map.isEmpty()) {
                            map[i7.n_2.b_2.AAM] = arrayOf("com.facebook.appevents.aam.")
                            map[i7.n_2.b_2.CodelessEvents] = arrayOf("com.facebook.appevents.codeless.")
                            map[i7.n_2.b_2.CloudBridge] = arrayOf("com.facebook.appevents.cloudbridge.")
                            map[i7.n_2.b_2.ErrorReport] = arrayOf("com.facebook.internal.instrument.errorreport.")
                            map[i7.n_2.b_2.AnrReport] = arrayOf("com.facebook.internal.instrument.anrreport.")
                            map[i7.n_2.b_2.PrivacyProtection] = arrayOf("com.facebook.appevents.ml.")
                            map[i7.n_2.b_2.SuggestedEvents] = arrayOf("com.facebook.appevents.suggestedevents.")
                            map[i7.n_2.b_2.RestrictiveDataFiltering] = arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                            map[i7.n_2.b_2.IntelligentIntegrity] = arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                            map[i7.n_2.b_2.EventDeactivation] = arrayOf("com.facebook.appevents.eventdeactivation.")
                            map[i7.n_2.b_2.OnDeviceEventProcessing] = arrayOf("com.facebook.appevents.ondeviceprocessing.")
                            map[i7.n_2.b_2.IapLogging] = arrayOf("com.facebook.appevents.iap.")
                            map[i7.n_2.b_2.Monitoring] = arrayOf("com.facebook.internal.logging.monitor")
                        }
                        map
                    }
                    // A frame that matches no prefix stays Unknown and writes nothing.
                    var feature = i7.n_2.b_2.Unknown
                    // The labelled break stops at the first matching prefix, so when two entries
                    // could match, the map's iteration order decides which one wins.
                    search@ for ((featureKey, prefixes) in featureMap) {
                        for (prefix in prefixes) {
                            if (className.startsWith(prefix, false)) {
                                feature = featureKey
                                break@search
                            }
                        }
                    }
                    if (feature != i7.n_2.b_2.Unknown) {
                        val editor = t6.a0_2.a()
                            .getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit()
                        // The key comes from feature.c() and the value is the fixed version
                        // string. apply() writes asynchronously, so the preference may not be on
                        // disk yet when this method returns.
                        editor.putString(feature.c(), "14.1.1").apply()
                        features.add(feature.toString())
                    }
                }
                // The collected names are passed to k7.b_2 only when t6.a0_2.c() holds and at
                // least one feature matched.
                if (t6.a0_2.c() && features.isNotEmpty()) {
                    k7.b_2(JSONArray(features)).d()
                }
            }
        }
    }

    /**
     * Parses the response body as XML with RssFeedHandler as the content handler, then returns a
     * new RssFeed that holds the handler's items.
     */
    override fun d(value: Any?): Any? {
        // The cast runs outside the try, so a value of the wrong type throws ClassCastException
        // rather than the IOException thrown below.
        val body = value as `is`.d0
        val ref = RssFeed()
        try {
            val feedHandler = RssFeedHandler()
            val factory = SAXParserFactory.newInstance()
            val saxReader = factory.newSAXParser().xmlReader
            // External entities are never resolved.
            saxReader.entityResolver = EntityResolver { _, _ -> InputSource(StringReader("")) }
            saxReader.contentHandler = feedHandler
            val inputSource = InputSource(body.b())
            saxReader.parse(inputSource)
            // Items are copied only after parse returns, so a failed parse never produces a partly
            // filled feed.
            ref.items = feedHandler.items
        } catch (e: Exception) {
            // On any parse or read failure the error is printed and passed on to the caller as
            // an IOException.
            e.printStackTrace()
            throw if (e is IOException) e else IOException(e)
        }
        return ref
    }

    /**
     * Returns the same JSONObject instance it was given, with no copy.
     */
    override fun c(jsonObject: JSONObject): Any = jsonObject
    override fun b(o: Any?): JSONObject = o as JSONObject
    override fun e(o: Any?): kd.i_2 = Tasks.d(true)
    /**
     * Values that are not an oc.jj0 throw ClassCastException.
     */
    override fun a(o: Any?) { (o as oc.jj0).x() }
}
