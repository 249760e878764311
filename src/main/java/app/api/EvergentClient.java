package app.api;

import java.util.Date;

import yi.g0_2;

import app.network.api.EvergentApi;

public final class EvergentClient {
    public static final EvergentClient INSTANCE = new EvergentClient();
    public static final mo.n_2 evergentApi$delegate = (mo.n_2) mo.i_2.b(EvergentApiInitializer.INSTANCE);
    /**
     * Built once in the static block. EvergentApiInitializer uses it for response bodies, and
     * EvergentErrorMapper uses it for error bodies.
     */
    public static final g0_2 gson;

    static {
        g0_2.a_2 builder = new g0_2.a_2();
        builder.b(Date.class, new zi.b_2().d());
        bj.b_2 adapterFactory = new bj.b_2();
        builder.a.add(adapterFactory);
        gson = new g0_2(builder);
    }

    public final EvergentApi getEvergentApi() {
        Object value = evergentApi$delegate.getValue();
        zo.k_2.e(value, "<get-evergentApi>(...)");
        return (EvergentApi) value;
    }
}
