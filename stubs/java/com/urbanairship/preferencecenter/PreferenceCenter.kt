// A stand-in for Airship's PreferenceCenter (com.urbanairship.preferencecenter, not served): answers the
// configs that Airship's remote data delivered. With no Airship service here, that delivery is
// preference-centers.json among the stand-ins' data (the directory that the system property backend.data
// names, stubs/backend/data by default, as for the backend stand-in), in the shape of Airship's remote
// data: preference_forms, each a form with its sections (display name, channel subscription items).
package com.urbanairship.preferencecenter

import com.urbanairship.PendingResult
import com.urbanairship.preferencecenter.data.CommonDisplay
import com.urbanairship.preferencecenter.data.Item
import com.urbanairship.preferencecenter.data.PreferenceCenterConfig
import com.urbanairship.preferencecenter.data.Section
import org.json.JSONArray
import org.json.JSONObject
import java.nio.file.Files
import java.nio.file.Paths

class PreferenceCenter private constructor() {

    /** The preference center configs from remote data, by id. */
    private val remoteConfigs: Map<String, PreferenceCenterConfig> = remoteData()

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

        private fun remoteData(): Map<String, PreferenceCenterConfig> {
            val file = Paths.get(System.getProperty("backend.data", "stubs/backend/data"), "preference-centers.json")
            val forms = JSONObject(String(Files.readAllBytes(file), Charsets.UTF_8)).getJSONArray("preference_forms")
            return (0 until forms.length()).map { config(forms.getJSONObject(it).getJSONObject("form")) }.associateBy { it.id }
        }

        private fun config(form: JSONObject) = PreferenceCenterConfig(form.getString("id"),
            objects(form.getJSONArray("sections")).map { section ->
                Section.Common(section.getString("id"), objects(section.getJSONArray("items")).map { item ->
                    Item.ChannelSubscription(item.getString("id"), item.getString("subscription_id"), display(item))
                }, display(section))
            }, display(form))

        private fun objects(array: JSONArray) = (0 until array.length()).map { array.getJSONObject(it) }

        private fun display(o: JSONObject): CommonDisplay {
            val display = o.optJSONObject("display") ?: return CommonDisplay()
            return CommonDisplay(display.optString("name").ifEmpty { null }, display.optString("description").ifEmpty { null })
        }
    }
}
