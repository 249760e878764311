package app.api

import android.app.Application
import app.account.UserAccount
import app.account.UserPreferences
import backend.BackendStandIn
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequest
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequestMessage
import com.solmenia.networking.model.evergent.CreateUserRequest
import com.solmenia.networking.model.evergent.CreateUserRequestMessage
import com.solmenia.networking.model.evergent.DeviceMessage
import com.urbanairship.UAirship
import kotlinx.coroutines.runBlocking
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

    /** The start of the account tests: the stand-in up, push taken off, the account store on this app, no session. */
    fun signedOut(app: Application) {
        ensure()
        UAirship.takeOff(app, null, null)
        UserAccount.storageManager = UserPreferences(app)
        UserAccount.storageManager.setSessionToken(null)
    }

    /** Registers an account at the stand-in, as the registration screen's createUser call does (dateOfBirth in ms, as it sends it). */
    @JvmOverloads
    fun register(email: String, password: String, dateOfBirth: String? = null) = runBlocking {
        EvergentClient.INSTANCE.evergentApi.createUser(CreateUserRequest(CreateUserRequestMessage(
            customerUsername = email, customerPassword = password, email = email, firstName = "Ada", dateOfBirth = dateOfBirth,
            gender = null, deviceMessage = DeviceMessage("AndroidPhone", "maker", "model", "device-1", ""))))
    }

    /** A new account at the stand-in, signed in on this app with one favourite team (the splash routes it to watch). */
    fun signedInWithTeam(app: Application, team: String) = runBlocking {
        val email = "team-${java.util.UUID.randomUUID()}@example.com"
        register(email, "pw")
        check(UserAccount.login(email, "pw", null, null, null, null, null, app) == null) { "login failed" }
        check(UserAccount.updateUserFavourite(AddOrRemoveFavouritesRequest(AddOrRemoveFavouritesRequestMessage(
            favouriteType = "team", favoriteTeamsToAdd = listOf(team)))) == null) { "favourite failed" }
        check(UserAccount.getUserFavourite() == null) { "favourites failed" }
    }
}
