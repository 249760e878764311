package app.network.api;

import com.solmenia.networking.model.ixleLor.DoubleHeaderResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

public interface DoubleHeaderApi {
    /**
     * "." targets the base URL itself, so the configured base URL alone chooses the endpoint.
     */
    @GET(".")
    Object fetchDoubleHeader(Continuation<? super Response<DoubleHeaderResponse>> continuation);
}
