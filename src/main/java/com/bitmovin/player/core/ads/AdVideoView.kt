package com.bitmovin.player.core.ads

import android.content.Context
import android.view.ViewGroup
import com.bitmovin.player.core.setup.AdPlayer

/** The view an ad plays in: the ad player's video inside the ad layout. */
class AdVideoView(val context: Context, val adPlayer: AdPlayer, val adLayout: ViewGroup)
