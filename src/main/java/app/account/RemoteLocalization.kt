package app.account

import aftv.storage.StorageUtils
import app.api.ApiClient
import app.base.ApplicationBase
import com.solmenia.mobile.R
import com.solmenia.networking.model.yestv.LocalizationStore
import java.util.Locale

/**
 * Localization provider for strings that come from the [LocalizationStore].
 */
object RemoteLocalization {
    private const val LOCALIZATION_STORE_KEY = "LOCALIZATION_STORE_KEY"

    // Language modes: Spanish uses the Spanish text, anything else the default text
    private const val LANGUAGE_EN = 1
    private const val LANGUAGE_ES = 2

    private lateinit var application: ApplicationBase
    private var localizationStore: LocalizationStore? = null
    private var languageMode = LANGUAGE_EN
    private var fallbackText = ""

    /**
     * Uses a custom key apart from android res strings
     * @param id Android string id whose value is a colon separated key pair that is looked up in [localizationStore]
     * @return the localized string if found, or a not found message
     */
    fun getLocalizedString(id: Int): String {
        return when {
            // Until init succeeds this returns fallbackText, which stays "" if init has never run.
            !isInitialized() -> fallbackText
            else -> {
                // The limit of 2 keeps any further colons in the sub key: "home:title" gives
                // "home" and "title", while "a:b:c" gives "a" and "b:c". A value with no colon
                // returns the fallback.
                val keys = application.getString(id).split(":", limit = 2)
                if (keys.size != 2) {
                    return fallbackText
                }

                val key = keys[0]
                val subKey = keys[1]
                val entry = localizationStore?.localization?.get(key)?.get(subKey)
                val value = when (languageMode) {
                    LANGUAGE_ES -> entry?.es
                    else -> entry?.en
                }
                value ?: fallbackText
            }
        }
    }

    /**
     * Initializes [localizationStore] by parsing user saved data and downloading
     * data from the server when needed.
     * @return false when an error occurs, such as failed file download
     */
    suspend fun init(app: ApplicationBase): Boolean {
        return when {
            // Only a non-null store counts as initialized, so a failed init leaves it null and the
            // next call tries again.
            isInitialized() -> true
            else -> {
                application = app
                // detectLanguage reads application, so it must run after application is assigned.
                detectLanguage()
                fallbackText = application.getString(R.string.localization_key_not_found)

                val prefs = UserPreferences(application)
                val storedString = prefs.localizationPref.getString(LOCALIZATION_STORE_KEY, null)
                val storedInfo = storedString?.let {
                    ApiClient.gson.adapter(LocalizationStore::class.java).fromJson(it)
                }

                val configLocalization = application.configuration?.localization
                when {
                    // Nothing is stored and nothing is configured
                    storedInfo == null && configLocalization == null -> false
                    // stored info is valid if there is no remote config or version numbers match
                    configLocalization == null || configLocalization.version == (storedInfo?.version ?: -1) -> {
                        // When the config is null, storedInfo is non-null here because the first
                        // branch has already ruled that case out.
                        localizationStore = storedInfo
                        true
                    }
                    else -> {
                        // Download remote data
                        val api = ApiClient.yesTVApi
                        when (val result = api.getLocalization(configLocalization.fileURL)) {
                            is app.api.Result.Success -> {
                                // A successful response with a null body returns false and leaves
                                // the store unset.
                                result.data?.let {
                                    val newStore = LocalizationStore(
                                        configLocalization.version,
                                        it
                                    )
                                    localizationStore = newStore
                                    val json = ApiClient.gson.adapter(LocalizationStore::class.java).toJson(newStore)
                                    // Saving the store lets the next launch skip the download
                                    // while the configured version still matches.
                                    StorageUtils.putStringPreference(prefs.localizationPref, LOCALIZATION_STORE_KEY, json)
                                    true
                                } ?: false
                            }
                            is app.api.Result.Failure -> false
                        }
                    }
                }
            }
        }
    }

    /**
     * Detects phone's language preferences for localization
     */
    private fun detectLanguage() {
        if (!::application.isInitialized) return
        // Only the first preferred locale counts. Any language other than Spanish uses the default
        // text.
        languageMode = when (application.resources.configuration.locales[0].language) {
            Locale("es").language -> LANGUAGE_ES
            else -> LANGUAGE_EN
        }
    }

    private fun isInitialized() = localizationStore != null
}
