// Stand-in for the Play Store's billing service, which no host here has. Robolectric puts
// StandInBillingBuilder in the place of BillingClient.Builder (robolectric.properties), so the app's
// BillingClient.newBuilder(context)...build() gets a client that connects, offers weekly_premium and
// monthly_premium (subscriptions) and coins_premium (in-app), holds no purchases and no history, and
// cancels every purchase flow: nobody is paid. It answers on the main thread, as the library does.
package com.android.billingclient.api

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(BillingClient.Builder::class, isInAndroidSdk = false)
class StandInBillingBuilder {
    @RealObject
    private lateinit var builder: BillingClient.Builder
    private var listener: PurchasesUpdatedListener? = null

    @Implementation
    fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder = builder.also { this.listener = listener }

    @Implementation
    fun build(): BillingClient = StandInBillingClient(listener)
}

class StandInBillingClient(private val purchasesListener: PurchasesUpdatedListener?) : BillingClient() {
    private val products = listOf(
        subscription("weekly_premium", "P1W", "$2.99", 2_990_000),
        subscription("monthly_premium", "P1M", "$7.99", 7_990_000),
        ProductDetails("""{"productId":"coins_premium","type":"inapp","name":"Coins","title":"Coins",
            "oneTimePurchaseOfferDetails":${price("$4.99", 4_990_000)}}"""),
    )

    private fun subscription(id: String, period: String, price: String, micros: Long) = ProductDetails(
        """{"productId":"$id","type":"subs","name":"$id","title":"$id","subscriptionOfferDetails":[{"basePlanId":"$id-plan",
        "offerIdToken":"$id-offer","offerTags":[],"pricingPhases":[${price(price, micros, ",\"billingPeriod\":\"$period\",\"recurrenceMode\":1")}]}]}"""
    )

    private fun price(formatted: String, micros: Long, more: String = "") =
        """{"formattedPrice":"$formatted","priceAmountMicros":$micros,"priceCurrencyCode":"USD"$more}"""

    private fun result(code: Int = BillingResponseCode.OK) = BillingResult.newBuilder().setResponseCode(code).build()

    private fun answer(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /**
     * Setup always finishes OK here, whatever the device's state, whereas the library can end it
     * with an error code such as BILLING_UNAVAILABLE.
     */
    override fun startConnection(listener: BillingClientStateListener) = answer { listener.onBillingSetupFinished(result()) }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) = answer {
        val ids = params.zza().map { (it as QueryProductDetailsParams.Product).zza() }
        listener.onProductDetailsResponse(result(), products.filter { it.productId in ids })
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        answer { listener.onQueryPurchasesResponse(result(), emptyList()) }

    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        answer { listener.onPurchaseHistoryResponse(result(), emptyList()) }

    /** The store's sheet opens and the user backs out of it: nothing is bought. */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        answer { purchasesListener?.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null) }
        return result()
    }

    /**
     * Acknowledge and consume always answer ITEM_NOT_OWNED here, whereas the library completes
     * them for a purchase the user holds.
     */
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        answer { listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED)) }

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) =
        answer { listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken) }

    /**
     * These members throw UnsupportedOperationException here, whereas in the library isReady and
     * getConnectionState return the client's state and endConnection closes it.
     */
    private fun unused(): Nothing = throw UnsupportedOperationException("not called by the app")

    override fun isReady() = unused()
    override fun getConnectionState() = unused()
    override fun endConnection() = unused()
    override fun isFeatureSupported(feature: String) = unused()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = unused()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = unused()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = unused()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = unused()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = unused()
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = unused()
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = unused()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = unused()
    override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) = unused()
    override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) = unused()
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = unused()
}
