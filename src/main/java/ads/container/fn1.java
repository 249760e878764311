package ads.container;

/**
 * A response of the ad service. j is its status code; an empty response has status 0.
 */
public final class fn1 {
    public final int j;

    public fn1() {
        this(0);
    }

    public fn1(int status) {
        this.j = status;
    }
}
