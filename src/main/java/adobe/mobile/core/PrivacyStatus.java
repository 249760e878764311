/*
 * Three privacy states, each with a fixed integer code from getValue: opt-in 0, opt-out 1, unknown
 * 2.
 */
package adobe.mobile.core;

public enum PrivacyStatus
{
    MOBILE_PRIVACY_STATUS_OPT_IN(0),
    MOBILE_PRIVACY_STATUS_OPT_OUT(1),
    MOBILE_PRIVACY_STATUS_UNKNOWN(2);
    
    private final int value;
    
    private PrivacyStatus(final int value) {
        this.value = value;
    }
    
    public final int getValue() {
        return this.value;
    }
}
