/*
 * Robolectric tests of the app's billing object. A fake client replaces the real one in the
 * application's instance and returns preset products and purchases. Results are read from the
 * global BillingState: readiness, prices, premium flags and the coin balance. Acknowledged and
 * consumed purchase tokens are recorded by the fake.
 */
package app.billing

import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.FakeBillingClient
import com.android.billingclient.api.coinPack
import com.android.billingclient.api.purchase
import com.android.billingclient.api.resetBillingState
import com.android.billingclient.api.subscription
import com.android.billingclient.api.useFake
import com.renvomex.magicai.artify.core.MyApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GooglePlayBillingTest {
    /**
     * The billing object comes from the running Robolectric application, so every test shares it
     * and its state.
     */
    private val billing get() = (RuntimeEnvironment.getApplication() as MyApp).googlePlayBilling

    /**
     * BillingState is global, so it is reset after each test so that coins and premium flags do
     * not carry over.
     */
    @After
    fun unpaid() = resetBillingState()

    @Test
    fun connectingLoadsProductsAndRestoresPurchases() {
        val fake = FakeBillingClient(
            listOf(subscription("weekly_premium", "€1.99"), coinPack("€0.99")),
            subs = listOf(purchase("weekly_premium", "w")),
            inApp = listOf(purchase("coins_premium", "c")),
        )
        // Swapping in the fake starts the connection, which completes asynchronously.
        useFake(billing, fake)
        // Polls for up to 10 seconds, draining the main looper each time, until restoring the coin
        // purchase has credited coins. A coin balance above zero marks the end of the restore.
        val deadline = System.currentTimeMillis() + 10_000
        while (BillingState.coinBalance() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(BillingState.isReady)
        assertEquals("€1.99", BillingState.priceOf("weekly_premium"))
        assertEquals("€0.99", BillingState.inAppProducts.single().oneTimePurchaseOfferDetails!!.formattedPrice)
        assertTrue(BillingState.weeklyPremium.value)
        // The restored subscription is acknowledged, not consumed, while the restored coin pack is
        // consumed.
        assertEquals(listOf("w"), fake.acknowledged)
        assertEquals(listOf("c"), fake.consumed)
        // One consumed coin pack credits 10 coins.
        assertEquals(10, BillingState.coinBalance())
    }

    @Test
    fun purchasesAreAcknowledgedOrConsumedForTenCoins() = runBlocking {
        val fake = FakeBillingClient()
        useFake(billing, fake)
        GooglePlayBilling.PurchaseUpdateTask(purchase("monthly_premium", "m"), billing).run()
        // Already acknowledged, so it is not acknowledged again: only "m" is expected in the list.
        GooglePlayBilling.PurchaseUpdateTask(purchase("monthly_premium", "done", acknowledged = true), billing).run()
        assertEquals(listOf("m"), fake.acknowledged)
        assertTrue(BillingState.isSubscribed())

        GooglePlayBilling.PurchaseUpdateTask(purchase("coins_premium", "c1"), billing).run()
        GooglePlayBilling.PurchaseUpdateTask(purchase("coins_premium", "c2"), billing).run()
        // The third consume is still attempted, as the consumed list shows, but its failure code
        // adds no coins.
        fake.consumeCode = BillingResponseCode.ERROR
        GooglePlayBilling.PurchaseUpdateTask(purchase("coins_premium", "c3"), billing).run()
        assertEquals(listOf("c1", "c2", "c3"), fake.consumed)
        // Worked total: c1 and c2 give 10 each, 20 in all, and c3 adds nothing.
        assertEquals(20, BillingState.coinBalance())
    }
}
