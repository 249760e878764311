package xa;

/**
 * The ad runtime's shared helpers: a launches overlays, c starts activities.
 */
public final class r {
    public static final r C = new r();
    public final za.a_2 a = new za.a_2();
    public final ab.j1_2 c = new ab.j1_2();
}
