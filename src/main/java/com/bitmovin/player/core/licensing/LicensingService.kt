package com.bitmovin.player.core.licensing

/** Checks a player's licence key with the licence server. */
interface LicensingService {
    /** True only when the server grants [licenseKey] for [domain]. */
    fun isLicensed(licenseKey: String, domain: String): Boolean
}

/** What the licence server answers: "granted" or a refusal, with a message. */
data class LicenseCallResponse(val status: String, val message: String? = null)

/** Sends the licence call to [server]; anything but a grant, or a failed call, is a refusal. */
class ServerLicensingService(private val server: LicenseServer) : LicensingService {
    override fun isLicensed(licenseKey: String, domain: String): Boolean {
        val response = try {
            server.call(licenseKey, domain)
        } catch (e: Exception) {
            return false
        }
        return GrantChecker.isGranted(response)
    }
}

/** The licence server's endpoint. */
fun interface LicenseServer {
    fun call(licenseKey: String, domain: String): LicenseCallResponse
}
