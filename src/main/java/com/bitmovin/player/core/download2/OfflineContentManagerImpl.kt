/*
 * Implements the public offline content manager by pure delegation. Download, option, suspend,
 * resume and delete calls go to the download controller. Licence calls go to the licence store.
 * Release tears down the controller, the store and the event dispatcher together.
 */
package com.bitmovin.player.core.download2

import com.bitmovin.player.api.offline.DrmLicenseInformation
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.core.events.EventDispatcher
import com.bitmovin.player.offline.service.OfflineDownloadController

/** One content's offline manager: downloads go to [controller], the DRM licence to [store]. */
class OfflineContentManagerImpl(
    private val store: OfflineContentStore,
    private val controller: OfflineDownloadController,
    private val eventDispatcher: EventDispatcher,
) : OfflineContentManager {
    override val offlineSourceConfig: OfflineSourceConfig? get() = controller.getOfflineSourceConfig()
    /**
     * The controller's return value, if any, is dropped here, because this override returns Unit.
     */
    override fun getOptions() {
        controller.getOptions()
    }
    override fun process(offlineContentOptions: OfflineContentOptions) = controller.process(offlineContentOptions)
    override fun deleteAll() = controller.deleteAll()
    override fun downloadLicense() = store.downloadLicense()
    override fun releaseLicense() = store.releaseLicense()
    override fun renewOfflineLicense() = store.renewOfflineLicense()
    override fun suspend() = controller.suspend()
    override fun resume() = controller.resume()
    /**
     * The dispatcher is released last, after the store, which emits and posts through it, has
     * cancelled its licence work.
     */
    override fun release() {
        controller.release()
        store.release()
        eventDispatcher.release()
    }
    override fun getDrmLicenseInformation(): DrmLicenseInformation? = store.getDrmLicenseInformation()
}
