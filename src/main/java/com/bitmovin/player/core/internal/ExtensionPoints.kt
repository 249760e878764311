package com.bitmovin.player.core.internal

import com.bitmovin.player.base.internal.plugin.Plugin
import java.util.WeakHashMap
import kotlin.reflect.KClass

/** The plugins added to one player or source, one of each class. */
class ExtensionPoint {
    private val plugins = LinkedHashMap<KClass<*>, Plugin>()

    /** A plugin of a class already present replaces it. */
    @Synchronized
    fun addPlugin(plugin: Plugin) {
        plugins[plugin::class] = plugin
    }

    @Synchronized
    fun <T : Plugin> getPlugin(pluginClass: KClass<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return plugins[pluginClass] as T?
    }
}

private val extensionPoints = WeakHashMap<Any, ExtensionPoint>()

/** The extension point of [target] (a player or a source); made on first use, kept while [target] lives. */
fun getExtensionPoint(target: Any): ExtensionPoint = synchronized(extensionPoints) {
    extensionPoints.getOrPut(target) { ExtensionPoint() }
}
