package za;

/**
 * How an ad overlay is launched: q asks for the launching activity's context, p is the overlay's
 * intent extras.
 */
public final class g_2 {
    public boolean q;
    public Object p;
}
