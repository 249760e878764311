/*
 * Keeps the stored Widevine offline license of one downloaded content item up to date, and runs as
 * a Runnable that reports the outcome through ResultCallback. removeOrRenewLicense reads the
 * stored track states and license, then does one of five things: it removes the license when no
 * tracks remain, fetches one when none is stored, skips when enough time remains, renews it, or
 * releases and refetches it. Fetching a license needs a Format, so loadDrmFormat loads the DASH or
 * Smooth Streaming manifest, or prepares an HLS download helper. These loads go through a
 * DataSource.Factory from createLicenseCallback, which reads through the content's cache when
 * there is one.
 */
package com.bitmovin.player.core.download2

import android.net.Uri
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.cache.CacheProvider
import com.bitmovin.player.core.callback.OfflineWarningCallback
import com.bitmovin.player.core.callback.SourceInfoCallback
import com.bitmovin.player.core.callback.SourceWarningCallback
import com.bitmovin.player.core.dash.CustomDashManifestParser
import com.bitmovin.player.core.datasource.HttpDataSourceFactory
import com.bitmovin.player.core.drm2.DrmLicenseHelper
import com.bitmovin.player.core.license.LicenseStore
import com.bitmovin.player.core.license.LicenseStoreFactory
import com.bitmovin.player.core.offline.DownloadTrackKeys
import com.bitmovin.player.core.offline.OffThreadDownloadHelper
import com.bitmovin.player.core.offline.createCacheKeyProvider
import com.bitmovin.player.core.persistence.TrackStateStoreFactory
import com.bitmovin.player.core.util.SourceConfigKt.buildSourceItem as createMediaItem
import com.bitmovin.player.core.util.getDownloadHelperFactory
import com.bitmovin.player.offline.OfflineContent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.dash.DashUtil
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.ParsingLoadable
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import androidx.core.util.component1
import androidx.core.util.component2
import com.bitmovin.player.core.download2.TrackFormatUtil.findFirstFormat as formatFromDownloadHelper
import com.bitmovin.player.core.download2.TrackFormatUtil.findFirstFormatInStreams as formatFromSmoothManifest
import com.bitmovin.player.core.download2.TrackFormatUtil.getRepresentation
import com.bitmovin.player.core.download2.TrackFormatUtil.getGroupIndex as getTrackType

private val logger = TrackFormatUtil.getLogger()

/** The first representation of [period]'s first adaptation set of [type] (as DashUtil's, private in 2.19.1). */
private fun getFirstRepresentation(period: com.google.android.exoplayer2.source.dash.manifest.Period, type: Int) =
    period.getAdaptationSetIndex(type).takeIf { it != C.INDEX_UNSET }?.let { period.adaptationSets[it].representations.firstOrNull() }

/**
 * One task handles one OfflineContent. When streams is given, only its first key picks the track
 * whose format is used to fetch a license.
 */
