package com.bitmovin.player.core.licensing

/** The licence server that players ask. */
object LicenseServers {
    /** No run may reach the real server; its stand-in refuses every key. */
    @JvmStatic
    val default: LicenseServer = RefusingLicenseServer()
}
