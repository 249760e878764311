package app.template;

public final class MatchResult {
    public static final MatchResult MATCHED = new MatchResult(true);
    public final boolean matched;

    /**
     * The only constructor that yields matched false.
     */
    public MatchResult() {
        this.matched = false;
    }

    // Always marks a match, whatever the argument.
    public MatchResult(boolean matched) {
        this.matched = true;
    }
}
