/*
 * Lists three action kinds and attaches an empty Companion singleton.
 */
package app.analytics3;

public enum ActionType {

    MOBILE_APP_INSTALL,

    CUSTOM,

    OTHER;

    public static final Companion Companion = new Companion();

    public static final class Companion {}
}
