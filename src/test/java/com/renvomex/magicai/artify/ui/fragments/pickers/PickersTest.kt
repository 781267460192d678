/*
 * Robolectric tests for the model, style and old-prompt pickers opened from home. A lazily started
 * MainActivity supplies the HomeFragment. pick taps a card on home, polls the picker's
 * RecyclerView until the wanted row appears, taps that row and checks that navigation returned to
 * home. Each test then checks the card text and the request fields that the choice filled in the
 * view model.
 */
package com.renvomex.magicai.artify.ui.fragments.pickers

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import com.renvomex.magicai.artify.ui.activities.main.MainActivity
import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickersTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * lazy starts the activity on first use. JUnit creates a new test instance for each test, so
     * each test gets its own activity.
     */
    private val home: HomeFragment by lazy {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment }
        host.childFragmentManager.fragments.first() as HomeFragment
    }

    /** Taps [card] on home, waits for the picker's rows, taps the row [name]; gives the rows' names. */
    private fun pick(card: View, name: String): List<String> {
        card.performClick()
        // Rows load asynchronously. The loop idles, sleeps and reads the primary navigation
        // fragment's view again for up to 20 seconds, and retries while that view is not yet a
        // RecyclerView.
        val deadline = System.currentTimeMillis() + 20_000
        var names = emptyList<String>()
        while (name !in names && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
            val list = home.parentFragmentManager.primaryNavigationFragment?.view as? RecyclerView ?: continue
            // Names come only from attached children, so only rows that were laid out are counted.
            names = List(list.childCount) { list.getChildAt(it).findViewById<TextView>(R.id.pickerName).text.toString() }
        }
        val list = home.parentFragmentManager.primaryNavigationFragment!!.view as RecyclerView
        // If name never appeared, indexOf gives -1, getChildAt returns null, and the test fails on
        // the click.
        list.getChildAt(names.indexOf(name)).performClick()
        idle()
        // Choosing a row is expected to pop back to homeFragment.
        assertEquals(R.id.homeFragment, home.navController.currentDestination?.id)
        return names
    }

    @Test
    fun pickedModelShowsOnTheCardAndGoesIntoTheRequest() {
        // Models are expected in the order Realistic, Anime, and choosing Anime is expected to set
        // model_id to "anime-diffusion".
        assertEquals(listOf("Realistic", "Anime"), pick(home.binding.modelInputContainer, "Anime"))
        assertEquals("Anime", home.binding.modelNameTv.text.toString())
        assertEquals("anime-diffusion", home.viewModel.request.model_id)
    }

    @Test
    fun pickedStyleShowsOnTheCardAndGoesIntoTheRequest() {
        pick(home.binding.styleInputContainer, "Watercolor")
        val r = home.viewModel.request
        assertEquals("Watercolor", home.binding.styleNameTv.text.toString())
        // Watercolor is expected at position 1 of the style list. Its template, negative prompt
        // and guidance are copied into the request.
        assertEquals(listOf("{user_prompt}, watercolor painting, soft edges", "photo, blurry", 7.5, 1), listOf(r.prompt, r.negative_prompt, r.guidance_scale, home.viewModel.styleSelectedPosition))
    }

    @Test
    fun pickedPromptFillsThePromptBox() {
        runBlocking {
            // The newer prompt gets insertion_time 2, and the picker is expected to list it first,
            // newest first.
            home.viewModel.textToImageRepository.save(TextToImageRequest(prompt = "old fox", insertion_time = 1))
            home.viewModel.textToImageRepository.save(TextToImageRequest(prompt = "new cat", insertion_time = 2))
        }
        assertEquals(listOf("new cat", "old fox"), pick(home.binding.getOldPromptsIv, "old fox"))
        assertEquals("old fox", home.binding.searchInput.text.toString())
    }
}
