package com.bitmovin.player.api.offline

import android.content.Context
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import java.io.File

/** How downloads run: how many at once, and the notification channel of the download service. */
class OfflineConfig @JvmOverloads constructor(
    var maxSimultaneousDownloads: Int = 3,
    var maxSimultaneousSegmentDownloads: Int = 2,
    var downloadNotificationChannelId: String? = null,
    var downloadNotificationChannelName: String? = null,
)

/** A source played from downloaded files: the manifest, the DRM licence and the track state. */
class OfflineSourceConfig(
    url: String,
    type: SourceType,
    val drmId: ByteArray?,
    val file: File?,
    val trackStateFile: File,
    val isRestrictToOffline: Boolean = true,
) : SourceConfig(url, type)

/** How long a downloaded DRM licence still holds, in seconds. */
data class DrmLicenseInformation(val licenseDuration: Long, val playbackDuration: Long)

/** Gives the id under which a downloaded resource is stored. */
interface ResourceIdentifierCallback : android.os.Parcelable {
    fun getIdentifier(sourceConfig: SourceConfig, resource: String): String
}

/** An error or warning of the offline content of [sourceConfig]. */
class OfflineErrorEvent @JvmOverloads constructor(override val code: OfflineErrorCode, override val message: String, override val data: Any? = null) : Event(), com.bitmovin.player.api.event.ErrorEvent

/** Hears what the offline manager of a source does. */
interface OfflineContentManagerListener {
    fun onCompleted(sourceConfig: SourceConfig, offlineContentOptions: OfflineContentOptions)
    fun onError(sourceConfig: SourceConfig, event: com.bitmovin.player.api.event.ErrorEvent)
    fun onProgress(sourceConfig: SourceConfig, progress: Float)
    fun onOptionsAvailable(sourceConfig: SourceConfig, offlineContentOptions: OfflineContentOptions)
    fun onDrmLicenseUpdated(sourceConfig: SourceConfig)
    fun onSuspended(sourceConfig: SourceConfig)
    fun onResumed(sourceConfig: SourceConfig)
}

/** Downloads one source for offline playback. */
interface OfflineContentManager {
    val offlineSourceConfig: OfflineSourceConfig?
    fun getOptions()
    fun process(offlineContentOptions: OfflineContentOptions)
    fun deleteAll()
    fun downloadLicense()
    fun releaseLicense()
    fun renewOfflineLicense()
    fun suspend()
    fun resume()
    fun release()
    fun getDrmLicenseInformation(): DrmLicenseInformation?
}
