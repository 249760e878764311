package ads.container;

/**
 * The data that an ad hands to its target.
 */
public final class AdPayload {
    public final Object data;

    public AdPayload(Object data) {
        this.data = data;
    }
}
