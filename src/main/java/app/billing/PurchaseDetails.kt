package app.billing

/**
 * A purchase the billing client has finished with: its order id, product and token. The empty
 * default has no token, so it registers nothing.
 */
data class PurchaseDetails(
    @JvmField val orderId: String = "",
    @JvmField val productId: String = "",
    @JvmField val purchaseToken: String = "",
)
