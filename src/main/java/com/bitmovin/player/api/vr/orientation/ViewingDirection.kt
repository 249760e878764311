/*
 * A VR viewing direction given as pitch, roll and yaw.
 */
package com.bitmovin.player.api.vr.orientation

data class ViewingDirection(val pitch: Double, val roll: Double, val yaw: Double)
