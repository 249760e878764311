package com.bitmovin.player.core.download2

import android.content.Context

/** The application context one offline content manager's store and download controller share. */
class ContextHolder(context: Context) {
    val context: Context = context.applicationContext ?: context
}
