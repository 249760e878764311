// Stand-in for the legacy response converter of the Adobe Pass AccessEnabler SDK, which is not
// served: a legacy response is handed on as its text.
package com.adobe.adobepass.accessenabler.models.legacy;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class PassLegacyConverter implements Converter<ResponseBody, String> {
    @Override
    public String convert(ResponseBody value) throws IOException {
        try {
            return value.string();
        } finally {
            value.close();
        }
    }
}
