/*
 * Maps user attributes to string keys. getKey and key return the same stored field, so either call
 * always gives the same result for a constant.
 */
package app.analytics;

public enum UserAttribute {
    /**
     * From here through SUBSCRIPTION_ID the keys are lowercase with underscores. Some keys are not
     * just the lowercased constant name: BIRTH_DATE gives "birthdate" and SIGNUP_VIA gives
     * "signed_up_via".
     */
    SIGNUP_VIA("signed_up_via"),
    SERVICE_TYPE("service_type"),
    TVE_STATUS("tve_status"),
    ZIP_CODE("zip_code"),
    MARKETING_OPT_IN("marketing_opt_in"),
    REGISTRATION_DATE("registration_date"),
    MVPD("mvpd"),
    ADOBE_PASS_ID("adobe_pass_id"),
    SUBSCRIPTION_TYPE("subscription_type"),
    SUBSCRIPTION_PERIOD_UNIT("subscription_period_unit"),
    SUBSCRIPTION_START_DATE("subscription_start_date"),
    SUBSCRIPTION_STATUS("subscription_status"),
    SUBSCRIPTION_END_DATE("subscription_end_date"),
    SUBSCRIPTION_BILLING_PLATFORM("subscription_billing_platform"),
    FAVORITE_TEAM("favorite_team"),
    FAVORITE_PLAYERS("favorite_players"),
    FIRST_NAME("first_name"),
    LAST_NAME("last_name"),
    BIRTH_DATE("birthdate"),
    USER_ID("user_id"),
    BILLING_PLATFORM("billing_platform"),
    START_DATE("start_date"),
    END_DATE("end_date"),
    PRICE("price"),
    TYPE("type"),
    SUBSCRIPTION_ID("subscription_id"),

    /**
     * These last three keys are title-case phrases with spaces. Lowercasing the constant name
     * cannot produce them.
     */
    SIGN_UP("Signed Up"),
    SIGN_IN("Signed In"),
    SUBSCRIPTION_STATED("Subscription Started");

    private final String key;

    UserAttribute(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /** The same key, in the form the sign-in screens' Kotlin code reads it. */
    public String key() {
        return key;
    }
}
