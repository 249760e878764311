package config;

/**
 * The Airship environment of this build; AirshipAutopilot reads its production flag.
 */
public final class AirshipEnvironment {

    public static final AirshipEnvironment INSTANCE = new AirshipEnvironment();

    private AirshipEnvironment() {
    }
}
