/*
 * Declares the Retrofit endpoints the app calls on the QuickPlay services. Retrofit turns each
 * annotated suspend method into an HTTP request: it form-encodes @Field values into the body,
 * appends @Query values to the URL, fills @Path values into the relative path and sends @Header
 * values as request headers. Most calls name the app in an X-Client-Id header, and the device,
 * heartbeat and playback calls also send an Authorization header and an X-Authorization token.
 * Catalog and data store reads carry reg and dt query values, and paged ones take pageNumber and
 * pageSize as strings, so callers format the numbers.
 */
package app.network.api

import app.api.Result
import com.solmenia.networking.model.quickplay.EpgListResponse
import com.solmenia.networking.model.quickplay.EpgResponse
import com.solmenia.networking.model.quickplay.EpisodeSchema
import com.solmenia.networking.model.quickplay.QuickPlayAuthTokenResponse
import com.solmenia.networking.model.quickplay.QuickPlayCatalogDetailsResponse
import com.solmenia.networking.model.quickplay.QuickPlayCatalogResponse
import com.solmenia.networking.model.quickplay.QuickPlayContentResponse
import com.solmenia.networking.model.quickplay.QuickPlayCreateHeartBeatRequest
import com.solmenia.networking.model.quickplay.QuickPlayDeviceRegisterResponse
import com.solmenia.networking.model.quickplay.QuickPlayDeviceRegistrationRequest
import com.solmenia.networking.model.quickplay.QuickPlayHeartBeatResponse
import com.solmenia.networking.model.quickplay.QuickPlayLocationResponse
import com.solmenia.networking.model.quickplay.QuickPlayOverFlowResponse
import com.solmenia.networking.model.quickplay.QuickPlayPlayBackURLRequest
import com.solmenia.networking.model.quickplay.QuickPlayPlayBackURLResponse
import com.solmenia.networking.model.quickplay.QuickPlayUpdateHeartBeatRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * One interface for every QuickPlay host (auth, geo-location, device register, heartbeat, playback
 * auth, catalog, data store); each initializer in app/api builds it against its own base URL, so a
 * call is only answered by the host it belongs to. Written from the callers (the interface was not
 * in the tree). Every call returns a Result through ResultCallAdapterFactory.
 */
