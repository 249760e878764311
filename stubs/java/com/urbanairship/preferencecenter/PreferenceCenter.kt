// A stand-in for Airship's PreferenceCenter (com.urbanairship.preferencecenter, not served): answers the
// configs that Airship's remote data delivered; with no Airship service here, remoteConfigs is that delivery.
package com.urbanairship.preferencecenter

import com.urbanairship.PendingResult
import com.urbanairship.preferencecenter.data.PreferenceCenterConfig

class PreferenceCenter private constructor() {

    /** The preference center configs from remote data, by id. */
    val remoteConfigs: MutableMap<String, PreferenceCenterConfig> = java.util.concurrent.ConcurrentHashMap()

    /** The config with this id, or null when remote data has none. */
    fun getConfig(preferenceCenterId: String): PendingResult<PreferenceCenterConfig?> {
        val result = PendingResult<PreferenceCenterConfig?>()
        result.setResult(remoteConfigs[preferenceCenterId])
        return result
    }

    companion object {
        private val instance = PreferenceCenter()

        @JvmStatic
        fun shared(): PreferenceCenter = instance
    }
}
