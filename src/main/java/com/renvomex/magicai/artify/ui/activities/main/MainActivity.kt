package com.renvomex.magicai.artify.ui.activities.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import app.config.AdConfig
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.repository.datastore.AllowAdsFlow
import com.renvomex.magicai.artify.repository.datastore.ArtifyDataStore
import com.renvomex.magicai.artify.repository.datastore.DarkThemeFlow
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
        val data = artifyDataStore.getDataStore(applicationContext).data
        val darkMode = binding.navigationView.menu.findItem(R.id.drawerDarkMode)
        lifecycleScope.launch { darkMode.isChecked = DarkThemeFlow(data).first() }
        lifecycleScope.launch { AllowAdsFlow(data).collect { AdConfig.adsEnabled = it } }
        binding.navigationView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.drawerDarkMode -> setDarkTheme(!item.isChecked)
                R.id.drawerFaqs -> openUrl("https://faq.example/faqs")
                R.id.drawerTermsOfUse -> openUrl("https://terms.example/terms-of-use")
                R.id.drawerPrivacyPolicy -> openUrl("https://policy.example/privacy-policy")
                R.id.drawerCommunityGuidelines -> openUrl("https://community.example/guidelines")
            }
            binding.drawerLayout.close()
            true
        }
    }

    private fun setDarkTheme(darkTheme: Boolean) {
        binding?.navigationView?.menu?.findItem(R.id.drawerDarkMode)?.isChecked = darkTheme
        lifecycleScope.launch {
            artifyDataStore.writeDarkTheme(darkTheme)
            AppCompatDelegate.setDefaultNightMode(
                if (darkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
