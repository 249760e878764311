package ya;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

/**
 * The ad sizes of a request as they are sent: the first size gives l (width) and i (height); p is set
 * when it is the fluid size.
 */
public final class c4_2 {
    public final int l;
    public final int i;
    public final boolean p;
    public final AdSize[] sizes;

    public c4_2(Context context, AdSize[] sizes) {
        this.sizes = sizes;
        AdSize first = sizes.length > 0 ? sizes[0] : AdSize.BANNER;
        this.p = first == AdSize.FLUID;
        this.l = first.getWidth();
        this.i = first.getHeight();
    }
}
