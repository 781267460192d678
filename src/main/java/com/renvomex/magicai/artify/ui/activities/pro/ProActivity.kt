/*
 * Shows a paywall screen where the user picks a weekly or monthly subscription or a one-time coins
 * product, then starts a Google Play billing flow for it. onCreate inflates the binding and calls
 * initViews, which starts an endless auto-scroll, fills the price labels from BillingState when
 * billing is ready, and wires the listeners. A tap on a plan container goes through setSelected,
 * which repaints the three plan cards and stores the chosen PurchasePlan in
 * googlePlayBillingPurchaseType. The continue button reads that field to pick the product list and
 * build BillingFlowParams. If BillingState is not ready when the listeners are set, the activity
 * finishes at once, and the scroll is driven by SmoothScrollRunnable, which reads and writes this
 * class's scroll fields and calls interpolate.
 */
package com.renvomex.magicai.artify.ui.activities.pro

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import base.BaseActivity
import app.billing.BillingState
import billing.PurchasePlan
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.android.gms.internal.ads.AppHelpers
import com.google.android.material.textview.MaterialTextView
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.core.MyApp
import databinding.ActivityProBinding
import common.openUrl
import common.setSafeOnClickListener
import common.showToast

@Keep
class ProActivity : BaseActivity() {

    /**
     * Names the three cards on the screen; setSelected maps each value to the matching
     * PurchasePlan.
     */
    @Keep
    enum class PurchaseType { WEEKLY, MONTHLY, COINS }
    /**
     * Continue buys this plan; it is highlighted at start and changed by a tap on a plan container.
     */
    private var googlePlayBillingPurchaseType: PurchasePlan = PurchasePlan.MONTHLY
    /**
     * Target of the legs that scroll back; SmoothScrollRunnable reads it when scrollToMax is
     * false.
     */
    internal var minScrollValue: Int = 0
    /**
     * Target of the first leg started from initViews and of every leg chosen while scrollToMax is
     * true.
     */
    internal val maxScrollValue = 1197

    /**
     * Wires the plan cards, the continue button and the policy links; when billing is not ready it
     * finishes the activity instead of wiring continue.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners(binding: ActivityProBinding) {
        // Consume touches so the user cannot scroll manually
        binding.scrollView.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            true
        }
        with(binding) {
            closeBtn.setSafeOnClickListener{
                AppHelpers.logEvent(application, "pro_close_btn_click", null, null)
                finish() }
            // Unlike the two subscription cards, this tap logs no event before changing the
            // selection.
            coinsSubContainer.setSafeOnClickListener { setSelected(binding,PurchaseType.COINS)  }
            weeklySubContainer.setSafeOnClickListener {
                AppHelpers.logEvent(application, "pro_weekly_btn_click", null, null)
                setSelected(binding, PurchaseType.WEEKLY) }
            monthlySubContainer.setSafeOnClickListener {
                AppHelpers.logEvent(application, "pro_monthly_btn_click", null, null)
                setSelected(binding, PurchaseType.MONTHLY) }
        }
        // The check runs once, here; if billing becomes ready later, the screen is already
        // finishing.
        if(BillingState.isReady){
            // The label lets each guard below leave only this click handler, not initListeners.
            binding.continuePurchaseBtn.setSafeOnClickListener billingClick@{
                when(googlePlayBillingPurchaseType){
                    PurchasePlan.WEEKLY, PurchasePlan.MONTHLY -> {

                        AppHelpers.logEvent(
                            application,
                            "pro_continue_btn_click",
                            "package_selected_value",
                            googlePlayBillingPurchaseType.sku
                        )


                        val billingManager = (application as MyApp)
                            .googlePlayBilling
                        val sku = googlePlayBillingPurchaseType.sku
                        // A null result means the subscription list holds no product with this id,
                        // for example when it has not been loaded.
                        val productDetails: ProductDetails? = BillingState.subscriptionProducts.find { it.productId==sku }
                        val context  = billingManager.context
                        if (productDetails==null){ showToast(context,"SKU not valid"); return@billingClick }
                        // Stops the flow when any active purchase already lists this product id.
                        if(BillingState.activePurchases.any { p-> p.products.contains(sku) }){ showToast(context,"Already Purchased!"); return@billingClick }
                        // Takes the first subscription offer; the token stays null when the list
                        // is empty or the product is not a subscription.
                        val offerToken = productDetails.subscriptionOfferDetails?.let {
                            if(it.isNotEmpty() && productDetails.productType==BillingClient.ProductType.SUBS)
                                it[0].offerToken
                            else null
                        }
                        val builder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                        if(offerToken!=null && productDetails.productType==BillingClient.ProductType.SUBS){
                            builder.setOfferToken(offerToken)
                        }
                        val productDetailsParamsList = listOf(builder.build())
                        val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()
                        // Any exception from launchBillingFlow is dropped silently; only a
                        // response code other than OK shows a toast, and the purchase result
                        // itself is not read here.
                        try {
                            val billingResult = billingManager.billingClient.launchBillingFlow(this@ProActivity, billingFlowParams)
                            if(billingResult.responseCode!=BillingClient.BillingResponseCode.OK)
                                showToast(context,"Billing Launch Failed")
                        }catch (_:Exception){}
                    }

                    // The one-time coins product is searched in the in-app list and gets no offer
                    // token, since such products carry no subscription offers.
                    PurchasePlan.COINS -> {
                        val billingManager = (application as MyApp)
                            .googlePlayBilling
                        val sku = googlePlayBillingPurchaseType.sku
                        val productDetails: ProductDetails? = BillingState.inAppProducts.find { it.productId==sku }
                        val context  = billingManager.context
                        if (productDetails==null){ showToast(context,"SKU not valid"); return@billingClick }

                        val productDetailsParamsList = listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                        )

                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()

                        try {
                            val billingResult = billingManager.billingClient.launchBillingFlow(this@ProActivity, billingFlowParams)
                            if(billingResult.responseCode!=BillingClient.BillingResponseCode.OK)
                                showToast(context,"Billing Launch Failed")
                        }catch (_:Exception){}
                    }
                }
            }
        }else{
            finish()
        }

        binding.privacyPolicy.setSafeOnClickListener {
            AppHelpers.logEvent(application, "pro_privacy_policy_btn_click", null, null)
            openUrl("https://policy.example/privacy-policy")
        }
        binding.termOfUse.setSafeOnClickListener {
            AppHelpers.logEvent(application, "pro_term_of_use_btn_click", null, null)
            openUrl("https://terms.example/terms-of-use")
        }
    }

    /**
     * Inflated on first access, which is setContentView in onCreate, so the same binding is passed
     * to every init method.
     */
    private val binding by lazy { ActivityProBinding.inflate(layoutInflater) }
    /**
     * Chooses the target of the next leg; SmoothScrollRunnable flips it each time a leg ends.
     */
    internal var scrollToMax = true
    /**
     * Order matters: the scroll starts first, prices are filled only when billing is ready, and
     * initListeners runs last so it can finish the screen when billing is not ready.
     */
    private fun initViews(binding: ActivityProBinding) {
        // The auto-scroll starts before the billing check; it stops once the screen finishes.
        binding.scrollView.smoothScrollToPosition(maxScrollValue)

        if (BillingState.isReady) {
            initProViews(binding)
        }
        initListeners(binding)
    }

