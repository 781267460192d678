/*
 * Scripted billing client for Robolectric tests. Every supported call answers its listener at
 * once, on the calling thread, from the products and purchases given to the constructor. It also
 * records tokens or product ids in public lists that a test can read afterwards. useFake replaces
 * the client held by GooglePlayBilling through reflection, so only calls made after the swap reach
 * the fake; subscribe pairs this with one subscription purchase and waits until BillingState
 * reports premium. The JSON builders make the ProductDetails and Purchase objects the fake
 * returns, and resetBillingState clears the process-wide BillingState between tests.
 */
package com.android.billingclient.api

import android.app.Activity
import app.billing.BillingState
import app.billing.GooglePlayBilling
import com.renvomex.magicai.artify.core.MyApp
import com.renvomex.magicai.artify.ui.fragments.waitFor
import org.robolectric.RuntimeEnvironment

/** A store for tests: answers from the products and purchases it is given and records requests. */
class FakeBillingClient(
    private val products: List<ProductDetails> = emptyList(),
    private val subs: List<Purchase> = emptyList(),
    private val inApp: List<Purchase> = emptyList(),
    var consumeCode: Int = BillingResponseCode.OK,
    private val launchCode: Int = BillingResponseCode.OK,
) : BillingClient() {
    /**
     * Holds the product id of every ProductDetailsParams passed to launchBillingFlow, in call
     * order; one launch with two products adds two entries.
     */
    val launched = mutableListOf<String>()
    /**
     * Holds tokens in the order acknowledgePurchase was called; a token acknowledged twice appears
     * twice.
     */
    val acknowledged = mutableListOf<String>()
    /**
     * A token is recorded before the answer is built, so it is listed even when consumeCode makes
     * the consume fail.
     */
    val consumed = mutableListOf<String>()
    private fun result(code: Int = BillingResponseCode.OK) = BillingResult.newBuilder().setResponseCode(code).build()

    override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(result())
    /**
     * Keeps only given products whose productId equals the zza() of some requested product. With
     * products a and b and a request for b, the listener gets [b]; unknown ids are dropped without
     * an error.
     */
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(result(), products.filter { p -> params.zza().any { (it as QueryProductDetailsParams.Product).zza() == p.productId } })
    /**
     * SUBS queries get the subscription list; every other type gets the in-app list.
     */
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(result(), if (params.zza() == ProductType.SUBS) subs else inApp)
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(result(), emptyList())
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        // The token is added before the listener runs, so the list already holds it when the app
        // reacts to the answer.
        acknowledged += params.purchaseToken
        listener.onAcknowledgePurchaseResponse(result())
    }
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        consumed += params.purchaseToken
        // Answers with consumeCode, which a test may change between calls since it is a var, and
        // passes the token back.
        listener.onConsumeResponse(result(consumeCode), params.purchaseToken)
    }
    /**
     * Records the ids and returns launchCode synchronously; no listener is called, so a launch by
     * itself never adds a purchase.
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        params.zzh().forEach { launched += (it as BillingFlowParams.ProductDetailsParams).zza().productId }
        return result(launchCode)
    }
    override fun isReady() = true
    override fun getConnectionState() = ConnectionState.CONNECTED
    override fun endConnection() {}
    override fun isFeatureSupported(feature: String): BillingResult = TODO()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener): BillingResult = TODO()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener): BillingResult = TODO()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener): BillingResult = TODO()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = TODO()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = TODO()
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = TODO()
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = TODO()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = TODO()
    override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) = TODO()
    override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) = TODO()
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = TODO()
}

/** Puts [fake] in the place of the store client of [billing]; the app's connection at start then reaches it. */
fun useFake(billing: GooglePlayBilling, fake: FakeBillingClient) =
    GooglePlayBilling::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.set(billing, fake)

/**
 * Builds one base plan "p" with offer token "t-" plus the id and one pricing phase billed weekly
 * (ISO P1W). Only formattedPrice carries the given price, since priceAmountMicros is fixed at 1.
 */
fun subscription(id: String, price: String) = ProductDetails(
    """{"productId":"$id","type":"subs","subscriptionOfferDetails":[{"basePlanId":"p","offerIdToken":"t-$id","offerTags":[],
    "pricingPhases":[{"formattedPrice":"$price","priceAmountMicros":1,"priceCurrencyCode":"EUR","billingPeriod":"P1W","recurrenceMode":1}]}]}"""
)

fun coinPack(price: String) = ProductDetails(
    """{"productId":"coins_premium","type":"inapp","oneTimePurchaseOfferDetails":{"formattedPrice":"$price","priceAmountMicros":1,"priceCurrencyCode":"EUR"}}"""
)

/**
 * Builds a purchase of one product with the given token, purchaseState 0 and the current time;
 * acknowledged defaults to false.
 */
fun purchase(id: String, token: String, acknowledged: Boolean = false) = Purchase(
    """{"productIds":["$id"],"purchaseToken":"$token","purchaseState":0,"purchaseTime":${System.currentTimeMillis()},"acknowledged":$acknowledged}""", ""
)

/** A subscriber to [id], as only a test may make one: the app's store connection at start finds the purchase. */
fun subscribe(id: String) {
    useFake((RuntimeEnvironment.getApplication() as MyApp).googlePlayBilling, FakeBillingClient(subs = listOf(purchase(id, id))))
    waitFor { BillingState.isPremium() }
}

/** Leaves the process unpaid, as the app starts. */
fun resetBillingState() {
    // Every premium flag goes back to false, coinCount to null rather than 0, and the three
    // collections are emptied, so nothing a previous test bought in this process carries over.
    BillingState.isReady = false
    BillingState.weeklyPremium.value = false
    BillingState.monthlyPremium.value = false
    BillingState.coinsPremium.value = false
    BillingState.coinCount.value = null
    listOf(BillingState.subProductDetails, BillingState.inAppProductDetails, BillingState.acknowledgedPurchases).forEach { it.clear() }
}
