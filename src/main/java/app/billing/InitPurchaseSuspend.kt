/*
 * Starts a Play Billing subscription purchase for the chosen interval. It resolves basePlanId and
 * productId from UserAccount and looks up the store ProductDetails. It then picks the offer token
 * with the cheapest pricing phase for that base plan. The billing flow is launched only when the
 * Google account has no current purchase.
 */
package app.billing

import app.account.PlanInterval
import app.account.UserAccount
import app.account.UserPreferences
import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingFlowParams
import java.util.Locale
import kotlinx.coroutines.flow.firstOrNull

suspend fun GoogleBillingViewModel.initPurchase(billingPeriod: PlanInterval, launchBillingFlowActivity: Activity) {
		// ANNUAL and YEARLY resolve to the same base plan id.
		basePlanId = when (billingPeriod) {
				PlanInterval.MONTHLY -> UserAccount.getMonthlyGoogleWalletProductId()
				PlanInterval.ANNUAL -> UserAccount.findGoogleWalletPlanId()
				PlanInterval.YEARLY -> UserAccount.findGoogleWalletPlanId()
		}
		// The last matching package is used
		productId = when (billingPeriod) {
				PlanInterval.MONTHLY -> {
						// Matching is a case-sensitive substring test on the package name; with no
						// match, or no packages loaded, productId becomes an empty string.
						UserAccount.packagesAndProducts?.
								pkgWithPromos?.
								lastOrNull { it.pkgMsg.packageName.contains(other = "monthly") }?.pkgMsg?.packageName ?: ""
				}
				PlanInterval.ANNUAL -> {
						UserAccount.packagesAndProducts?.
								pkgWithPromos?.
								lastOrNull {
										// For example, if "basic_annual" is followed by
										// "plus_yearly" in the list, both match and "plus_yearly"
										// is chosen.
										it.pkgMsg.packageName.contains(other = "annual")
												.or(it.pkgMsg.packageName.contains(other = "yearly"))
								}?.pkgMsg?.packageName ?: ""
				}
				PlanInterval.YEARLY -> {
						UserAccount.packagesAndProducts?.
								pkgWithPromos?.
								lastOrNull {
										it.pkgMsg.packageName.contains(other = "annual")
												.or(it.pkgMsg.packageName.contains(other = "yearly"))
								}?.pkgMsg?.packageName ?: ""
				}
		}

		// Details are looked up by this id rather than by productId; if the store has none for it,
		// the function does nothing more.
		val mProductId = UserAccount.getGoogleWalletProductId()
		val pastPurchases = purchasesFlow.firstOrNull()

		// Get ProductDetails object
		billingClientWrapper.productDetailsById[mProductId]?.let { productDetails ->
				// Offer token of the cheapest pricing phase among the offers of the base plan
				val selectedOfferToken =
						productDetails.subscriptionOfferDetails?.filter { offer ->
								offer.basePlanId == basePlanId.lowercase(
										Locale.ROOT
								)
						}?.let { validOffers ->
								var selectedPriceOffer = Pair(Int.MAX_VALUE, "")
								if (validOffers.isNotEmpty()) {
										for (offer in validOffers) {
												for (pricingPhase in offer.pricingPhases.pricingPhaseList) {
														// Every phase of every offer is compared. For
														// example, an offer with phases of 0 and 9,990,000
														// micros beats one with a single 4,990,000 phase.
														if (pricingPhase.priceAmountMicros < selectedPriceOffer.first) {
																selectedPriceOffer = Pair(
																		pricingPhase.priceAmountMicros.toInt(),
																		offer.offerToken
																)
														}
												}
										}
								}
								selectedPriceOffer.second
						}

				// Exactly one existing purchase blocks a new one and sets the error state to null.
				if (pastPurchases?.size == 1) {
						Log.d(
								"GoogleBillingViewModel",
								"A product is already associated with the google account. Cannot make another purchase"
						)
						mutableError.value = null
				} else if (pastPurchases.isNullOrEmpty()) {
						// Get immutable ProductDetailsParams object
						val productDetailsParamsList = selectedOfferToken?.let {
								// A null token leaves no params, so no billing flow is launched.
								listOf(
										BillingFlowParams.ProductDetailsParams.newBuilder()
												// Add a product for sale to the Billing Flow
												.setProductDetails(productDetails)
												// Fetch a constructed offer token
												.setOfferToken(it)
												.build()
								)
						}

						// Set our billing flow parameters for the current product
						val billingFlowParams = productDetailsParamsList?.let {
								BillingFlowParams.newBuilder().setProductDetailsParamsList(
										it
								)
						}
						if (billingFlowParams != null) {
								val contact = UserAccount.contact
								// Prefers spAccountID, then cpCustomerID, then an empty string.
								billingFlowParams.setObfuscatedAccountId(
										contact?.spAccountID ?: contact?.cpCustomerID ?: ""
								)
								billingFlowParams.setObfuscatedProfileId(
										UserPreferences(appContext).getSharedPrefs().getString("USER_ZIP_CODE", "") ?: ""
								)

								// Initiate purchase flow with the above parameters.
								billingClientWrapper.launchBillingFlow(
										launchBillingFlowActivity,
										billingFlowParams.build()
								)
						}
				} else if (pastPurchases.size > 1) {
						// Several current purchases only produce a log line; no state changes.
						Log.d("GoogleBillingViewModel", "User has more than 1 current purchase.")
				} else {
						Log.d(
								"GoogleBillingViewModel",
								"The product details in the store is different."
						)
						mutableError.value = null
				}
		}
}