interface QuickPlayApi {
    // auth host
    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun getAuthToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("audience") isPerson: String,
        @Field("scope") scope: String,
    ): Result<QuickPlayAuthTokenResponse>

    /**
     * Fetches one page of a catalog collection, with the id filling the {id} segment. It sits
     * among the auth calls, but its path is a catalog one, and the partner argument is what goes
     * out as dt.
     */
    @GET("catalog/collection/{id}")
    suspend fun fetchCatalogDetails(
        @Path("id") id: String,
        @Query("reg") searchReg: String,
        @Query("dt") partner: String,
        @Header("X-Client-Id") xClientId: String,
        @Query("pageNumber") page: String,
        @Query("pageSize") pageSize: String,
    ): Result<QuickPlayCatalogDetailsResponse>

    // geo-location host
    @GET("device/location/lookup")
    suspend fun getLocation(
        @Header("Authorization") authorization: String,
        @Header("X-Client-Id") clientId: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
    ): Result<QuickPlayLocationResponse>

    /**
     * Hits the same lookup as getLocation but sends no lat or lon query, so the request carries no
     * coordinates from the device.
     */
    @GET("device/location/lookup")
    suspend fun getQuickPlayLocation(
        @Header("Authorization") authorization: String,
        @Header("X-Client-Id") clientId: String,
    ): Result<QuickPlayLocationResponse>

    // device register host
    @POST("device/app/register")
    suspend fun registerDevice(
        @Header("Authorization") authorization: String,
        @Header("X-Authorization") token: String?,
        @Header("X-Client-Id") xClientId: String,
        @Body request: QuickPlayDeviceRegistrationRequest,
    ): Result<QuickPlayDeviceRegisterResponse>

    // heartbeat host
    @POST("heartbeat")
    suspend fun createHeartBeat(
        @Header("Authorization") authorization: String,
        @Header("X-Authorization") token: String,
        @Header("X-Client-Id") clientId: String,
        @Body request: QuickPlayCreateHeartBeatRequest,
    ): Result<QuickPlayHeartBeatResponse>

    /**
     * Removes the heartbeat for one device. The device id fills the path, the same three auth
     * headers as createHeartBeat go along, and no body is sent.
     */
    @DELETE("heartbeat/{deviceId}")
    suspend fun deleteHeartBeat(
        @Header("Authorization") authorization: String,
        @Header("X-Authorization") token: String,
        @Header("X-Client-Id") clientId: String,
        @Path("deviceId") deviceId: String,
    ): Result<QuickPlayHeartBeatResponse>

    /**
     * Updates the heartbeat with a PUT on the path that createHeartBeat POSTs to, adding an
     * X-Heart-Beat header to the usual three auth headers.
     */
    @PUT("heartbeat")
    suspend fun sendHeartBeat(
        @Header("Authorization") authorization: String,
        @Header("X-Authorization") token: String,
        @Header("X-Heart-Beat") xHeartBeat: String,
        @Header("X-Client-Id") xClientId: String,
        @Body quickPlayUpdateHeartBeatRequest: QuickPlayUpdateHeartBeatRequest,
    ): Result<QuickPlayHeartBeatResponse>

    // playback auth host
    @POST("media/content/authorize")
    suspend fun getPlaybackUrl(
        @Header("Authorization") bearerToken: String,
        @Header("X-Authorization") userToken: String,
        @Header("X-Client-Id") xClientId: String,
        @Header("X-Signed-JWS") signedJWS: String,
        @Header("X-Auth-Token") authToken: String?,
        @Body request: QuickPlayPlayBackURLRequest,
    ): Result<QuickPlayPlayBackURLResponse>

    // catalog host
    @GET("storefront/{storefrontId}/tab/{tabId}/containers")
    suspend fun getContainers(
        @Path("storefrontId") clientId: String,
        @Path("tabId") clientVersion: String,
        @Query("reg") reg: String,
        @Query("dt") appName: String,
        @Header("X-Client-Id") xClientId: String,
        @Query("pageNumber") pageNum: String,
        @Query("pageSize") pageSize: String,
    ): Result<QuickPlayCatalogResponse>

    /**
     * Requests the same storefront containers as getContainers, and only the argument names
     * differ. Here reqid is sent as pageNumber and containerSize as pageSize, while getContainers
     * puts its clientId and clientVersion into the storefrontId and tabId segments.
     */
    @GET("storefront/{storefrontId}/tab/{tabId}/containers")
    suspend fun getCatalog(
        @Path("storefrontId") storefrontId: String,
        @Path("tabId") tabId: String,
        @Query("reg") reg: String,
        @Query("dt") title: String,
        @Header("X-Client-Id") clientId: String,
        @Query("pageNumber") reqid: String,
        @Query("pageSize") containerSize: String,
    ): Result<QuickPlayCatalogResponse>

    // data store host
    @GET("content/search")
    suspend fun search(
        @Query("reg") reg: String,
        @Query("dt") title: String,
        @Header("X-Client-Id") xClientId: String,
        @Query("st") st: String,
        @Query("reqId") reqId: String,
        @Query("region") region: String,
        @Query("cty") cty: String,
        @Query("cuo") cuo: String,
    ): Result<EpisodeSchema>

    /**
     * Gets one page of a show's episodes by id; the platform argument is sent as the st query,
     * which search also takes.
     */
    @GET("content/episodes/{id}")
    suspend fun getEpisodes(
        @Path("id") id: String,
        @Query("reg") reg: String,
        @Query("dt") appName: String,
        @Header("X-Client-Id") xClientId: String,
        @Query("pageNumber") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("st") platform: String,
    ): Result<EpisodeSchema>

    @GET("epg")
    suspend fun getEpg(
        @Query("reg") reg: String,
        @Query("dt") title: String,
        @Header("X-Client-Id") clientId: String,
        @Query("from") from: String?,
        @Query("to") to: String?,
    ): Result<EpgResponse>

    /**
     * Retrofit leaves a null Authorization header or a null interactive value off the request; the
     * day asked for goes out as the date query.
     */
    @GET("epg/list")
    suspend fun getEpgList(
        @Query("reg") reg: String,
        @Query("dt") appName: String,
        @Header("X-Client-Id") xClientId: String,
        @Query("date") utcDate: String,
        @Header("Authorization") qpAuth: String?,
        @Query("interactive") interactiveIdentifier: String?,
    ): Result<EpgListResponse>

    /**
     * Pages the live overflow list by offset and limit rather than by pageNumber and pageSize.
     */
    @GET("content/live/overflow")
    suspend fun getOverflow(
        @Query("reg") reg: String,
        @Query("dt") title: String,
        @Header("X-Client-Id") clientId: String,
        @Query("offset") liveOffset: String,
        @Query("limit") liveLimit: String,
    ): Result<QuickPlayOverFlowResponse>

    /**
     * Looks up one content item, with the id filling the {contentId} segment.
     */
    @GET("content/{contentId}")
    suspend fun getQuickPlayContent(
        @Path("contentId") contentId: String,
        @Query("reg") reg: String,
        @Query("dt") appName: String,
        @Header("X-Client-Id") xClientId: String,
    ): Result<QuickPlayContentResponse>
}
