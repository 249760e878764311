/*
 * Names the three screens of the subscription flow. Each constant carries a string equal to its
 * own name.
 */
package app.subscription2;

public enum SubscriptionFlowScreen {
    LOCATION_PERMISSION_REQUIRED("LOCATION_PERMISSION_REQUIRED"),
    SUBSCRIPTION_UNAVAILABLE("SUBSCRIPTION_UNAVAILABLE"),
    CHOOSE_SUBSCRIPTION("CHOOSE_SUBSCRIPTION");

    private final String subscriptionFlowScreen;

    private SubscriptionFlowScreen(String subscriptionFlowScreen) {
        this.subscriptionFlowScreen = subscriptionFlowScreen;
    }
}
