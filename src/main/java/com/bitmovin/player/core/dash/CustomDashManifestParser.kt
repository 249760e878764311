package com.bitmovin.player.core.dash

import com.bitmovin.player.core.warning.WarningCallback
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser

/** Parses the DASH manifests of a source (ExoPlayer's parser; warnings go to [warningCallback]). */
class CustomDashManifestParser(val warningCallback: WarningCallback?) : DashManifestParser()
