package com.renvomex.magicai.artify.ui.activities.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvomex.magicai.artify.repository.datastore.ArtifyDataStore
import com.renvomex.magicai.artify.repository.datastore.DarkThemeFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import splash.AdsAllowedUpdateCoroutine
import splash.DarkThemeCoroutine
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(val artifyDataStore: ArtifyDataStore) : ViewModel() {

    /** The stored dark-theme choice (on until one is stored). */
    suspend fun darkTheme(): Boolean =
        DarkThemeFlow(artifyDataStore.getDataStore(artifyDataStore.context.applicationContext).data).first()

    /** Stores whether ads are allowed and the dark-theme choice in the artify_app preferences. */
    fun saveSettings(adsAllowed: Boolean, darkTheme: Boolean): Job = viewModelScope.launch {
        AdsAllowedUpdateCoroutine(this@SplashViewModel, adsAllowed)()
        DarkThemeCoroutine(this@SplashViewModel, darkTheme)()
    }
}
