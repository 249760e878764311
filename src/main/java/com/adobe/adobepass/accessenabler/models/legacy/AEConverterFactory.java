/*
 * Retrofit converter factory that supplies a PassLegacyConverter only for calls carrying the
 * PASSLEGACY annotation and declines every other call.
 */
package com.adobe.adobepass.accessenabler.models.legacy;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.adobe.adobepass.accessenabler.models.legacy.PassLegacyConverter;

import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * AEConverterFactory
 * <p>
 * Supplies the response body converter for calls annotated with {@link PASSLEGACY}.
 */

public class AEConverterFactory extends Converter.Factory {
    public static AEConverterFactory create(){ return new AEConverterFactory(); }

    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                           Retrofit retrofit) {
        for (Annotation annotation : annotations) {
            // The check compares annotation types by identity, and the target Type is never
            // inspected, so any return type gets the legacy converter once the annotation is
            // present.
            if (annotation.annotationType() == PASSLEGACY.class) {
                return new PassLegacyConverter();
            }
        }

        // Returning null tells Retrofit this factory cannot convert the body, so it moves on to
        // the next registered converter factory.
        return null;
    }

    private AEConverterFactory(){}
}
