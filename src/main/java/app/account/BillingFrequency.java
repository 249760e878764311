/*
 * Billing frequencies, each carrying the display string that getValue returns.
 */
package app.account;

public enum BillingFrequency {
    YEARLY("Yearly"),
    ANNUALLY("Annually"),
    MONTHLY("Monthly");
    
    private final String value;

    public final String getValue() {
        return this.value;
    }

    BillingFrequency(String str) {
        this.value = str;
    }
}
