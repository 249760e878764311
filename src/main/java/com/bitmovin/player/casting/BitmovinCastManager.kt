package com.bitmovin.player.casting

import android.content.Context

/**
 * The app-wide cast setup: the receiver [applicationId] and [messageNamespace] given once by
 * initialize(). Players cast only when it was initialized.
 */
class BitmovinCastManager private constructor(
    val applicationId: String?,
    val messageNamespace: String?,
) {
    var context: Context? = null
        private set

    /** The activity context that cast dialogs are shown from. */
    fun updateContext(context: Context?) {
        this.context = context
    }

    companion object {
        @Volatile
        private var instance: BitmovinCastManager? = null

        @JvmStatic
        @JvmOverloads
        fun initialize(applicationId: String? = null, messageNamespace: String? = null) {
            synchronized(this) {
                if (instance == null) instance = BitmovinCastManager(applicationId, messageNamespace)
            }
        }

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        fun getInstance(): BitmovinCastManager =
            instance ?: throw IllegalStateException("BitmovinCastManager.initialize() was not called")
    }
}
