package com.renvomex.magicai.artify.ui.activities.pro

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.BillingState
import com.android.billingclient.api.FakeBillingClient
import com.android.billingclient.api.coinPack
import com.android.billingclient.api.purchase
import com.android.billingclient.api.resetBillingState
import com.android.billingclient.api.subscription
import com.android.billingclient.api.useFake
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.core.MyApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
    private val app get() = RuntimeEnvironment.getApplication() as MyApp

    @After
    fun unpaid() = resetBillingState()

    /** Opens the screen with the products a store would have given. */
    private fun open(fake: FakeBillingClient? = FakeBillingClient()): ProActivity {
        fake?.let { useFake(app.googlePlayBilling, it) }
        BillingState.subProductDetails += listOf(subscription("weekly_premium", "€1.99"), subscription("monthly_premium", "€4.99"))
        BillingState.isReady = true
        return Robolectric.buildActivity(ProActivity::class.java).setup().get()
    }

    private fun ProActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun ProActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun withoutReadyBillingTheScreenClosesAndNobodyIsPaid() {
        assertTrue(Robolectric.buildActivity(ProActivity::class.java).setup().get().isFinishing)
        assertFalse(BillingState.isReady)
        assertFalse(BillingState.isPremium())
    }

    @Test
    fun choosingAPlanHighlightsItAndContinueAsksForItsFlow() {
        val fake = FakeBillingClient()
        val activity = open(fake)
        assertEquals("€1.99", activity.text(R.id.weekSubPrice))
        activity.click(R.id.weeklySubContainer)
        assertEquals(activity.getColor(R.color.orange1), activity.findViewById<ConstraintLayout>(R.id.weeklySub).backgroundTintList!!.defaultColor)
        assertEquals(activity.getColor(R.color.gray5), activity.findViewById<ConstraintLayout>(R.id.monthlySub).backgroundTintList!!.defaultColor)
        assertEquals(activity.getString(R.string.continue_with_week), activity.text(R.id.continueText))
        activity.click(R.id.continuePurchaseBtn)
        assertEquals(listOf("weekly_premium"), fake.launched)
    }

    @Test
    fun continueToastsWhatStopsThePurchase() {
        val activity = open()
        assertEquals(activity.getString(R.string.continue_with_month), activity.text(R.id.continueText))
        BillingState.acknowledgedPurchases += purchase("monthly_premium", "m")
        activity.click(R.id.continuePurchaseBtn)
        assertEquals("Already Purchased!", ShadowToast.getTextOfLatestToast())
        activity.click(R.id.coinsSubContainer)
        assertEquals(activity.getString(R.string.continue_with_coins), activity.text(R.id.continueText))
        activity.click(R.id.continuePurchaseBtn)
        assertEquals("SKU not valid", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theUnconnectedStoreFailsTheLaunch() {
        val activity = open(null)
        BillingState.inAppProductDetails += coinPack("€0.99")
        activity.click(R.id.coinsSubContainer)
        activity.click(R.id.continuePurchaseBtn)
        assertEquals("Billing Launch Failed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun policyAndTermsOpenTheBrowserAndCloseFinishes() {
        val activity = open()
        activity.click(R.id.privacyPolicy)
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        activity.click(R.id.termOfUse)
        assertEquals("https://terms.example/terms-of-use", shadowOf(activity).nextStartedActivity.dataString)
        activity.click(R.id.closeBtn)
        assertTrue(activity.isFinishing)
    }
}
