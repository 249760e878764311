package ah;

/**
 * One Data Matrix encodation mode: b() writes the codewords for the context's current position.
 */
public interface d_2 {
    void b(e_2 context);
}
