/*
 * Resolves an offline content's download folder from its root folder and content id; building the
 * File creates nothing on disk.
 */
package com.bitmovin.player.core.offlinecontent

import com.bitmovin.player.offline.OfflineContent
import java.io.File

object OfflineContentUtils {
    /** The folder of [offlineContent]'s downloaded files ([OfflineContent.rootFolder]/[OfflineContent.contentID]). */
    @JvmStatic
    fun getDownloadLocation(offlineContent: OfflineContent): File = File(offlineContent.rootFolder, offlineContent.contentID)
}
