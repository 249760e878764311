/*
 * Builds the device-register QuickPlayApi client lazily for
 * QuickPlayApiHolder.getDeviceRegisterApi. The first call constructs it, and later calls reuse it.
 */
package app.api;

import retrofit2.Retrofit;

import app.network.api.QuickPlayApi;

public final class DeviceRegisterApiInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DeviceRegisterApiInitializer INSTANCE = new DeviceRegisterApiInitializer();

    public DeviceRegisterApiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiHosts.base("https://device-register-service.streaming-api.example/"));
        builder.client(ApiClient.INSTANCE.createHttpClient());
        // DeviceRegisterErrorMapper, handed to ResultCallAdapterFactory, turns this client's error
        // responses into ApiExceptions. The converter added next decodes JSON with
        // QuickPlayApiHolder.gson.
        builder.addCallAdapterFactory(new ResultCallAdapterFactory(DeviceRegisterErrorMapper.INSTANCE));
        QuickPlayApiHolder quickPlayApiHolder = QuickPlayApiHolder.INSTANCE;
        builder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(QuickPlayApiHolder.gson));
        return (QuickPlayApi) builder.build().create(QuickPlayApi.class);
    }
}
