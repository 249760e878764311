package com.bitmovin.player.core.util

import com.bitmovin.player.core.offline.DownloadHelperFactory

/** The factory of the offline tasks' download helpers. */
fun getDownloadHelperFactory(): DownloadHelperFactory = DownloadHelperFactory()
