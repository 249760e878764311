package com.bitmovin.player.core.ads

/** Ends the scheduled ad items the ad players are done with. */
class ScheduledAdItemManager {
    /** The item is released (DESTROYED, its listeners dropped); releasing it again does nothing. */
    fun release(scheduledAdItem: ScheduledAdItem) {
        scheduledAdItem.release()
    }
}
