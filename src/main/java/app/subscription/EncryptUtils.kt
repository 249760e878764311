/*
 * Encrypts a string with a fixed embedded RSA public key using PKCS#1 v1.5 padding. The work runs
 * in a coroutine launched inside executeSuspend, and the outcome comes back through a local
 * variable that the block assigns.
 */
package app.subscription

import app.util.executeSuspend
import java.io.UnsupportedEncodingException
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import kotlinx.coroutines.launch

// Encrypts txt with the RSA public key and returns it Base64-encoded, or "ERROR" on failure
suspend fun encryptDataRSA(txt: String): String {
    // Stays "ERROR" unless the launched block reaches the assignment below, so any exception
    // thrown earlier leaves this default in place.
    var result = "ERROR"
    executeSuspend{
        launch {
            // Kotlin encodes the string as UTF-8. With PKCS1 padding, at most the key's modulus
            // length minus 11 bytes fit, and longer input makes doFinal throw.
            val data = txt.toByteArray()
            try
            {
                val publicKeyBytes: ByteArray = Base64.getDecoder().decode("MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAuRRjeMg0htWHamVRQX8qVlGpQx/HW6mInnoyk4GoDbzffYR2AgMBu8KKCP6DzYpaNpqwKQ6lTEWEkVJnDSA2eS+mCzfD9cF1z3Dbt72QEQ6GKUCMro5O9zAOdH9WmK6VULvGMTEYvk1hvlrzvuCnfRlz7ylKF95kDLVjcPi18Ljqh6cK/bTXDRVR6E7WLQZizExQ9jyrsTNtRm9Sm0KJ/cnPmB3nlr78LLHb+mr0AXL/OOCo7B+2tVxvQ2xfoahnBC1jt4xsuc3IGbPR7BGqae+fbaxr+7D++cCUs50bJy//a1oYdIbV4o9nwOvybpd4SPamkdcl0IZj24uPur8253kP5Esoyr8ZzDj+JBDDXJ0E+pUaRc6SU/Ybop/0iFPJowXMkMbcemhmvpKNDe5WpPONCQFXgVPIaaM9xls1Yj/7b6NdpKq0BL5G3Rg33FSPDo9dSUiypn7C2h5a/eIoI13TL33DCh/aoenMGyXf7E9x3QprLzSfgzVbv1go/jOrA6neWzHCVWRoP5oLFXp7wQDVBm2CDsOFX/+Mw2UH8TkSsL1gWGgyqeuTsJlq9djX+Sp1rIwAkv8I/LFYGpBAcxooguPcc2U87hjvFSxoWiXxTQHyw/532MFhhB8pFQZKpZvDFrsMJColCVTejeIfllPyQo3bu/DmL8/q/h201RECAwEAAQ==")
                // Treats the decoded bytes as an X.509 SubjectPublicKeyInfo structure, which
                // generatePublic turns into the RSA public key.
                val keySpec = X509EncodedKeySpec(publicKeyBytes)
                val keyFactory = KeyFactory.getInstance("RSA")
                val publicKey = keyFactory.generatePublic(keySpec)
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                val cipherData = cipher.doFinal(data)
                result = try {
                    Base64.getEncoder().encodeToString(cipherData)
                } catch (e: UnsupportedEncodingException) {
                    "ERROR"
                }
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }
        }
    }
    return result
}
