package app.template;

/**
 * The texts that open and close a variable in a template, such as "{{" and "}}".
 */
public final class Delimiters {
    public final String open;
    public final String close;

    public Delimiters(String open, String close) {
        this.open = open;
        this.close = close;
    }
}
