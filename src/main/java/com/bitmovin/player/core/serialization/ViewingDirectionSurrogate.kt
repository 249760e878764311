/*
 * Holds a viewing direction's pitch, roll and yaw as one serializable object with a fixed serial
 * name.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.ViewingDirectionSurrogate")
internal class ViewingDirectionSurrogate(val pitch: Double, val roll: Double, val yaw: Double)
