/*
 * Plan intervals with no attached string, unlike BillingFrequency.
 */
package app.account;

public enum PlanInterval {
    ANNUAL,
    MONTHLY,
    YEARLY
}
