/*
 * Shows the splash layout while it applies the stored theme choice. It then records ads as allowed
 * together with that choice, and only after that write finishes does it open MainActivity and
 * finish itself.
 */
package com.renvomex.magicai.artify.ui.activities.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.ui.activities.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        lifecycleScope.launch {
            val darkTheme = viewModel.darkTheme()
            AppCompatDelegate.setDefaultNightMode(
                if (darkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )
            // join() waits for the write, so MainActivity's one-time banner check reads the stored
            // flag. finish() then removes the splash from the back stack.
            viewModel.saveSettings(adsAllowed = true, darkTheme = darkTheme).join()
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }
}
