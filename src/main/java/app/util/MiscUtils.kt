/*
 * Gathers shared helpers: a MiscUtils object that fills several callback roles with fixed or empty
 * behaviour, Android styleable attribute arrays, JavaScript dispatch into an ad web view,
 * recursive conversion of org.json values into plain Kotlin maps and lists, JVM erasure of
 * reflected types, and annotation lookup. The JSON helpers call one another recursively through
 * unwrapJson. The erasure helpers recurse through a type parameter's bounds until they reach a
 * class type. The other helpers stand alone and share no state beyond the companion fields.
 */
package app.util

import actions.Action
import ads.container.AdLog
import ads.container.AdTask
import ads.container.AdWebView
import ads.container.ContextListener
import ads.container.ElementConsumer
import ads.container.EventSource
import ads.container.SeekTable
import ads.container.StreamInput
import ads.container.StreamSeeker
import ads.container.UnseekableSeekTable
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import annotations.AnnotationWrapper
import annotations.ClassIds
import collections.ListUtils
import com.bitmovin.player.R
import config.ConfigRegistry
import descriptors.ClassDescriptor
import descriptors.ClassKind
import names.QualifiedName
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import reflect.ClassType
import reflect.Classifier
import reflect.TypeParameter
import reflect.TypeRef
import reflectimpl.ReflectionInternalError
import reflectimpl.TypeImpl
import runtime.ClassLookup
import shared.Holder
import support.ClassMapping
import support.Flag
import support.Flags
import support.ValueSupplier
import text.StringChecks

/**
 * Each override either returns a fixed value or does nothing, apart from get, which reads the
 * config registry, and accept, which runs an Action.
 */
class MiscUtils() : ValueSupplier, StreamSeeker, ElementConsumer, ContextListener {

    /**
     * The argument is discarded, so this builds the same object as the no-argument constructor.
     */
    constructor(value: Any?) : this()

    override fun get(): Any {
        val flag: Flag = Flags.flag
        // Reads the current settings value and converts it to Int on every call, so nothing is
        // cached.
        return ConfigRegistry.instance.settings().value().toInt()
    }

    /**
     * Any value that is not an Action makes the cast throw ClassCastException.
     */
    override fun accept(value: Any?) {
        (value as Action).perform()
    }

    /**
     * Returns -1 for every input without reading from it.
     */
    override fun read(input: StreamInput): Long {
        return -1L
    }

    override fun startSeek(position: Long) {}

    override fun onContextEvent(enabled: Boolean, context: Context?, source: EventSource?) {}

    override fun createSeekTable(): SeekTable {
        // Seeking never changes the seek table, because startSeek ignores its position.
        return UnseekableSeekTable(-9223372036854775807L, 0L)
    }

