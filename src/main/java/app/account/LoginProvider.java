/*
 * Login providers, each mapped to the string value that getValue returns for it.
 */
package app.account;

public enum LoginProvider {
    EMAIL("ott"),
    FACEBOOK("Facebook"),
    GOOGLE("google");

    public static final Companion Companion = new Companion();
    private final String value;

    public static final class Companion {
    }

    /**
     * Returns the provider string exactly as declared, including its letter case.
     */
    public final String getValue() {
        return this.value;
    }

    LoginProvider(String str) {
        this.value = str;
    }
}
