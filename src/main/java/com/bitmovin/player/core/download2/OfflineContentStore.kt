/*
 * Each licence operation launches a coroutine on the store's own IO scope and reads the licence
 * bytes through a licence store built on the content's licence file. It then hands them, with the
 * source config's DRM settings, to DrmLicenseHelper. Successful changes are posted to the listener
 * as onDrmLicenseUpdated. Download and renew failures are emitted as DrmGeneral offline errors,
 * and release failures as offline warnings.
 */
package com.bitmovin.player.core.download2

import android.content.Context
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.offline.DrmLicenseInformation
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.R
import com.bitmovin.player.core.callback.OfflineWarningCallback
import com.bitmovin.player.core.callback.SourceInfoCallback
import com.bitmovin.player.core.callback.SourceWarningCallback
import com.bitmovin.player.core.drm2.DrmLicenseHelper
import com.bitmovin.player.core.events.EventDispatcher
import com.bitmovin.player.core.license.LicenseStoreFactory
import com.bitmovin.player.offline.OfflineContent
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The offline DRM licence of one content (kept in its licence file): downloaded, renewed and released
 * through DrmLicenseHelper off the main thread; updates and errors reach [listener] through [eventDispatcher].
 */
class OfflineContentStore(
    private val offlineContent: OfflineContent,
    private val listener: OfflineContentManagerListener,
    private val eventDispatcher: EventDispatcher,
    context: Context,
    contextHolder: ContextHolder,
    scopeProvider: ScopeProvider,
) {
    /**
     * All launches share this scope, so release cancels any licence work that is still pending.
     */
    private val scope = scopeProvider.createIoScope("OfflineContentStore")
    /**
     * Its license is null when the file holds none, which makes renew and release return early
     * without any event.
     */
    private val licenseStore = LicenseStoreFactory.create(offlineContent.getLicenseFile())
    private val userAgent = Util.getUserAgent(contextHolder.context, context.getString(R.string.app_name))
    /**
     * This is a getter: each access reads offlineContent's current source config, not one captured
     * at construction.
     */
    private val sourceConfig get() = offlineContent.sourceConfig
    private val warningCallback = SourceWarningCallback { code, message -> eventDispatcher.emit(SourceEvent.Warning(code, message)) }
    /**
     * Both kinds of warning become events on the dispatcher; the helper and the renewal task
     * report through these callbacks.
     */
    private val offlineWarningCallback = OfflineWarningCallback { code, message -> eventDispatcher.emit(OfflineEvent.Warning(code, message)) }
    private val infoCallback = SourceInfoCallback { OfflineLog.getLogger().info(it) }

    fun getRemainingOfflineLicenseDuration(license: ByteArray): DrmLicenseInformation {
        // Without a DRM config, the licence URL passed is null. The pair's first and second values
        // become the information's two durations, in that order.
        val remaining = DrmLicenseHelper.getLicenseRemaining(license, sourceConfig.drmConfig?.licenseUrl, userAgent)
        return DrmLicenseInformation(remaining.first, remaining.second)
    }

    /** The stored licence's remaining durations; null without a stored licence. */
    fun getDrmLicenseInformation(): DrmLicenseInformation? = licenseStore.license?.let { getRemainingOfflineLicenseDuration(it) }

    /** Fetches the licence (or renews the stored one) for the source's DRM data. */
    fun downloadLicense() {
        scope.launch {
            // A new task is built on every call, with the false and null arguments as they stand,
            // and it is given all three callbacks.
            val task = LicenseRenewalTask(offlineContent, userAgent, false, null, warningCallback, infoCallback, offlineWarningCallback)
            task.setCallback(object : LicenseRenewalTask.ResultCallback {
                // Only a renewed result notifies the listener. A false result posts nothing, and
                // the content id is unused.
                override fun onResult(contentId: String, renewed: Boolean) {
                    if (renewed) eventDispatcher.post { listener.onDrmLicenseUpdated(sourceConfig) }
                }

                override fun onError(contentId: String, error: Exception) = onLicenseError(error)
            })
            task.run()
        }
    }

    /**
     * Returns silently when there is no stored licence or no DRM config. The listener is posted
     * only after the helper returns, and an exception takes the same error path as a failed
     * download.
     */
    fun renewOfflineLicense() {
        scope.launch {
            val license = licenseStore.license ?: return@launch
            val drmConfig = sourceConfig.drmConfig ?: return@launch
            try {
                DrmLicenseHelper.downloadLicense(license, drmConfig, userAgent, warningCallback)
                eventDispatcher.post { listener.onDrmLicenseUpdated(sourceConfig) }
            } catch (e: Exception) {
                onLicenseError(e)
            }
        }
    }

    /**
     * The stored licence is removed only after the helper's release returns. If either step
     * throws, a warning is sent instead of an error, and the listener is not told.
     */
    fun releaseLicense() {
        scope.launch {
            val license = licenseStore.license ?: return@launch
            val drmConfig = sourceConfig.drmConfig ?: return@launch
            try {
                DrmLicenseHelper.releaseLicense(license, drmConfig, userAgent, warningCallback)
                licenseStore.removeLicense()
                eventDispatcher.post { listener.onDrmLicenseUpdated(sourceConfig) }
            } catch (e: Exception) {
                offlineWarningCallback.onWarning(OfflineWarningCode.DrmLicenseReleaseFailed, "${DrmLicenseHelper.releaseErrorMessage} Reason: ${e.message}")
            }
        }
    }

    /**
     * Launches on a cancelled scope are cancelled before they run, so licence calls made after
     * this do nothing.
     */
    fun release() = scope.cancel()

    private fun onLicenseError(error: Exception) {
        // The exception travels as the event's cause; a null message appears in the text as null.
        eventDispatcher.emit(OfflineEvent.Error(OfflineErrorCode.DrmGeneral, "DRM license download failed: ${error.message}", error))
    }
}
