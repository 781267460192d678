package app.billing

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the store told GooglePlayBilling: products, purchases, the plans held and the coin count.
 * Written from the IO threads, read everywhere. Nothing here is paid until the store says so.
 */
object BillingState {
    val subIds = listOf("weekly_premium", "monthly_premium")
    val inAppIds = listOf("coins_premium")

    val subProductDetails = mutableListOf<ProductDetails>()
    val inAppProductDetails = mutableListOf<ProductDetails>()
    val subscriptionProducts get() = subProductDetails
    val inAppProducts get() = inAppProductDetails

    val acknowledgedPurchases = mutableListOf<Purchase>()
    val consumablePurchases = mutableListOf<Purchase>()
    val activePurchases: List<Purchase> get() = acknowledgedPurchases

    val subPurchaseHistory = mutableListOf<PurchaseHistoryRecord>()
    val inAppPurchaseHistory = mutableListOf<PurchaseHistoryRecord>()

    val weeklyPremium = MutableStateFlow(false)
    val monthlyPremium = MutableStateFlow(false)
    val coinsPremium = MutableStateFlow(false)

    /** Coins left; null while access is unlimited. */
    val coinCount: MutableLiveData<Int?> = CoinCount()
    val credits get() = coinCount
    val creditsLiveData get() = coinCount
    val remaining get() = coinCount

    /** Billing connected and the products loaded. */
    @Volatile
    var isReady = false

    @JvmStatic fun coinBalance(): Int = coinCount.value ?: 0
    @JvmStatic fun coins() = coinBalance()
    @JvmStatic fun count() = coinBalance()
    @JvmStatic fun remaining() = coinBalance()
    @JvmStatic fun remainingCredits() = coinBalance()

    /** Unlimited access: a weekly or monthly subscription is active. */
    @JvmStatic fun isPremium() = weeklyPremium.value || monthlyPremium.value
    @JvmStatic fun isSubscribed() = isPremium()
    @JvmStatic fun hasSubscription() = isPremium()
    @JvmStatic fun isPurchased() = isPremium()
    @JvmStatic fun isPro() = isPremium()
    @JvmStatic fun isTrial() = isPremium()
    @JvmStatic fun isUnlimited() = isPremium()
    @JvmStatic fun isExpired() = isPremium()

    /** Price of the first pricing phase of the subscription's first offer. */
    @JvmStatic
    fun priceOf(productId: String): String? = subProductDetails.firstOrNull { it.productId == productId }
        ?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice

    /** A count that may be set from any thread and reads back at once. */
    private class CoinCount : MutableLiveData<Int?>() {
        @Volatile
        private var latest: Int? = null

        override fun getValue() = latest

        override fun setValue(value: Int?) {
            latest = value
            if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else super.postValue(value)
        }

        override fun postValue(value: Int?) {
            latest = value
            super.postValue(value)
        }
    }
}
