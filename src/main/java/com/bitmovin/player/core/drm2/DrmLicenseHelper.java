/*
 * Runs platform DRM licence operations directly, outside of playback: it can query how long a
 * licence has left, renew it, release it, or fetch one for a media format. Each public operation
 * builds its own licence HTTP callback, a single-session DefaultDrmSessionManager and an
 * OfflineLicenseHelper over them, and then makes one helper call. createLicenseCallback builds the
 * HTTP side: a stats-counting data source, the config's headers, and optional Widevine message and
 * licence transforms. No state is kept between calls apart from the logger and the public message
 * field.
 */
package com.bitmovin.player.core.drm2;

import android.util.Pair;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.core.datasource.HttpDataSourceFactoryWrapper;
import com.bitmovin.player.core.datasource.StatsDataSourceFactory;
import com.bitmovin.player.core.datasource.TransferStatsDataSource;
import com.bitmovin.player.core.drm3.LicenseDataSource;
import com.bitmovin.player.core.warning.WarningCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;

import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

/**
 * DrmLicenseHelper can be used to directly interact with the DRM licensing of the underlying framework.
 * It can directly download the license without the DRM content being loaded.
 */
public final class DrmLicenseHelper {

    private static final Logger logger = LoggerFactory.getLogger(DrmLicenseHelper.class);

    /**
     * Text for reporting a failed licence release. Because it is public, static and non-final,
     * every caller shares it and any caller can reassign it.
     */
    public static String releaseErrorMessage = "Releasing the DRM license failed. Please check if the DRM server is " +
            "properly configured to support releasing acquired licenses";

    /**
     * Every member is static, so the private constructor stops the class from being instantiated.
     */
    private DrmLicenseHelper() {
    }

