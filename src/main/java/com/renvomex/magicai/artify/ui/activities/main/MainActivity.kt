/*
 * Sets up the main screen. It inflates the binding, reads the stored dark-theme choice into the
 * drawer item, and follows the ads-allowed flag, copying it into AdConfig and asking MyApp for the
 * start ad whenever the flag is on. It then has the activity-scoped MainViewModel fetch styles and
 * Remote Config, and loads the banner. Drawer taps lead to navigation, the Pro screen, the theme
 * switch or external pages, and each tap that isn't navigation is logged first.
 */
package com.renvomex.magicai.artify.ui.activities.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.ads.AdViewHolder
import app.ads.AdViewListener
import app.config.AdConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.ads.AppHelpers
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.core.MyApp
import com.renvomex.magicai.artify.repository.datastore.AllowAdsFlow
import com.renvomex.magicai.artify.repository.datastore.ArtifyDataStore
import com.renvomex.magicai.artify.repository.datastore.DarkThemeFlow
import com.renvomex.magicai.artify.ui.activities.pro.ProActivity
import common.openUrl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ui.binding.MainActivityBinding
import javax.inject.Inject

/** The single-activity host of the navigation graph, with the navigation drawer. */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var artifyDataStore: ArtifyDataStore

    @JvmField
    var binding: MainActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MainActivityBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // This one preferences flow feeds the theme read, the ads collector and the banner. Each
        // first() or collect starts its own read of it.
        val data = artifyDataStore.getDataStore(applicationContext).data
        val darkMode = binding.navigationView.menu.findItem(R.id.drawerDarkMode)
        // first() reads the stored value only once. After that, the item changes only through
        // setDarkTheme, which ticks it directly.
        lifecycleScope.launch { darkMode.isChecked = DarkThemeFlow(data).first() }
        lifecycleScope.launch {
            // Collects for the activity's lifetime, so AdConfig.adsEnabled follows every change.
            // loadStartAd returns early after its first call, so repeated true values do not load
            // another ad.
            AllowAdsFlow(data).collect {
                AdConfig.adsEnabled = it
                if (it) (application as MyApp).loadStartAd(this@MainActivity)
            }
        }
        // Scoped to this activity: it is the same instance the fragments get through
        // activityViewModels().
        val viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        viewModel.fetchStyles()
        viewModel.fetchRemoteConfig()
        loadBanner(AllowAdsFlow(data))
        binding.navigationView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.drawerGenerations -> findNavController(R.id.navHostFragment).navigate(R.id.myGenerationFragment)
                R.id.drawerImageRemix -> findNavController(R.id.navHostFragment).navigate(R.id.imageToImageFragment)
                R.id.drawerPro -> {
                    AppHelpers.logEvent(application, "drawer_pro_btn_click", null, null)
                    startActivity(Intent(this, ProActivity::class.java))
                }
                // item.isChecked still holds the old state here, so its negation is the new
                // choice; for example, a checked item turns the dark theme off.
                R.id.drawerDarkMode -> {
                    AppHelpers.logEvent(application, "drawer_dark_mode_btn_click", "dark_mode_value", (!item.isChecked).toString())
                    setDarkTheme(!item.isChecked)
                }
                R.id.drawerFaqs -> {
                    AppHelpers.logEvent(application, "drawer_faqs_btn_click", null, null)
                    openUrl("https://faq.example/faqs")
                }
                R.id.drawerTermsOfUse -> {
                    AppHelpers.logEvent(application, "drawer_term_of_use_btn_click", null, null)
                    openUrl("https://terms.example/terms-of-use")
                }
                R.id.drawerPrivacyPolicy -> {
                    AppHelpers.logEvent(application, "drawer_privacy_policy_btn_click", null, null)
                    openUrl("https://policy.example/privacy-policy")
                }
                R.id.drawerCommunityGuidelines -> {
                    AppHelpers.logEvent(application, "drawer_community_guideline_btn_click", null, null)
                    openUrl("https://community.example/community-guidelines")
                }
            }
            // Every tap closes the drawer, and returning true shows the tapped item as selected.
            binding.drawerLayout.close()
            true
        }
    }

    /** The banner in the banner area: a shimmer while it loads, gone when it fails or ads are off. */
    private fun loadBanner(allowAds: AllowAdsFlow) {
        val banner = AdViewHolder()
        // The ad unit id must be set before loadAd is called.
        banner.adView = AdView(this).apply { adUnitId = getString(R.string.admob_banner_ad_id) }
        val listener = AdViewListener(findViewById(R.id.adBottom), findViewById(R.id.adFrame), findViewById(R.id.adShimmer), banner.adView)
        banner.adView.adListener = listener
        lifecycleScope.launch {
            // The flag is read once. When ads are off, the listener's failure path runs by hand,
            // so the banner area is handled exactly as after a failed load.
            if (allowAds.first()) banner.adView.loadAd(AdRequest.Builder().build())
            else listener.onAdFailedToLoad(LoadAdError(0, "Ads are off.", "com.google.android.gms.ads"))
        }
    }

    private fun setDarkTheme(darkTheme: Boolean) {
        // The menu item changes at once. The choice is stored before the night mode is set,
        // because setDefaultNightMode can recreate the activity.
        binding?.navigationView?.menu?.findItem(R.id.drawerDarkMode)?.isChecked = darkTheme
        lifecycleScope.launch {
            artifyDataStore.writeDarkTheme(darkTheme)
            AppCompatDelegate.setDefaultNightMode(
                if (darkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }
}
