/*
 * Exercises the ProActivity paywall under Robolectric against the app's billing connection. That
 * is either the client MyApp sets up, or a FakeBillingClient put in its place with useFake.
 * BillingState holds purchases, coins and readiness across tests, so resetBillingState runs both
 * before and after each test. open waits for BillingState.isReady before creating the activity,
 * because without ready billing the screen finishes at once. Every click then advances the main
 * looper by a second, so the work the click posts runs before the assertions.
 */
package com.renvomex.magicai.artify.ui.activities.pro

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.BillingState
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.FakeBillingClient
import com.android.billingclient.api.purchase
import com.android.billingclient.api.resetBillingState
import com.android.billingclient.api.subscription
import com.android.billingclient.api.useFake
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.core.MyApp
import com.renvomex.magicai.artify.ui.fragments.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProActivityTest {
    /**
     * The application is cast to MyApp to reach googlePlayBilling.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApp

    /** Before too: an earlier test's store connection may have left billing ready. */
    @Before @After
    fun unpaid() = resetBillingState()

    /** Opens the screen once the app's store connection (the stand-in, or [fake] in its place) has loaded the products. */
    private fun open(fake: FakeBillingClient? = null): ProActivity {
        // The fake is swapped in before the readiness wait, so readiness reflects the fake's
        // products.
        fake?.let { useFake(app.googlePlayBilling, it) }
        // waitFor fails the test if billing is not ready within 10 s.
        waitFor { BillingState.isReady }
        return Robolectric.buildActivity(ProActivity::class.java).setup().get()
    }

    private fun ProActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun ProActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun withoutReadyBillingTheScreenClosesAndNobodyIsPaid() {
        // Without open(), billing is not ready after the reset, so the activity is already
        // finishing when setup returns.
        assertTrue(Robolectric.buildActivity(ProActivity::class.java).setup().get().isFinishing)
        assertFalse(BillingState.isPremium())
    }

    @Test
    fun theStorePlansShowAndAChosenPlanContinuesToAnUnpaidEnd() {
        // The balance is captured first, so the test can check that the unpaid flow leaves the
        // coins unchanged.
        val coins = BillingState.coinBalance()
        val activity = open()
        // Prices are read in the order weekly, monthly, coins, as loaded from the app's own
        // client.
        assertEquals(listOf("$2.99", "$7.99", "$4.99"), listOf(R.id.weekSubPrice, R.id.monthlySubPrice, R.id.coinsSubPrice).map { activity.text(it) })
        activity.click(R.id.weeklySubContainer)
        // The chosen plan is tinted orange1 and the others go back to gray5.
        assertEquals(activity.getColor(R.color.orange1), activity.findViewById<ConstraintLayout>(R.id.weeklySub).backgroundTintList!!.defaultColor)
        assertEquals(activity.getColor(R.color.gray5), activity.findViewById<ConstraintLayout>(R.id.monthlySub).backgroundTintList!!.defaultColor)
        assertEquals(activity.getString(R.string.continue_with_week), activity.text(R.id.continueText))
        activity.click(R.id.continuePurchaseBtn)
        // The continue flow with the app's client ends without a premium state or new coins.
        assertFalse(BillingState.isPremium())
        assertEquals(coins, BillingState.coinBalance())
    }

    @Test
    fun continueToastsWhatStopsThePurchase() {
        // The fake offers only the two subscriptions and no coins product, and launchCode ERROR
        // makes every launch fail.
        val fake = FakeBillingClient(
            listOf(subscription("weekly_premium", "€1.99"), subscription("monthly_premium", "€4.99")),
            launchCode = BillingResponseCode.ERROR,
        )
        val activity = open(fake)
        // With no plan clicked, monthly is the one the continue button names.
        assertEquals(activity.getString(R.string.continue_with_month), activity.text(R.id.continueText))
        // Adding an acknowledged monthly purchase makes continue toast instead of launching;
        // fake.launched holding only weekly below confirms that no monthly launch happened.
        BillingState.acknowledgedPurchases += purchase("monthly_premium", "m")
        activity.click(R.id.continuePurchaseBtn)
        assertEquals("Already Purchased!", ShadowToast.getTextOfLatestToast())
        activity.click(R.id.weeklySubContainer)
        activity.click(R.id.continuePurchaseBtn)
        assertEquals(listOf("weekly_premium"), fake.launched)
        assertEquals("Billing Launch Failed", ShadowToast.getTextOfLatestToast())
        activity.click(R.id.coinsSubContainer)
        assertEquals(activity.getString(R.string.continue_with_coins), activity.text(R.id.continueText))
        activity.click(R.id.continuePurchaseBtn)
        // The coins product is absent from the fake, so continue toasts that the SKU is not valid.
        assertEquals("SKU not valid", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun policyAndTermsOpenTheBrowserAndCloseFinishes() {
        val activity = open()
        activity.click(R.id.privacyPolicy)
        // nextStartedActivity takes the intent off the queue, so the next check sees the terms
        // intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        activity.click(R.id.termOfUse)
        assertEquals("https://terms.example/terms-of-use", shadowOf(activity).nextStartedActivity.dataString)
        activity.click(R.id.closeBtn)
        assertTrue(activity.isFinishing)
    }
}
