package com.bitmovin.player.api.ui

/** How the UI looks: the web UI's css and js, and whether it is shown. */
class StyleConfig @JvmOverloads constructor(
    var isUiEnabled: Boolean = true,
    var playerUiCss: String = "file:///android_asset/bitmovinplayer-ui.css",
    var supplementalPlayerUiCss: String? = null,
    var playerUiJs: String = "file:///android_asset/bitmovinplayer-ui.js",
    var isHideFirstFrame: Boolean = false,
    var scalingMode: ScalingMode = ScalingMode.Fit,
)

enum class ScalingMode { Fit, Stretch, Zoom }