    companion object {

        /**
         * Mutable shared slot that starts as null and is not assigned here.
         */
        @JvmField
        var cachedHolder: Holder? = null

        /**
         * The order matters, because obtainStyledAttributes returns a TypedArray whose index i
         * matches entry i here.
         */
        @JvmField
        val recyclerViewAttrs = intArrayOf(
            android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable,
            R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd
        )

        /**
         * These instances are separate objects with identical behaviour, so only identity tells
         * them apart.
         */
        @JvmField
        val defaultInstance = MiscUtils()

        @JvmField
        val fallbackInstance = MiscUtils()

        @JvmField
        val placeholderInstance = MiscUtils()

        @JvmField
        val adTask = AdTask(1)

        @JvmField
        val cardViewAttrs = intArrayOf(
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            com.solmenia.mobile.R.attr.cardBackgroundColor,
            com.solmenia.mobile.R.attr.cardCornerRadius,
            com.solmenia.mobile.R.attr.cardElevation,
            com.solmenia.mobile.R.attr.cardMaxElevation,
            com.solmenia.mobile.R.attr.cardPreventCornerOverlap,
            com.solmenia.mobile.R.attr.cardUseCompatPadding,
            com.solmenia.mobile.R.attr.contentPadding,
            com.solmenia.mobile.R.attr.contentPaddingBottom,
            com.solmenia.mobile.R.attr.contentPaddingLeft,
            com.solmenia.mobile.R.attr.contentPaddingRight,
            com.solmenia.mobile.R.attr.contentPaddingTop
        )

        @JvmField
        val emptyInstance = MiscUtils()

        @JvmField
        val nullInstance = MiscUtils()

        @JvmStatic
        fun callJsFunction(webView: AdWebView, functionName: String, jsonArgument: String) {
            // For example, functionName "f" and jsonArgument {"a":1} run f({"a":1}); in the web
            // view.
            val js = "$functionName($jsonArgument);"
            webView.executeJavascript(js)
        }

        @JvmStatic
        fun dispatchAfmaEvent(webView: AdWebView, event: String, args: JSONObject) {
            // If window.AFMA_ReceiveMessage is not defined, the empty function is called instead,
            // so the event is dropped silently. args is inserted through JSONObject.toString.
            val js = "(window.AFMA_ReceiveMessage || function() {})('$event',$args);"
            AdLog.debug("Dispatching AFMA event: $js")
            webView.executeJavascript(js)
        }

        @JvmStatic
        fun TextView.setTextOrHide(text: String?) {
            // Null, empty or whitespace-only text hides the view with GONE, which also frees its
            // layout space. The text is still assigned either way.
            visibility = if (text == null || StringChecks.isBlank(text)) View.GONE else View.VISIBLE
            setText(text)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun unwrapJson(value: Any?): Any? = when (value) {
            // Nested objects and arrays are converted recursively. For example, {"a":[1,null]}
            // becomes a map whose "a" entry is the list [1, null].
            JSONObject.NULL -> null
            is JSONObject -> jsonObjectToMap(value)
            is JSONArray -> jsonArrayToList(value)
            else -> value
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(array: JSONArray?): List<Any?>? {
            if (array == null) return null
            return MutableList(array.length()) { i -> unwrapJson(array[i]) }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(jsonObject: JSONObject?): Map<String, Any?>? {
            if (jsonObject == null) return null
            // HashMap does not keep the key order of the JSON object.
            val map = HashMap<String, Any?>()
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = unwrapJson(jsonObject[key])
            }
            return map
        }

        @JvmStatic
        fun erasureOfClassifier(classifier: Classifier): ClassType {
            return when (classifier) {
                is ClassType -> classifier
                is TypeParameter -> {
                    // For example, with T : Comparable<T>, T : Number the result is Number. With
                    // only interface bounds, the first bound is used. With no bounds at all, the
                    // result is Any.
                    val upperBounds = classifier.upperBounds
                    // Prefer a bound that is a class rather than an interface or annotation
                    val bound = upperBounds.firstOrNull {
                        val descriptor = (it as TypeImpl).type.typeConstructor().declarationDescriptor() as? ClassDescriptor
                        descriptor != null &&
                            descriptor.kind() != ClassKind.INTERFACE &&
                            descriptor.kind() != ClassKind.ANNOTATION_CLASS
                    } ?: ListUtils.firstOrNull(upperBounds)
                    // A bound that is itself a type parameter is resolved again through
                    // erasureOfType, which recurses back into this method.
                    bound?.erasureOfType() ?: ClassLookup.kotlinClass(Any::class.java)
                }
                else -> throw ReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
            }
        }

        @JvmStatic
        fun TypeRef.erasureOfType(): ClassType {
            // A TypeRef with no classifier cannot be erased and throws.
            val classifier = classifier()
            if (classifier != null) {
                return erasureOfClassifier(classifier)
            }
            throw ReflectionInternalError("Cannot calculate JVM erasure for type: $this")
        }

        @JvmStatic
        fun Array<out Annotation>.wrapAnnotations(): List<AnnotationWrapper> {
            return map { AnnotationWrapper(it) }
        }

        @JvmStatic
        fun Array<out Annotation>.findAnnotation(fqName: QualifiedName): AnnotationWrapper? {
            // Returns the first annotation whose class has the given fully qualified name, or null
            // for an empty array or no match.
            for (annotation in this) {
                val annotationFqName = ClassIds.classIdOf(
                    ClassMapping.toJavaClass(ClassMapping.annotationClass(annotation))
                ).asFqName()
                if (annotationFqName == fqName) return AnnotationWrapper(annotation)
            }

            return null
        }

        @JvmStatic
        fun Throwable.addSuppressedSafely(t: Throwable) {
            try {
                // The method is looked up by reflection on every call. Any exception from the
                // lookup or the call is swallowed, and then t is not attached.
                Throwable::class.java.getDeclaredMethod(
                    "addSuppressed",
                    Throwable::class.java,
                ).invoke(this, t)
            } catch (e: Exception) {
                // ignored
            }
        }

        /**
         * Passing null stores null under the tag id, which removes any owner set before.
         */
        @JvmStatic
        fun View.setViewTreeLifecycleOwner(lifecycleOwner: LifecycleOwner?) =
            setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)

        // True for any byte that is not a UTF-8 continuation byte
        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean = b > -65
    }
}
