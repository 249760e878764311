/*
 * Tests that StandIn's server keeps per-account data between calls made through EvergentClient's
 * evergentApi. Before each test a new account is created under a random email. Its access token
 * from the createUser answer becomes the Bearer value that every later call uses. Favourites are
 * added, removed and read back. Couch rights are checked as missing, then set, then read.
 */
package app.api

import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequest
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequestMessage
import com.solmenia.networking.model.evergent.AddOrUpdateCouchRightsRequest
import com.solmenia.networking.model.evergent.AddOrUpdateCouchRightsRequestMessage
import com.solmenia.networking.model.evergent.CreateUserRequest
import com.solmenia.networking.model.evergent.CreateUserRequestMessage
import com.solmenia.networking.model.evergent.CreateUserResponse
import com.solmenia.networking.model.evergent.DeviceMessage
import com.solmenia.networking.model.evergent.GetCouchRightsRequest
import com.solmenia.networking.model.evergent.GetCouchRightsRequestMessage
import com.solmenia.networking.model.evergent.GetCouchRightsResponse
import com.solmenia.networking.model.evergent.GetFavourites
import com.solmenia.networking.model.evergent.GetFavouritesRequest
import com.solmenia.networking.model.evergent.GetFavouritesRequestMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.UUID

/**
 * What the favourites and couch-rights screens rest on: the stand-in keeps an account's
 * favourites and couch rights between calls.
 */
class EvergentStoredDataTest {
    private val api get() = EvergentClient.INSTANCE.evergentApi
    /**
     * Set in setUp from the new account's access token, so each test acts on an account of its
     * own.
     */
    private lateinit var bearer: String

    @Before
    fun setUp() = runBlocking {
        StandIn.ensure()
        val email = "user-${UUID.randomUUID()}@example.com"
        val created = api.createUser(CreateUserRequest(CreateUserRequestMessage(customerUsername = email,
            customerPassword = "pw", gender = null, deviceMessage = DeviceMessage("AndroidPhone", "p", "m", "d", ""))))
        // The cast assumes createUser succeeds. A Failure here ends setUp with a
        // ClassCastException.
        bearer = "Bearer " + (created as Result.Success<CreateUserResponse>).data.createUserResponseMessage!!.accessToken
    }

    @Test
    fun favouritesAreStored() = runBlocking {
        val added = api.addOrRemoveFavourites(bearer, AddOrRemoveFavouritesRequest(AddOrRemoveFavouritesRequestMessage(
            favouriteType = "team", favoriteTeamsToAdd = listOf("1", "4"))))
        assertTrue(added.toString(), added is Result.Success)
        // The result of this removal is not checked. The read below shows its effect: adding 1 and
        // 4 and then removing 1 must leave only 4.
        api.addOrRemoveFavourites(bearer, AddOrRemoveFavouritesRequest(AddOrRemoveFavouritesRequestMessage(
            favouriteType = "team", favoriteTeamsToRemove = listOf("1"))))
        val read = api.getFavourites(bearer, GetFavouritesRequest(GetFavouritesRequestMessage()))
        assertTrue(read.toString(), read is Result.Success)
        val favourites = (read as Result.Success<GetFavourites>).data.getFavouritesResponseMessage!!.favourites!!
        // Team ids are strings, and the stored list must equal exactly listOf("4").
        assertEquals(listOf("4"), favourites.favoriteTeams)
    }

    @Test
    fun couchRightsAreStoredAndAbsentBefore() = runBlocking {
        // Before any couch rights are set for device-1, the read is a Failure rather than an empty
        // answer.
        val before = api.getCouchRights(bearer, GetCouchRightsRequest(GetCouchRightsRequestMessage("device-1")))
        assertTrue(before is Result.Failure)
        val set = api.addOrUpdateCouchRights(bearer, AddOrUpdateCouchRightsRequest(AddOrUpdateCouchRightsRequestMessage("device-1")))
        assertTrue(set.toString(), set is Result.Success)
        val after = api.getCouchRights(bearer, GetCouchRightsRequest(GetCouchRightsRequestMessage("device-1")))
        assertTrue(after.toString(), after is Result.Success)
        // After addOrUpdateCouchRights for the same device id, the read succeeds with status
        // ACTIVE.
        assertEquals("ACTIVE", (after as Result.Success<GetCouchRightsResponse>).data.couchRightsResponseMessage!!.status)
    }
}
