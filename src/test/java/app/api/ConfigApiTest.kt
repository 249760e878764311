/*
 * Tests of the yesTV API against StandIn's server. The configuration loads, and its localization
 * file URL points at that server and loads non-empty. A file the server does not have comes back
 * as a Result.Failure holding a WrappedQuickPlayException.
 */
package app.api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The configuration the splash reads first, and the localization file it names. */
class ConfigApiTest {
    @Before
    fun setUp() {
        StandIn.ensure()
    }

    @Test
    fun configurationAndLocalizationComeFromTheStandIn() = runBlocking {
        val result = ApiClient.yesTVApi.getConfiguration()
        // On failure the message also prints the exception's cause's cause, to show what lies
        // beneath the wrapping.
        assertTrue(result.toString() + " " + ((result as? Result.Failure)?.exception?.cause?.cause), result is Result.Success)
        val configuration = (result as Result.Success).data
        val fileUrl = configuration.localization.fileURL
        assertTrue(fileUrl, fileUrl.startsWith(StandIn.server.base()))
        val localization = ApiClient.yesTVApi.getLocalization(fileUrl)
        assertTrue(localization.toString(), localization is Result.Success)
        assertTrue((localization as Result.Success).data.isNotEmpty())
    }

    @Test
    fun aMissingFileIsAFailure() = runBlocking {
        val result = ApiClient.yesTVApi.getLocalization(StandIn.server.base() + "/files/none.json")
        assertTrue(result is Result.Failure)
        // The exception's exact class is compared, so a subclass of WrappedQuickPlayException
        // would not pass.
        assertEquals(WrappedQuickPlayException::class.java, (result as Result.Failure).exception.javaClass)
    }
}