    /**
     * A missing price uses INVISIBLE rather than GONE, so the card keeps its layout space while
     * the text is hidden.
     */
    private fun initProViews(binding: ActivityProBinding) {

        // Weekly subscription
        BillingState.priceOf("weekly_premium")?.let { priceText ->
            binding.weekSubPrice.text = priceText
            binding.weekSubPrice.visibility = View.VISIBLE
        } ?: run {
            binding.weekSubPrice.visibility = View.INVISIBLE
        }

        // Monthly subscription
        BillingState.priceOf("monthly_premium")?.let { priceText ->
            binding.monthlySubPrice.text = priceText
            binding.monthlySubPrice.visibility = View.VISIBLE
        } ?: run {
            binding.monthlySubPrice.visibility = View.INVISIBLE
        }

        // One-time purchase
        val oneTimePrice = BillingState.inAppProducts.firstOrNull {
            product ->
                product.productId=="coins_premium"
        }?.oneTimePurchaseOfferDetails?.formattedPrice

        oneTimePrice?.let {
            binding.coinsSubPrice.visibility = View.VISIBLE
            binding.coinsSubPrice.text = it
        } ?: run {
            binding.coinsSubPrice.visibility = View.INVISIBLE
        }
        // Highlights the default card and sets googlePlayBillingPurchaseType to MONTHLY again,
        // matching its initial value; when billing is not ready this call never runs.
        setSelected(binding, PurchaseType.MONTHLY)
    }

