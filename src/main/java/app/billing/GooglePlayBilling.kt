/*
 * Connects to the Google Play Billing library, loads product details, rebuilds purchase state in
 * BillingState, and handles new purchases that Play reports. The constructor clears BillingState's
 * detail and purchase lists and starts the connection. After a successful setup, an IO coroutine
 * fetches subscription and in-app product details, sets BillingState.isReady, then queries
 * purchase history and current purchases. Current subscriptions set the weekly and monthly premium
 * flags and are acknowledged, while a purchased coins_premium is consumed and adds 10 to the coin
 * count. Purchases delivered later through the listener go through PurchaseUpdateTask, which sets
 * the same flags and calls the same acknowledge and consume methods.
 */
package app.billing

import android.content.Context
import android.text.format.DateFormat
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GooglePlayBilling(val context: Context) {
    /**
     * Used as the log tag by every Log.d call in this class.
     */
    private val tag = "JORDAN_GOOGLE_PLAY_BILLING"

    /**
     * Counts reconnect attempts after a disconnect; it is set back to 0 on each successful setup,
     * so the limit of 10 applies per run of consecutive disconnects.
     */
    private var retryCount = 0

    /**
     * Must be declared before billingClient, because Kotlin runs property initializers in
     * declaration order and the builder below reads this listener.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The purchase list can be null even with an OK code. Each purchase gets its own IO
            // coroutine that nobody awaits, so two purchases in one callback can finish in any
            // order.
            purchases?.forEach { purchase ->
                CoroutineScope(Dispatchers.IO).launch {
                    PurchaseUpdateTask(purchase, this@GooglePlayBilling).run()
                }
            }
        }
    }

    /**
     * The init block comes after this property, so startBillingConnection only ever sees a built
     * client.
     */
    val billingClient: BillingClient =
        BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener).enablePendingPurchases()
            .build()

    /**
     * Only these four lists are emptied here. The two history lists are emptied inside their own
     * fetch methods, and only when the query succeeds.
     */
    init {
        BillingState.subProductDetails.clear()
        BillingState.inAppProductDetails.clear()
        BillingState.acknowledgedPurchases.clear()
        BillingState.consumablePurchases.clear()
        startBillingConnection()
    }

    private fun startBillingConnection() {
        // The listener can fire more than once over the client's lifetime: setup, then disconnect,
        // then setup again on each retry.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A non-OK setup result does nothing here: isReady stays as it was and no retry is
                // started.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    retryCount = 0

                    // The order matters: isReady is set only after every product-details query has
                    // returned, and purchases are restored only after that.
                    CoroutineScope(Dispatchers.IO).launch {
                        fetchAllProductDetails()
                        BillingState.isReady = true
                        restorePurchases()
                    }
                }
            }

            // The retry is immediate and recursive through startBillingConnection. After the 10th
            // consecutive disconnect no further attempt is made until a setup succeeds again
            // elsewhere.
            override fun onBillingServiceDisconnected() {
                BillingState.isReady = false
                if (retryCount < 10) {
                    retryCount++
                    startBillingConnection()
                }
            }
        })
    }

    /**
     * Runs the history queries first, then current subscriptions, then current in-app purchases. A
     * coins_premium flag set from history can therefore be set again by the in-app query.
     */
    private suspend fun restorePurchases() {
        fetchPurchases()
        fetchSubPurchasedProducts()
        fetchInAppPurchasedProducts()
    }

    /**
     * Sends one query per id, one after another: all subscription ids first, then all in-app ids.
     * An empty id set sends no query.
     */
    private suspend fun fetchAllProductDetails() {
        BillingState.subIds.forEach {
            fetchSubProductDetails(it)
        }

        BillingState.inAppIds.forEach {
            fetchInAppProductDetails(it)
        }
    }

    /**
     * Asks for details of a single INAPP product. On an OK response it appends the result to
     * BillingState.inAppProductDetails and logs the offer fields; any other response code is
     * dropped without a log.
     */
    private suspend fun fetchInAppProductDetails(productId: String) {
        val products = mutableListOf<QueryProductDetailsParams.Product>()
        products.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )

        val productDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)

        val response = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(productDetailsParams.build())
        }

        if (response.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The list is appended, never replaced. Entries from an earlier successful setup stay
            // until the next construction clears them in init.
            response.productDetailsList?.forEach { productDetails ->
                synchronized(BillingState.inAppProductDetails) {
                    BillingState.inAppProductDetails.add(productDetails)
                }

                productDetails.oneTimePurchaseOfferDetails?.let {
                    Log.d(tag, "fetchProductDetails:formattedPrice ${it.formattedPrice}")
                    Log.d(tag, "fetchProductDetails:priceAmountMicros ${it.priceAmountMicros}")
                    Log.d(tag, "fetchProductDetails:priceCurrencyCode ${it.priceCurrencyCode}")
                }

                // In-app products normally carry one-time offer details. This subscription-offer
                // logging only runs if the library returns subscription offers for the product.
                productDetails.subscriptionOfferDetails?.forEachIndexed { index, it ->
                    Log.d(tag, "fetchProductDetails:basePlanId $index ${it.basePlanId}")
                    Log.d(tag, "fetchProductDetails:offerId $index ${it.offerId}")
                    it.offerTags.forEach {
                        Log.d(tag, "fetchProductDetails:offerTags $index $it")
                    }
                    Log.d(tag, "fetchProductDetails:offerToken $index ${it.offerToken}")
                    it.pricingPhases.pricingPhaseList.forEach {
                        Log.d(tag, "fetchProductDetails:priceAmountMicros $index ${it.priceAmountMicros}")
                        Log.d(tag, "fetchProductDetails:billingCycleCount $index ${it.billingCycleCount}")
                        Log.d(tag, "fetchProductDetails:billingPeriod $index ${it.billingPeriod}")
                        Log.d(tag, "fetchProductDetails:formattedPrice $index ${it.formattedPrice}")
                        Log.d(tag, "fetchProductDetails:priceCurrencyCode $index ${it.priceCurrencyCode}")
                        Log.d(tag, "fetchProductDetails:recurrenceMode $index ${it.recurrenceMode}")
                    }
                }
            }
        }
    }

    /**
     * Rebuilds BillingState.inAppPurchaseHistory from an INAPP history query. Example: with
     * records for coins_premium and another id, both are stored and coinsPremium becomes true.
     */
    private suspend fun fetchInAppPurchaseHistory() {
        val purchaseHistoryParams = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)

        val response = withContext(Dispatchers.IO) {
            billingClient.queryPurchaseHistory(purchaseHistoryParams.build())
        }

        if (response.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The list is cleared only on success, so a failed query keeps the previous history.
            BillingState.inAppPurchaseHistory.clear()

            // A null or empty record list sets coinsPremium to false. A non-empty list with no
            // coins_premium record leaves the flag as it was.
            if (
                response.purchaseHistoryRecordList?.isNotEmpty() == true
            ) {
                response.purchaseHistoryRecordList?.forEach {
                    if (
                        it.products.isNotEmpty()
                    ) {
                        // Only the first product id of a record is checked. Every record is stored
                        // whatever its id.
                        val productId = it.products[0]
                        if (
                            productId == "coins_premium"
                        ) {
                            BillingState.coinsPremium.value = true
                        }
                    }

                    synchronized(BillingState.inAppPurchaseHistory) {
                        BillingState.inAppPurchaseHistory.add(it)
                    }
                }
            } else {
                BillingState.coinsPremium.value = false
            }
        }
    }

    /**
     * Looks for a current coins_premium purchase in the PURCHASED state. Pending purchases are
     * skipped.
     */
    private suspend fun fetchInAppPurchasedProducts() {
        val purchaseQueryParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)

        val response = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(purchaseQueryParams.build())
        }

        if (response.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            response.purchasesList.forEach {
                if (
                    it.products.isNotEmpty()
                    && it.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    val productId = it.products[0]
                    if (
                        productId == "coins_premium"
                    ) {
                        // Consuming the purchase removes it from later owned-purchase queries, so
                        // on success each purchase adds coins once through this path.
                        BillingState.coinsPremium.value = true
                        handleConsumable(it)
                    }
                }

            }
        }
    }

    /**
     * Same flow as fetchInAppProductDetails, but with the SUBS product type; results are appended
     * to BillingState.subProductDetails.
     */
    private suspend fun fetchSubProductDetails(productId: String) {
        val products = mutableListOf<QueryProductDetailsParams.Product>()
        products.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        val productDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)

        val response = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(productDetailsParams.build())
        }

        if (response.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            response.productDetailsList?.forEach { productDetails ->
                synchronized(BillingState.subProductDetails) {
                    BillingState.subProductDetails.add(productDetails)
                }

                productDetails.oneTimePurchaseOfferDetails?.let {
                    Log.d(tag, "fetchProductDetails:formattedPrice ${it.formattedPrice}")
                    Log.d(tag, "fetchProductDetails:priceAmountMicros ${it.priceAmountMicros}")
                    Log.d(tag, "fetchProductDetails:priceCurrencyCode ${it.priceCurrencyCode}")
                }

                productDetails.subscriptionOfferDetails?.forEachIndexed { index, it ->
                    Log.d(tag, "fetchProductDetails:basePlanId $index ${it.basePlanId}")
                    Log.d(tag, "fetchProductDetails:offerId $index ${it.offerId}")
                    it.offerTags.forEach {
                        Log.d(tag, "fetchProductDetails:offerTags $index $it")
                    }
                    Log.d(tag, "fetchProductDetails:offerToken $index ${it.offerToken}")
                    it.pricingPhases.pricingPhaseList.forEach {
                        Log.d(tag, "fetchProductDetails:priceAmountMicros $index ${it.priceAmountMicros}")
                        Log.d(tag, "fetchProductDetails:billingCycleCount $index ${it.billingCycleCount}")
                        Log.d(tag, "fetchProductDetails:billingPeriod $index ${it.billingPeriod}")
                        Log.d(tag, "fetchProductDetails:formattedPrice $index ${it.formattedPrice}")
                        Log.d(tag, "fetchProductDetails:priceCurrencyCode $index ${it.priceCurrencyCode}")
                        Log.d(tag, "fetchProductDetails:recurrenceMode $index ${it.recurrenceMode}")
                    }
                }
            }
        }

    }

    /**
     * Rebuilds BillingState.subPurchaseHistory from a SUBS history query. The list is cleared only
     * on an OK response, and a null record list leaves it empty.
     */
    private suspend fun fetchSubPurchaseHistory() {
        val purchaseHistoryParams = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)

        val response = withContext(Dispatchers.IO) {
            billingClient.queryPurchaseHistory(purchaseHistoryParams.build())
        }

        if (response.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            BillingState.subPurchaseHistory.clear()

            response.purchaseHistoryRecordList?.run {
                if (isNotEmpty()) {
                    this.forEach {

                        synchronized(BillingState.subPurchaseHistory) {
                            BillingState.subPurchaseHistory.add(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Derives the weekly and monthly flags from the owned subscriptions and acknowledges each
     * PURCHASED one.
     */
    private suspend fun fetchSubPurchasedProducts() {
        val purchaseQueryParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)

        val response = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(purchaseQueryParams.build())
        }

        if (response.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Both flags are reset before the scan, so a subscription missing from the response
            // ends up false. A failed query leaves both flags as they were.
            BillingState.weeklyPremium.value = false
            BillingState.monthlyPremium.value = false
            response.purchasesList.forEach {
                if (
                    it.products.isNotEmpty()
                    && it.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    // Inside this block `this` is the purchase time in milliseconds, while `it` is
                    // still the Purchase.
                    with (it.purchaseTime){
                        val systemTime = System.currentTimeMillis()
                        // Only the first product id picks the period. Any other id gets a 1 ms
                        // period and sets no flag below.
                        val period = when (it.products[0]) {
                            "weekly_premium" -> {
                                7.toDuration(DurationUnit.DAYS).inWholeMilliseconds

                            }
                            "monthly_premium" -> {
                                30.toDuration(DurationUnit.DAYS).inWholeMilliseconds
                            }
                            else -> 1L
                        }
                        val timeElapsed = systemTime - this
                        // End of the current period, counting whole periods from the purchase time
                        val subscriptionTimeRemaining = (period - (timeElapsed % period)) + systemTime
                        var subscriptionState = false

                        logTime("subscriptionTimeRemaining", subscriptionTimeRemaining)
                        logTime("systemTime", systemTime)
                        if (
                            subscriptionTimeRemaining > systemTime
                        ) {
                            subscriptionState = true
                            when (it.products[0]) {
                                "weekly_premium" -> {
                                    BillingState.weeklyPremium.value = subscriptionState
                                }
                                "monthly_premium" -> {
                                    BillingState.monthlyPremium.value = subscriptionState
                                }
                                else -> {

                                }
                            }
                        }
                    }

                    // Runs for every PURCHASED subscription, whether or not a premium flag was
                    // set.
                    handlePurchase(it)
                }
            }
        }
    }

    /**
     * Consumes a PURCHASED item. On success it credits coins and records the purchase. It is
     * called from the restore path and from PurchaseUpdateTask.
     */
    private suspend fun handleConsumable(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }

        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        val consumeResult = withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams)
        }

        if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Adds 10 to whatever BillingState.coinBalance() returns at this moment. The read and
            // the write are not done as a single step.
            BillingState.coinCount.value = BillingState.coinBalance() + 10
            Log.d(tag, "COIN handle Consume: ${BillingState.coinBalance()}")
            synchronized(BillingState.consumablePurchases) {
                BillingState.consumablePurchases.add(purchase)
            }
        }
    }

    /**
     * Public so that PurchaseUpdateTask can call it. Purchases that are not PURCHASED, or that
     * Play already marks acknowledged, return without a call.
     */
    suspend fun handlePurchase(purchase: Purchase) {
        if (
            purchase.purchaseState != Purchase.PurchaseState.PURCHASED
            || purchase.isAcknowledged
        ) {
            return
        }
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)

        val result = withContext(Dispatchers.IO) {
            billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
        }

        // acknowledgePurchase returns a BillingResult directly, whereas consumePurchase wraps its
        // result, which is why the code paths differ. A failed acknowledgement is only left out of
        // the list.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            synchronized(BillingState.acknowledgedPurchases) {
                BillingState.acknowledgedPurchases.add(purchase)
            }
        }
    }

    /**
     * Writes the time in milliseconds as day-month-year with a 12-hour clock hour (hh). The
     * "week:" label appears in every message, whatever msg is.
     */
    private fun logTime(msg: String, time: Long){
        Log.d(tag, "$msg -- week: time = ${DateFormat.format("dd-MM-yyyy hh:mm:ss", time)}")
    }

    /**
     * Queries subscription history before in-app history. Each query writes its own list and flag.
     */
    private suspend fun fetchPurchases() {
        fetchSubPurchaseHistory()
        fetchInAppPurchaseHistory()
    }

    /**
     * Handles one purchase from the listener. As a nested class it holds an explicit reference to
     * the billing instance and can call its private handleConsumable.
     */
    class PurchaseUpdateTask(
        private val purchase: Purchase,
        private val billing: GooglePlayBilling
    ) {
        suspend fun run(){
            if (
                purchase.products.isNotEmpty()
                && purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            ) {
                // Sets the flag before the acknowledge or consume call, so it stays true even if
                // that call fails. Product ids not listed here are neither flagged nor
                // acknowledged.
                when (purchase.products[0]) {
                    "weekly_premium" -> {
                        BillingState.weeklyPremium.value = true
                        billing.handlePurchase(purchase)
                    }
                    "monthly_premium" -> {
                        BillingState.monthlyPremium.value = true
                        billing.handlePurchase(purchase)
                    }
                    "coins_premium" -> {
                        BillingState.coinsPremium.value = true
                        billing.handleConsumable(purchase)
                    }
                }
            }
        }
    }
}
