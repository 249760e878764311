package app.api

import backend.BackendStandIn
import java.net.URI

/**
 * Starts the backend stand-in once per test JVM where the app/api host setting points (surefire
 * sets app.api.host to a local port; without it a free port is taken and the setting written),
 * so the process-wide clients, whenever they are built, reach it and nothing outside.
 */
object StandIn {
    val server: BackendStandIn by lazy {
        val host = System.getProperty(ApiHosts.PROPERTY)
        if (host.isNullOrEmpty()) {
            BackendStandIn.start(0).also { System.setProperty(ApiHosts.PROPERTY, it.base()) }
        } else {
            try {
                BackendStandIn.start(URI(host).port)
            } catch (busy: java.net.BindException) {
                // another process holds the port: take a free one for the clients built from now on
                BackendStandIn.start(0).also { System.setProperty(ApiHosts.PROPERTY, it.base()) }
            }
        }
    }

    fun ensure(): BackendStandIn = server
}
