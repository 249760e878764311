/*
 * Retrofit converter factory whose response-body converter ignores the requested type, annotations
 * and Retrofit instance and returns a new JsonValueConverter on every call.
 */
package app.feed;

import app.util2.JsonValueConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class FeedConverterFactory extends Converter.Factory {
    @Override // retrofit2.Converter.Factory
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new JsonValueConverter();
    }
}
