// A stand-in for the player's licence server, which no run may reach: it refuses every key.
package com.bitmovin.player.core.licensing

class RefusingLicenseServer : LicenseServer {
    override fun call(licenseKey: String, domain: String): LicenseCallResponse =
        LicenseCallResponse("denied", "The licence server is not reachable from this build.")
}
