package ads.container;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Asks the ad service for the advertising info of a package and puts the answer in k. No ad service
 * runs on this device, so nothing is put and the caller falls back to b().
 */
public final class bm1 {
    public final BlockingQueue<ga_2> k = new LinkedBlockingQueue<>();
    private final Context context;
    private final String packageName;
    private final String adUnit;

    public bm1(Context context, String packageName, String adUnit) {
        this.context = context;
        this.packageName = packageName;
        this.adUnit = adUnit;
    }

    public static ga_2 b() {
        return new ga_2();
    }
}
