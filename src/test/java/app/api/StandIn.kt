package app.api

import backend.BackendStandIn

/**
 * Starts the backend stand-in once per test JVM and points the app/api host setting at it before
 * any client is built (the clients are process-wide and keep the base they were built with).
 */
object StandIn {
    val server: BackendStandIn by lazy {
        BackendStandIn.start(0).also { System.setProperty(ApiHosts.PROPERTY, it.base()) }
    }

    fun ensure(): BackendStandIn = server
}