    /**
     * The open event is logged before initViews, so it is recorded even when the screen then
     * finishes because billing is not ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AppHelpers.logEvent(application, "pro_screen", null, null)
        initViews(binding)
    }

    /**
     * The three color overloads resolve a color resource against this activity and apply it as a
     * background tint, a text color or an image color filter.
     */
    private fun ConstraintLayout.color(@ColorRes color: Int) {
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@ProActivity, color))
    }

    private fun MaterialTextView.color(@ColorRes color: Int) {
        setTextColor(ContextCompat.getColor(this@ProActivity, color))
    }

    private fun AppCompatImageView.color(@ColorRes color: Int) {
        setColorFilter(ContextCompat.getColor(this@ProActivity, color))
    }

    /**
     * Each branch paints the chosen card orange with a white check, title and price, grays the
     * other two, sets the continue label and stores the PurchasePlan the continue handler reads.
     * Choosing COINS disables weeklyBtn, monthlyBtn and coinsBtn; the other two choices enable all
     * three, and the click listeners sit on the sub containers, not on these buttons.
     */
    private fun setSelected(binding: ActivityProBinding, purchaseType: PurchaseType) {
        when (purchaseType) {
            PurchaseType.WEEKLY -> {
                binding.weeklySub.color(R.color.orange1)
                binding.weekCheck.setImageResource(R.drawable.ic_selected)
                binding.weekCheck.color(R.color.white)
                binding.weekTitle.color(R.color.white)
                binding.weekSubPrice.color(R.color.white)

                binding.monthlySub.color(R.color.gray5)
                binding.monthlyCheck.setImageResource(R.drawable.ic_circle_grey)
                binding.monthlyCheck.color(R.color.gray4)
                binding.monthlyTitle.color(R.color.gray4)
                binding.monthlySubPrice.color(R.color.gray4)

                binding.coinsSub.color(R.color.gray5)
                binding.coinsCheck.setImageResource(R.drawable.ic_circle_grey)
                binding.coinsCheck.color(R.color.gray4)
                binding.coinsTitle.color(R.color.gray4)
                binding.coinsSubPrice.color(R.color.gray4)

                binding.continueText.text = getString(R.string.continue_with_week)
                binding.weeklyBtn.isEnabled = true
                binding.monthlyBtn.isEnabled = true
                binding.coinsBtn.isEnabled = true

                googlePlayBillingPurchaseType = PurchasePlan.WEEKLY
            }
            PurchaseType.MONTHLY -> {
                binding.weeklySub.color(R.color.gray5)
                binding.weekCheck.setImageResource(R.drawable.ic_circle_grey)
                binding.weekCheck.color(R.color.gray4)
                binding.weekTitle.color(R.color.gray4)
                binding.weekSubPrice.color(R.color.gray4)

                binding.monthlySub.color(R.color.orange1)
                binding.monthlyCheck.setImageResource(R.drawable.ic_selected)
                binding.monthlyCheck.color(R.color.white)
                binding.monthlyTitle.color(R.color.white)
                binding.monthlySubPrice.color(R.color.white)

                binding.coinsSub.color(R.color.gray5)
                binding.coinsCheck.setImageResource(R.drawable.ic_circle_grey)
                binding.coinsCheck.color(R.color.gray4)
                binding.coinsTitle.color(R.color.gray4)
                binding.coinsSubPrice.color(R.color.gray4)

                binding.continueText.text = getString(R.string.continue_with_month)
                binding.weeklyBtn.isEnabled = true
                binding.monthlyBtn.isEnabled = true
                binding.coinsBtn.isEnabled = true

                googlePlayBillingPurchaseType = PurchasePlan.MONTHLY
            }
            PurchaseType.COINS -> {
                binding.weeklySub.color(R.color.gray5)
                binding.weekCheck.setImageResource(R.drawable.ic_circle_grey)
                binding.weekCheck.color(R.color.gray4)
                binding.weekTitle.color(R.color.gray4)
                binding.weekSubPrice.color(R.color.gray4)

                binding.monthlySub.color(R.color.gray5)
                binding.monthlyCheck.setImageResource(R.drawable.ic_circle_grey)
                binding.monthlyCheck.color(R.color.gray4)
                binding.monthlyTitle.color(R.color.gray4)
                binding.monthlySubPrice.color(R.color.gray4)

                binding.coinsSub.color(R.color.orange1)
                binding.coinsCheck.setImageResource(R.drawable.ic_selected)
                binding.coinsCheck.color(R.color.white)
                binding.coinsTitle.color(R.color.white)
                binding.coinsSubPrice.color(R.color.white)

                binding.continueText.text = getString(R.string.continue_with_coins)
                binding.weeklyBtn.isEnabled = false
                binding.monthlyBtn.isEnabled = false
                binding.coinsBtn.isEnabled = false

                googlePlayBillingPurchaseType = PurchasePlan.COINS
            }
        }
    }

    /**
     * Linear blend truncated toward zero; with start 0, end 1197 and fraction 0.5 it computes 0 +
     * 1197 × 0.5 = 598.5 and returns 598.
     */
    internal fun interpolate(start: Int, end: Int, fraction: Float): Int {
        return (start + (end - start) * fraction).toInt()
    }


    /**
     * This reads the current scrollX as the start and posts the first frame on the main looper.
     * When a leg finishes, its runnable calls this again, so the single call from initViews keeps
     * the view moving back and forth until the screen finishes.
     */
    internal fun ScrollView.smoothScrollToPosition(targetX: Int) {
        // A main-looper handler makes every frame run on the UI thread, where the view may be
        // scrolled.
        val handler = Handler(Looper.getMainLooper())
        val startTime = System.currentTimeMillis()
        val startX = this.scrollX
        val endX = targetX
        // Gap between reposted frames; the leg length itself is fixed at 5000 ms inside the
        // runnable.
        val delay = 16L // Approximately 60 frames per second

        // The runnable gets this activity so it can stop once the screen is finishing or
        // destroyed, call interpolate and read the scroll fields.
        handler.post(SmoothScrollRunnable(startTime, this@ProActivity, startX, endX, this, handler, delay))
    }
}
