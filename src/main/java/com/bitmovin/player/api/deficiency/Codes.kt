/*
 * Numeric codes for errors and warnings, split by area: player, source (with DRM errors in the
 * 3000s) and offline. The same number can appear in several enums. For example, 1000 is both
 * PlayerErrorCode.General and PlayerWarningCode.General, and InsufficientStorage is 4002 as an
 * error but 4001 as a warning. A value therefore identifies a code only together with its enum.
 */
package com.bitmovin.player.api.deficiency

/** A code of an error; [value] is the number shown to the user. */
interface ErrorCode {
    val value: Int
}

interface WarningCode {
    val value: Int
}

enum class PlayerErrorCode(override val value: Int) : ErrorCode {
    General(1000),
    LicenseAuthenticationFailed(1001),
    DeviceCapabilitiesUnsupported(1102),
    DecoderGeneral(1200),
    DecoderInitialization(1201),
    DecoderCommonInitialization(1202),
    DecoderPlatformInitialization(1203),
    DecoderNoMediaCodecFound(1204),
    DecoderRenderer(1205),
    DecoderVideoFrameProcessing(1206),
    /**
     * The semicolon ends the entry list, which Kotlin requires before an enum body declares
     * members.
     */
    ;
    companion object {
        /**
         * Scans values() in declaration order and returns the first match, or null if none
         * matches. For example, fromValue(1204) gives DecoderNoMediaCodecFound, while
         * fromValue(1100) gives null because 1100 exists only as a warning value. The source and
         * offline error enums work the same way, but the warning enums have no such lookup.
         */
        @JvmStatic fun fromValue(value: Int): PlayerErrorCode? = values().firstOrNull { it.value == value }
    }
}

enum class SourceErrorCode(override val value: Int) : ErrorCode {
    General(2000),
    NoConnection(2001),
    DrmGeneral(3000),
    DrmRequestFailed(3001),
    DrmKeyExpired(3002),
    DrmUnsupported(3003),
    DrmSessionError(3004),
    DrmOfflineLicenseExpired(3005),
    DrmLicenseMissing(3006),
    ;
    companion object {
        @JvmStatic fun fromValue(value: Int): SourceErrorCode? = values().firstOrNull { it.value == value }
    }
}

enum class OfflineErrorCode(override val value: Int) : ErrorCode {
    General(4000),
    FileAccessDenied(4001),
    InsufficientStorage(4002),
    DrmGeneral(4003),
    DrmUnsupported(4004),
    ;
    companion object {
        @JvmStatic fun fromValue(value: Int): OfflineErrorCode? = values().firstOrNull { it.value == value }
    }
}

enum class PlayerWarningCode(override val value: Int) : WarningCode {
    General(1000),
    IncorrectApiUsage(1001),
    FeatureContextuallyUnsupported(1002),
    PlaylistManipulationFailed(1003),
    RemotePlaybackFailed(1004),
    CastSourceMappingFailed(1005),
    AdvertisingGeneral(1100),
    AdDiscarded(1101),
}

enum class SourceWarningCode(override val value: Int) : WarningCode {
    General(2000),
    SubtitleProcessingError(2001),
    MetadataParsingError(2002),
    UnsupportedCodecOrFormat(2003),
    MediaTrackIncompatible(2004),
    MissingThumbnailTrack(2005),
    MediaFiltered(2006),
    ThumbnailLoadingFailed(2007),
    ThumbnailParsingFailed(2008),
}

enum class OfflineWarningCode(override val value: Int) : WarningCode {
    General(4000),
    InsufficientStorage(4001),
    DrmLicenseReleaseFailed(4002),
}