    /**
     * Remaining license duration and remaining playback duration
     *
     * @return Pair containing remaining license duration (first) and remaining playback duration (second)
     */
    public static Pair<Long, Long> getLicenseRemaining(byte[] sessionId,
                                                       String licenseUrl,
                                                       String userAgent) {
        // Any failure, checked or not, is caught and rethrown unchanged through sneakyThrow, so
        // the method needs no throws clause.
        try {
            DefaultHttpDataSource.Factory dataSourceConfigBuilder = new DefaultHttpDataSource.Factory();
            dataSourceConfigBuilder.setUserAgent(userAgent);

            DrmSessionEventListener.EventDispatcher eventDispatcher = new DrmSessionEventListener.EventDispatcher();

            // With forceDefaultLicenseUrl set to false, a licence URL carried in the key request
            // takes precedence, and licenseUrl is used only when the request has none. This path
            // sends no config headers and has no transforms.
            HttpMediaDrmCallback licenseCallback = new HttpMediaDrmCallback(licenseUrl, false, dataSourceConfigBuilder);
            // The scheme is fixed to Widevine here, unlike the other operations, which take the
            // UUID from the DrmConfig.
            DefaultDrmSessionManager defaultDrmSessionManager = sessionManager(C.WIDEVINE_UUID, licenseCallback);
            // The dispatcher has no listeners attached, so session events raised during the query
            // reach no one.
            OfflineLicenseHelper drmSessionHelper = new OfflineLicenseHelper(defaultDrmSessionManager, eventDispatcher);

            Pair<Long, Long> remaining;
            synchronized (drmSessionHelper) {
                // A null sessionId throws NullPointerException here, and the catch block rethrows
                // it as it is.
                Objects.requireNonNull(sessionId);
                // mode 1 queries the license. The helper prepares the manager on its own thread, reads
                // the durations from the session and releases session and manager; expired keys give
                // (0, 0), any other error is rethrown.
                remaining = drmSessionHelper.getLicenseDurationRemainingSec(sessionId);
            }
            return remaining;
        } catch (Throwable throwable) {
            // The generic type is inferred as RuntimeException, so the compiler accepts the
            // original checked throwable. The outer throw is never reached; it only tells the
            // compiler that the method ends here.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * @param license   license bytes
     * @param drmConfig Drm configuration containing the license url
     * @param userAgent User agent used to download the license
     */
    public static void downloadLicense(byte[] license,
                                       DrmConfig drmConfig,
                                       String userAgent,
                                       WarningCallback warningCallback) throws DrmSession.DrmSessionException {
        // The helper is built from drmConfig, so the request uses the config's scheme UUID,
        // headers and transforms.
        OfflineLicenseHelper drmSessionHelper = createDrmSession(drmConfig, userAgent, warningCallback);

        synchronized (drmSessionHelper) {
            // A null licence fails with NullPointerException before any network request is made. A
            // DrmSessionException from the renewal propagates to the caller.
            Objects.requireNonNull(license);
            // mode 2 downloads the license
            drmSessionHelper.renewLicense(license);
        }
    }

    @SuppressWarnings("SameParameterValue")
    private static DrmInitData.SchemeData findWidevineInfo(DrmInitData drmInitData) {
        // Returns the first matching entry in index order, or null if none matches. Under
        // ExoPlayer's SchemeData.matches, an entry with the nil UUID also counts as a match.
        for (int i = 0; i < drmInitData.schemeDataCount; i++) {
            DrmInitData.SchemeData schemeData = drmInitData.get(i);
            if (schemeData.matches(C.WIDEVINE_UUID)) {
                return schemeData;
            }
        }
        return null;
    }

    @SuppressWarnings("SameParameterValue")
    public static MediaDrmCallback createLicenseCallback(
            DrmConfig drmConfig,
            String userAgent,
            TransferStatsDataSource.CloseListener closeListener,
            NetworkConfig networkConfig,
            WarningCallback warningCallback
    ) {
        // Every request is labelled as a Widevine licence request, whatever scheme the config
        // names.
        HttpRequestType httpRequestType = HttpRequestType.DrmLicenseWidevine;
        DefaultHttpDataSource.Factory dataSourceConfigBuilder = new DefaultHttpDataSource.Factory();
        dataSourceConfigBuilder.setUserAgent(userAgent);

        // Requests pass through the stats factory, which receives closeListener, and are then
        // wrapped with the network config and the warning callback.
        final StatsDataSourceFactory statsDataSourceFactory =
                new StatsDataSourceFactory(httpRequestType, dataSourceConfigBuilder, closeListener);
        HttpDataSourceFactoryWrapper httpDataSourceFactory = new HttpDataSourceFactoryWrapper(
                httpRequestType,
                statsDataSourceFactory,
                networkConfig,
                warningCallback
        );

        String licenseServerUrl = drmConfig.getLicenseUrl();
        // The config's licence URL becomes the server address for every key request made through
        // this data source.
        final LicenseDataSource licenseDataSource = new LicenseDataSource(licenseServerUrl, httpDataSourceFactory);
        if (drmConfig.getHttpHeaders() != null) {
            for (Map.Entry<String, String> header : drmConfig.getHttpHeaders().entrySet()) {
                // A header whose key or value is null is dropped and reported as a General source
                // warning; the remaining headers are still set.
                if (header.getKey() != null && header.getValue() != null) {
                    licenseDataSource.setKeyRequestProperty(header.getKey(), header.getValue());
                } else {
                    String warning = "One DRM http header is null and will be skipped.";
                    warningCallback.onWarning(SourceWarningCode.General, warning);
                    logger.warn(warning);
                }
            }
        }

        // Prepare callbacks exist only on WidevineConfig, so other config types never get a
        // transform.
        if (drmConfig instanceof WidevineConfig) {
            WidevineConfig widevineConfig = (WidevineConfig) drmConfig;
            PrepareLicenseCallback licenseCallback = widevineConfig.getPrepareLicenseCallback();
            PrepareMessageCallback messageCallback = widevineConfig.getPrepareMessageCallback();

            // A transform is installed only if at least one callback is set. The callback that is
            // missing leaves its bytes unchanged, so setting only a message callback still returns
            // licences exactly as the server sent them.
            if (licenseCallback != null || messageCallback != null) {
                licenseDataSource.setRequestTransform(new LicenseDataSource.RequestTransform() {
                    @Override
                    public byte[] transformMessage(byte[] data) {
                        if (messageCallback != null) {
                            // The bytes returned by the message callback are what gets sent to the
                            // server.
                            return messageCallback.prepareMessage(data);
                        } else {
                            return data;
                        }
                    }

                    @Override
                    public byte[] transformLicense(byte[] data) {
                        if (licenseCallback != null) {
                            // The bytes returned by the licence callback are what gets handed back
                            // to the platform DRM.
                            return licenseCallback.prepareLicense(data);
                        } else {
                            return data;
                        }
                    }
                });
            }
        }

        return licenseDataSource;
    }

    private static OfflineLicenseHelper createDrmSession(DrmConfig drmConfig,
                                                     String userAgent,
                                                     WarningCallback warningCallback) {
        // The stats close listener and the network config are passed as null for these standalone
        // operations.
        MediaDrmCallback licenseCallback = createLicenseCallback(drmConfig, userAgent, null, null, warningCallback);

        UUID uuid = drmConfig.getUuid();
        // A config without a scheme UUID fails with NullPointerException before any session
        // manager is built.
        Objects.requireNonNull(uuid);

        DefaultDrmSessionManager defaultDrmSessionManager = sessionManager(uuid, licenseCallback);

        DrmSessionEventListener.EventDispatcher eventDispatcher = new DrmSessionEventListener.EventDispatcher();

        // The helper is built fresh on every call and wraps its own manager and a dispatcher with
        // no listeners.
        return new OfflineLicenseHelper(defaultDrmSessionManager, eventDispatcher);
    }

    /**
     * @param drmConfig Drm configuration containing the license url
     * @param userAgent User agent used to download the license
     */
    public static void releaseLicense(byte[] sessionId,
                                      DrmConfig drmConfig,
                                      String userAgent,
                                      WarningCallback warningCallback) throws DrmSession.DrmSessionException {

        OfflineLicenseHelper drmSessionHelper = createDrmSession(drmConfig, userAgent, warningCallback);

        synchronized (drmSessionHelper) {
            // A null sessionId fails here, before the release request. A DrmSessionException
            // raised by the release propagates to the caller.
            Objects.requireNonNull(sessionId);
            // mode 3 releases the license
            drmSessionHelper.releaseLicense(sessionId);
        }
    }

    public static byte[] restoreLicense(Format mediaSource,
                                        DrmConfig drmConfig,
                                        String userAgent,
                                        WarningCallback warningCallback) throws DrmSession.DrmSessionException {

        // The method returns null, with no request made, when the format is null, has no DRM init
        // data, or has no Widevine entry.
        if (mediaSource != null) {
            DrmInitData drmInitData = mediaSource.drmInitData;
            if (drmInitData != null) {
                DrmInitData.SchemeData widevineData = findWidevineInfo(drmInitData);
                // The Widevine entry is used only as a presence check; downloadLicense receives
                // the whole format.
                if (widevineData != null) {

                    OfflineLicenseHelper drmSessionHelper = createDrmSession(drmConfig, userAgent, warningCallback);

                    synchronized (drmSessionHelper) {
                        // Asserts the precondition that the download needs and throws
                        // IllegalStateException if drmInitData is null.
                        Assertions.checkState(mediaSource.drmInitData != null);
                        // The returned bytes are the key set ID that downloadLicense gives back
                        // for the fetched licence.
                        return drmSessionHelper.downloadLicense(mediaSource);
                    }
                }
            }
        }

        return null;
    }

    // Rethrows a checked error without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /** A single-session manager for {@code uuid}'s scheme on the platform DRM, as the licence queries use. */
    private static DefaultDrmSessionManager sessionManager(UUID uuid, MediaDrmCallback licenseCallback) {
        // An empty key request parameter map adds no extra parameters. The empty int array means
        // no track type uses DRM sessions for clear content. A keep-alive of 300000 ms is five
        // minutes.
        return new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(
                uuid,
                FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setKeyRequestParameters(new HashMap<>())
                .setMultiSession(false)
                .setUseDrmSessionsForClearContent(new int[0])
                .setPlayClearSamplesWithoutKeys(false)
                .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy())
                // session keep-alive in milliseconds
                .setSessionKeepaliveMs(300000L)
                .build(licenseCallback);
    }
}
