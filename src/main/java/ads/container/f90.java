package ads.container;

/**
 * One numbered variant of a container value. The number alone sets the variants apart.
 */
public final class f90 {
    public final int a;

    public f90(int variant) {
        this.a = variant;
    }
}
