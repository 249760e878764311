/*
 * Payment methods, each paired with the human-readable label that getValue returns.
 */
package app.account;

public enum PaymentMethod {
    CREDIT_CARD("Credit/Debit Card"),
    APP_STORE_BILLING("App Store Billing"),
    ROKU_PAYMENT("Roku Payment"),
    GOOGLE_WALLET("Google Wallet"),
    AMAZON_APP_STORE_BILLING("Amazon App Store Billing"),
    OPERATOR_BILLING("Operator Billing");
    
    private final String value;

    public final String getValue() {
        return this.value;
    }

    PaymentMethod(String str) {
        this.value = str;
    }
}
