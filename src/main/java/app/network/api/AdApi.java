/*
 * Retrofit endpoint declared as a Kotlin suspend function. It sends a GET to a fixed query path
 * plus the client IP and Google advertising ID, and the response body is Void.
 */
package app.network.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdApi {
    @GET("upapp?provider=klever&adv=ADVERTISER_ID&upid=APP_ID&ref=install&idfa=&win_naid=&v=&vf=&iattr=false&ivtc=false&imp=")
    Object fetchAdOffer(@Query("client_ip") String str, @Query("gps_adid") String str2, Continuation<? super Response<Void>> continuation);
}
