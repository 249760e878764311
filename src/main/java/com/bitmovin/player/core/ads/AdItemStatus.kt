package com.bitmovin.player.core.ads

/** Where a scheduled ad item is: not loaded yet, loading, loaded (ready to play), failed, or released. */
enum class AdItemStatus { NOT_LOADED, LOADING, LOADED, ERROR, DESTROYED }

/** Hears a scheduled ad item's status changes. */
fun interface AdItemStatusListener {
    fun onStatusChanged(scheduledAdItem: ScheduledAdItem, status: AdItemStatus)
}

object AdItemStatusHelper {
    /** An item that failed or was released is never played. */
    @JvmStatic
    fun isErrorOrDestroyed(status: AdItemStatus): Boolean = status == AdItemStatus.ERROR || status == AdItemStatus.DESTROYED
}

/** An item that failed or was released is never played. */
fun AdItemStatus.isErrorOrDestroyed(): Boolean = AdItemStatusHelper.isErrorOrDestroyed(this)