internal class LicenseRenewalTask(private val offlineContent: OfflineContent,
                                  private val userAgent: String,
                                  private val keepWarnings: Boolean = true,
                                  private val streams: List<StreamKey>? = null,
                                  private val sourceWarningCallback: SourceWarningCallback,
                                  private val sourceInfoCallback: SourceInfoCallback,
                                  private val offlineWarningCallback: OfflineWarningCallback) : Runnable {

    /**
     * onResult gets true when a license was removed, renewed, fetched or refetched, and false when
     * nothing was done. onError gets any Exception thrown during the work.
     */
    internal interface ResultCallback {
        fun onResult(contentId: String, renewed: Boolean)
        fun onError(contentId: String, error: Exception)
    }

    /**
     * This must be set before run executes for the outcome to be delivered. A null callback leaves
     * results and errors unreported, though errors still print a stack trace.
     */
    private var callback: ResultCallback? = null

    fun setCallback(callback: ResultCallback?) {
        this.callback = callback
    }

    /**
     * Any Exception from the work is caught here, including network and manifest parsing failures.
     * The thread running the task never sees it; Errors are not caught.
     */
    override fun run() {
        try {
            val renewed = removeOrRenewLicense()
            callback?.onResult(offlineContent.contentID, renewed)
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onError(offlineContent.contentID, e)
        }
    }

    private fun removeOrRenewLicense(): Boolean {
        // Only Widevine configs are handled. Content with no DRM config or another scheme returns
        // false without opening any files.
        val drmConfig = offlineContent.sourceConfig.drmConfig?.takeIf { it.uuid == WidevineConfig.UUID }
            ?: return false

        val trackStateFile = TrackStateStoreFactory.create(offlineContent.getTrackStateFile())
        val trackStates = trackStateFile.readTracks(*DownloadTrackKeys.deserializers)
        val store = LicenseStoreFactory.create(offlineContent.getLicenseFile())
        val license = store.license
        // With keepWarnings set and no track states recorded, the stored license is dropped. The
        // result is true only if there was a license to drop.
        if (keepWarnings && trackStates.isEmpty()) {
            sourceInfoCallback.onInfo("Removing offline license")
            store.removeLicense()
            return license != null
        }

        // This is lazy so the cache directory is opened only on the two paths that fetch a new
        // license, not on the remove, skip or renew paths.
        val simpleCache = lazy {
            CacheProvider.getCache(offlineContent.getCacheDirectory())
        }

        // No usable license is stored, so a fresh one is fetched. The result is false if no Format
        // could be loaded for the source type.
        if (license == null || license.isEmpty()) {
            return createDrmSession(
                drmConfig,
                store,
                streams,
                createLicenseCallback(simpleCache.value, offlineContent.resourceIdentifierCallback),
            )
        }

        // These are the seconds until renewal and until release. Both being Long.MAX_VALUE is
        // taken as enough time left, so nothing changes and false is returned.
        val (renewSeconds, releaseSeconds) = DrmLicenseHelper.getLicenseRemaining(license, drmConfig.licenseUrl, userAgent)
        if (renewSeconds == Long.MAX_VALUE && releaseSeconds == Long.MAX_VALUE) {
            sourceInfoCallback.onInfo("Skip license update because of enough remaining license duration")
            return false
        }

        return when {
            // A renewable license is renewed by downloadLicense. This branch returns true whenever
            // that call does not throw.
            drmConfig.isLicenseRenewable -> {
                sourceInfoCallback.onInfo("Renew existing DRM license")
                DrmLicenseHelper.downloadLicense(license, drmConfig, userAgent, sourceWarningCallback)
                true
            }

            else -> {
                // A failed release only raises an offline warning and a log entry. The refetch
                // below still runs after it.
                try {
                    sourceInfoCallback.onInfo("Release DRM license")
                    DrmLicenseHelper.releaseLicense(license, drmConfig, userAgent, sourceWarningCallback)
                } catch (e: DrmSession.DrmSessionException) {
                    logger.error(DrmLicenseHelper.releaseErrorMessage, e)
                    offlineWarningCallback.onWarning(
                        OfflineWarningCode.DrmLicenseReleaseFailed,
                        "${DrmLicenseHelper.releaseErrorMessage} Reason: ${e.message}",
                    )
                    e.printStackTrace()
                }

                sourceInfoCallback.onInfo("Refetch DRM license")
                // The Boolean from createDrmSession is not used here. This branch returns true
                // once the refetch returns without throwing.
                createDrmSession(
                    drmConfig,
                    store,
                    streams,
                    createLicenseCallback(simpleCache.value, offlineContent.resourceIdentifierCallback),
                )
                true
            }
        }
    }

    /**
     * Builds the factory used for manifest and media loads. It is plain HTTP with the task's user
     * agent, wrapped in a CacheDataSource when a cache is given, so data already in that cache can
     * be served from it. A ResourceIdentifierCallback adds a cache key factory built from it and
     * the source config.
     */
    private fun createLicenseCallback(cache: Cache?,
                                      resourceIdentifierCallback: ResourceIdentifierCallback?): DataSource.Factory {
        var dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)
        if (cache != null) {
            val cacheDataSourceFactory = CacheDataSource.Factory()
            cacheDataSourceFactory.setCache(cache)
            cacheDataSourceFactory.setUpstreamDataSourceFactory(dataSourceFactory)
            if (resourceIdentifierCallback != null) {
                val cacheKeyProvider = createCacheKeyProvider(resourceIdentifierCallback, offlineContent.sourceConfig)
                cacheDataSourceFactory.setCacheKeyFactory(cacheKeyProvider)
            }
            dataSourceFactory = cacheDataSourceFactory
        }
        return dataSourceFactory
    }

    /**
     * Loads a Format for the first stream key, or for a default track when there are none. It
     * passes that Format to restoreLicense and stores the result. It returns false without
     * touching the store when no Format is found.
     */
    private fun createDrmSession(drmConfig: DrmConfig,
                                 licenseStore: LicenseStore,
                                 streams: List<StreamKey>?,
                                 dataSourceFactory: DataSource.Factory): Boolean {
        val format = loadDrmFormat(offlineContent.sourceConfig, streams?.firstOrNull(), dataSourceFactory)
            ?: return false
        licenseStore.saveLicense(DrmLicenseHelper.restoreLicense(format, drmConfig, userAgent, sourceWarningCallback))
        return true
    }

    /**
     * Any source type other than DASH, HLS or Smooth Streaming yields null, which makes
     * createDrmSession return false.
     */
    private fun loadDrmFormat(config: SourceConfig, streamKey: StreamKey?, dataSourceFactory: DataSource.Factory): Format? {
        return when (config.type) {
            SourceType.Dash -> loadDashFormat(loadDashManifest(config, dataSourceFactory), streamKey, dataSourceFactory)
            SourceType.Hls -> doWithOffThreadDownloadHelper(config, streamKey?.let { listOf(it) }, dataSourceFactory) {
                // waitForPreparation(5.0) bounds the wait for the helper. On failure a general
                // source warning is raised and null is returned. A null download helper also gives
                // null.
                if (waitForPreparation(5.0)) {
                    getDownloadHelper()?.let { formatFromDownloadHelper(it) }
                } else {
                    logger.warn("Failed to fetch asset data for DRM download")
                    sourceWarningCallback.onWarning(SourceWarningCode.General, "Failed to fetch asset data for DRM download")
                    null
                }
            }
            // For Smooth Streaming the Format comes from the parsed manifest's stream elements,
            // without loading any media.
            SourceType.Smooth -> formatFromSmoothManifest(loadSmoothManifest(config, dataSourceFactory))
            else -> null
        }
    }

    /**
     * Runs block against a prepared helper. use closes the helper once block returns or throws, so
     * the result must not depend on the helper afterwards. A default PlayerConfig is used only to
     * build the media item.
     */
    private fun <T> doWithOffThreadDownloadHelper(config: SourceConfig,
                                                  streamKeys: List<StreamKey>?,
                                                  dataSourceFactory: DataSource.Factory,
                                                  block: OffThreadDownloadHelper.() -> T): T {
        val mediaItem = createMediaItem(config, streamKeys, PlayerConfig())
        // Chunkless preparation is turned off. The HLS source therefore loads media segments
        // instead of building formats from the playlist alone.
        return getDownloadHelperFactory().createOffThreadDownloadHelper().use { helper ->
            helper.prepare(
                mediaItem,
                HlsMediaSource.Factory(DefaultHlsDataSourceFactory(dataSourceFactory))
                    .setAllowChunklessPreparation(false)
                    .createMediaSource(mediaItem),
            )
            helper.block()
        }
    }

    /**
     * With no stream key, only period 0 is examined. loadSampleFormat reads the chosen
     * representation's initialization data. If that yields a Format, withManifestFormatInfo merges
     * the manifest's fields into it; otherwise the manifest Format is returned unchanged. The
     * result is null when period 0 has neither a video nor an audio adaptation set with a
     * representation.
     */
    private fun loadDashFormat(manifest: DashManifest, streamKey: StreamKey?, dataSourceFactory: DataSource.Factory): Format? {
        if (streamKey != null) {
            return loadDashFormatForStream(manifest, streamKey, dataSourceFactory)
        }
        val dataSource = dataSourceFactory.createDataSource()
        val period = manifest.getPeriod(0)
        // Prefer a video representation (track type 2), fall back to audio (track type 1)
        var trackType = 2
        var representation = getFirstRepresentation(period, 2)
        if (representation == null) {
            trackType = 1
            representation = getFirstRepresentation(period, 1) ?: return null
        }
        var format = representation.format
        val sampleFormat = DashUtil.loadSampleFormat(dataSource, trackType, representation)
        if (sampleFormat != null) {
            format = sampleFormat.withManifestFormatInfo(format)
        }
        return format
    }

    /**
     * Never returns null. getRepresentation selects the representation for the key, and
     * getTrackType supplies the track type for loadSampleFormat. The merge with manifest info
     * follows the same rule as loadDashFormat.
     */
    private fun loadDashFormatForStream(manifest: DashManifest, streamKey: StreamKey, dataSourceFactory: DataSource.Factory): Format {
        val representation = getRepresentation(manifest, streamKey)
        val sampleFormat = DashUtil.loadSampleFormat(
            dataSourceFactory.createDataSource(),
            getTrackType(manifest, streamKey),
            representation,
        )
        return if (sampleFormat != null) sampleFormat.withManifestFormatInfo(representation.format) else representation.format
    }

    /**
     * ParsingLoadable.load blocks on the task's thread and throws on load or parse failure, which
     * run turns into onError. Because it goes through the given factory, a cache-backed factory
     * can serve the manifest from downloaded data. The custom parser reports problems through
     * sourceWarningCallback.
     */
    private fun loadDashManifest(config: SourceConfig, dataSourceFactory: DataSource.Factory): DashManifest {
        return ParsingLoadable.load(
            dataSourceFactory.createDataSource(),
            CustomDashManifestParser(sourceWarningCallback),
            Uri.parse(config.url),
            C.DATA_TYPE_MANIFEST,
        )
    }

    /**
     * This uses the stock Smooth Streaming parser, so problems in this manifest raise no source
     * warnings, only exceptions.
     */
    private fun loadSmoothManifest(config: SourceConfig, dataSourceFactory: DataSource.Factory): SsManifest {
        return ParsingLoadable.load(
            dataSourceFactory.createDataSource(),
            SsManifestParser(),
            Uri.parse(config.url),
            C.DATA_TYPE_MANIFEST,
        )
    }
}
