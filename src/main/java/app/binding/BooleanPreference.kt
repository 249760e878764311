package app.binding

import android.os.Handler
import android.os.Looper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A boolean property that falls back to false a while after it is set to true (sleepOnFalse
 * milliseconds, on the main thread). View models use it as a click guard: set it on the first click
 * and ignore clicks while it reads true.
 */
class BooleanPreference(
    default: Boolean = false,
    private val sleepOnFalse: Long = 1000L,
) : ReadWriteProperty<Any?, Boolean> {

    private var value: Boolean = default

    private val handler = Handler(Looper.getMainLooper())

    private val reset = Runnable { value = false }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        this.value = value
        handler.removeCallbacks(reset)
        if (value) {
            handler.postDelayed(reset, sleepOnFalse)
        }
    }
}
