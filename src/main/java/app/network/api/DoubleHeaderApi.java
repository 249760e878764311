/*
 * Suspend Retrofit call that GETs the base URL itself, path ".", and delivers a
 * DoubleHeaderResponse wrapped in a Result.
 */
package app.network.api;

import app.api.Result;
import com.solmenia.networking.model.ixleLor.DoubleHeaderResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface DoubleHeaderApi {
    @GET(".")
    Object fetchDoubleHeader(Continuation<? super Result<DoubleHeaderResponse>> continuation);
}
