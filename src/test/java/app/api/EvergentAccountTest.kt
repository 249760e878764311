/*
 * Tests of EvergentClient's evergentApi against StandIn's server, which is started before each
 * test. The create and login helpers build createUser and getOAuthAccessToken requests with one
 * shared DeviceMessage. Each test uses a fresh random email, so its accounts do not collide with
 * those of other tests or runs. The tests cover login and contact lookup, a JSON round trip of a
 * sign-up message, the eV2327 error for a wrong password, the refusal of an unknown token, and a
 * refresh token that works only once.
 */
package app.api

import com.solmenia.networking.model.evergent.CreateUserRequest
import com.solmenia.networking.model.evergent.CreateUserRequestMessage
import com.solmenia.networking.model.evergent.DeviceMessage
import com.solmenia.networking.model.evergent.EvergentException
import com.solmenia.networking.model.evergent.GetOAuthAccessTokenv2RequestMessage
import com.solmenia.networking.model.evergent.GetOAuthAccessTokenv2RequestMessageRequest
import com.solmenia.networking.model.evergent.GetOAuthAccessTokenv2Response
import com.solmenia.networking.model.evergent.RefreshTokenRequest
import com.solmenia.networking.model.evergent.RefreshTokenRequestMessage
import com.solmenia.networking.model.evergent.RefreshTokenResponse
import com.solmenia.networking.model.evergent.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.UUID

/**
 * The account rules the sign-in jobs rest on, through the app's Evergent client against the
 * stand-in: an account made by createUser signs in with its password, a wrong password comes back
 * as Evergent's error answer mapped by EvergentErrorMapper, and a refresh token renews the session
 * once.
 */
class EvergentAccountTest {
    private val device = DeviceMessage("AndroidPhone", "phone", "model", "device-1", "")
    /**
     * A getter, so evergentApi is read from EvergentClient.INSTANCE at each use rather than once
     * when the test is constructed.
     */
    private val api get() = EvergentClient.INSTANCE.evergentApi

    @Before
    fun setUp() {
        StandIn.ensure()
    }

    private suspend fun create(email: String, password: String) =
        api.createUser(CreateUserRequest(CreateUserRequestMessage(customerUsername = email, customerPassword = password,
            email = email, firstName = "Ada", gender = null, deviceMessage = device)))

    private suspend fun login(email: String, password: String) =
        api.getOAuthAccessToken(GetOAuthAccessTokenv2RequestMessageRequest(
            GetOAuthAccessTokenv2RequestMessage(contactUserName = email, contactPassword = password, deviceMessage = device)))

    @Test
    fun aCreatedAccountLogsInWithItsPasswordAndReadsItsContact() = runBlocking {
        val email = "user-${UUID.randomUUID()}@example.com"
        val created = create(email, "secret-1")
        assertTrue(created.toString(), created is Result.Success)

        val result = login(email, "secret-1")
        assertTrue(result.toString(), result is Result.Success)
        val message = (result as Result.Success<GetOAuthAccessTokenv2Response>).data.getOAuthAccessTokenv2ResponseMessage!!
        assertEquals("1", message.responseCode)
        assertNotNull(message.accessToken)

        // The access token is sent as a Bearer authorization value. The contact found must carry
        // the email the account was created with.
        val contact = api.getContact("Bearer " + message.accessToken)
        assertTrue(contact.toString(), contact is Result.Success)
        val contactMessage = (contact as Result.Success<UserInfo>).data.getContactResponseMessage!!
        assertEquals(email, contactMessage.contactMessage!![0].email)
    }

    @Test
    fun aSignUpsContactFieldsSurviveTheRequestsJson() {
        // Serializing with the client's own adapter and reading the result back must give an equal
        // message. fullName, country, phone, postalCode and promoCodeToApply must therefore all
        // survive the JSON.
        val adapter = EvergentClient.gson.adapter(CreateUserRequestMessage::class.java)
        val message = CreateUserRequestMessage(gender = null, deviceMessage = device, fullName = "Ada Lee",
            country = "US", phone = "5550100", postalCode = "10001", promoCodeToApply = "PROMO")
        assertEquals(message, adapter.fromJson(adapter.toJson(message)))
    }

    @Test
    fun aWrongPasswordIsEvergentsErrorAnswer() = runBlocking {
        val email = "user-${UUID.randomUUID()}@example.com"
        create(email, "right")
        val result = login(email, "wrong")
        assertTrue(result.toString(), result is Result.Failure)
        val exception = (result as Result.Failure).exception
        assertTrue(exception.toString(), exception is EvergentException)
        // The wrong-password answer arrives as a Failure whose EvergentException holds the parsed
        // OAuth response. Its first failure message carries code eV2327.
        val failure = (exception as EvergentException).getOAuthAccessTokenv2Response!!.failureMessages!![0]
        assertEquals("eV2327", failure.errorCode)
    }

    @Test
    fun anUnknownTokenIsRefusedWithTheCallsErrorAnswer() = runBlocking {
        val result = api.getContact("Bearer not-a-token")
        assertTrue(result is Result.Failure)
        val exception = (result as Result.Failure).exception as EvergentException
        // An unknown token still yields a parsed contact response, with responseCode "0", inside
        // the exception.
        assertEquals("0", exception.getContactResponse!!.responseCode)
    }

    @Test
    fun aRefreshTokenRenewsTheSessionOnce() = runBlocking {
        val email = "user-${UUID.randomUUID()}@example.com"
        create(email, "pw")
        val first = ((login(email, "pw") as Result.Success<GetOAuthAccessTokenv2Response>).data).getOAuthAccessTokenv2ResponseMessage!!
        // The refresh is authorized with the first access token and sends the first refresh token.
        // The renewed access token must differ from the first one.
        val renewed = api.refreshToken("Bearer " + first.accessToken, RefreshTokenRequest(RefreshTokenRequestMessage(first.refreshToken!!)))
        assertTrue(renewed.toString(), renewed is Result.Success)
        val message = (renewed as Result.Success<RefreshTokenResponse>).data.refreshTokenResponseMessage!!
        assertNotEquals(first.accessToken, message.accessToken)

        // The same refresh token is sent again under the same old bearer. This second use must
        // fail, so a refresh token is good for one renewal only.
        val again = api.refreshToken("Bearer " + first.accessToken, RefreshTokenRequest(RefreshTokenRequestMessage(first.refreshToken!!)))
        assertTrue(again is Result.Failure)
    }
}
