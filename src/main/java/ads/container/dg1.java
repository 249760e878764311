package ads.container;

/**
 * An ad size as the ad container keeps it: a is the width, b the height, and c marks the fluid size.
 */
public final class dg1 {
    public final int a;
    public final int b;
    public final boolean c;

    public dg1(int width, int height, boolean fluid) {
        this.a = width;
        this.b = height;
        this.c = fluid;
    }
}
