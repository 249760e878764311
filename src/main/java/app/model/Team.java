/*
 * Defines three teams, each with a fixed int code; the codes 1, 2 and 4 are distinct powers of
 * two.
 */
package app.model;

public enum Team {
    team_yankees(1),
    team_nets(2),
    team_nyfc(4);

    public static final Companion Companion = new Companion();

    private final int value;
    public static final class Companion {}
    Team(int value) {
        this.value = value;
    }
    public final int getValue() {
        return value;
    }

}
