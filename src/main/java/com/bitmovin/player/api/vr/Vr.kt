/*
 * VR settings of a source (its content layout and stereo flag), plus the stereo state and viewing
 * direction that VR playback exposes.
 */
package com.bitmovin.player.api.vr

import com.bitmovin.player.api.vr.orientation.ViewingDirection

enum class VrContentType { None, Single, TopAndBottom, SideBySide }

class VrConfig @JvmOverloads constructor(
    var vrContentType: VrContentType = VrContentType.None,
    var isStereo: Boolean = false,
)

interface VrRenderer

interface VrApi {
    var isStereo: Boolean
    var viewingDirection: ViewingDirection
}
