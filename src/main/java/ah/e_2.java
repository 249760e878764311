package ah;

/**
 * The state of a Data Matrix encoding: a is the message, f the position in it, g the mode to switch
 * to (-1 for none); g(char) appends a codeword.
 */
public final class e_2 {
    public final String a;
    public int f;
    public int g = -1;
    public final StringBuilder codewords = new StringBuilder();

    public e_2(String message) {
        this.a = message;
    }

    public char b() {
        return a.charAt(f);
    }

    public void g(char codeword) {
        codewords.append(codeword);
    }
}
