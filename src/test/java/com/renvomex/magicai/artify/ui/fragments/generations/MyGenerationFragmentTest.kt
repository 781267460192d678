/*
 * Robolectric tests for the My generations screen. Each test seeds the Room history database with
 * SuccessResponse rows through open, starts MainActivity and opens the screen from the drawer menu
 * item. It then drives the fragment's binding views with clicks and page changes and checks what
 * they show. Seeding finishes before the activity is built, so the screen's first load sees the
 * rows. The main looper is idled after navigation and after page changes so posted work runs
 * before the assertions. The tests cover the content and empty containers, the prompt tied to the
 * selected page, the clipboard copy, the save flow into SaveAndShareActivity, the permission
 * callback, and the pro and new-generation buttons.
 */
package com.renvomex.magicai.artify.ui.fragments.generations

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.StoragePermissionCallback
import androidx.navigation.findNavController
import androidx.room.Room
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.repository.database.ArtifyDatabase
import com.renvomex.magicai.artify.repository.models.texttoimage.common.Meta
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse
import com.renvomex.magicai.artify.ui.activities.main.MainActivity
import com.renvomex.magicai.artify.ui.activities.pro.ProActivity
import com.renvomex.magicai.artify.ui.fragments.pngUri
import com.renvomex.magicai.artify.ui.fragments.waitFor
import com.renvomex.magicai.artify.ui.fragments.save.SaveAndShareActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyGenerationFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Stores the results in the app's history, then opens My generations from the drawer. */
    private fun open(vararg results: SuccessResponse): Pair<MainActivity, MyGenerationFragment> {
        // Builds Room on the file name "artify_history.db", so the inserts land in the file the
        // screen later reads. It is closed before the activity starts.
        val db = Room.databaseBuilder(app, ArtifyDatabase::class.java, "artify_history.db").build()
        // runBlocking makes every insert finish before the activity is built. With no results the
        // loop does nothing, and the screen starts with an empty history.
        runBlocking { results.forEach { db.successResponseDao().insert(it) } }
        db.close()
        // setup() takes the activity through create, start and resume, so the drawer and nav host
        // exist before the menu action.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding!!.navigationView.menu.performIdentifierAction(R.id.drawerGenerations, 0)
        // The drawer action's navigation commits through the main looper, so it must be idled
        // before the primary navigation fragment can be read.
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        // The nav host's primaryNavigationFragment is the current destination. The cast throws if
        // the drawer item led anywhere else.
        val fragment = host.childFragmentManager.primaryNavigationFragment as MyGenerationFragment
        return activity to fragment
    }

    /**
     * Runs every task already due on the Robolectric main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Only id, the prompt inside Meta and the output list vary. A null output gives a result with
     * no image URL, which the save-failure test uses.
     */
    private fun result(id: Int, prompt: String, output: List<String>?) = SuccessResponse(1.0, id, Meta(prompt, null), output, "success", null)

    @Test
    fun openShowsTheStoredResultsAndSwipeMovesThePrompt() {
        val (_, fragment) = open(result(1, "a red fox", listOf(pngUri("1.png").toString())), result(2, "a blue bird", listOf(pngUri("2.png").toString())))
        val binding = fragment.binding
        // The adapter fills from the database off the main thread, so the test polls until both
        // pages exist instead of asserting at once.
        waitFor { binding.viewPager.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, binding.contentContainer.visibility)
        assertEquals(View.INVISIBLE, binding.emptyContainer.visibility)
        assertEquals(2, binding.tabLayout.tabCount)
        // Page 0 shows first, so the prompt starts as the first stored result's.
        assertEquals("a red fox", binding.promptText.text.toString())

        // Setting currentItem acts like a swipe. Once the looper idles, the prompt text and
        // viewModel.selectedIndex follow page 1.
        binding.viewPager.currentItem = 1
        idle()
        assertEquals("a blue bird", binding.promptText.text.toString())
        assertEquals(1, fragment.viewModel.selectedIndex)

        // Copy is expected to take the prompt of the selected page, here index 1 ("a blue bird"),
        // not the first one.
        binding.copy.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("a blue bird", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun withNoResultsTheEmptyStateShows() {
        val (_, fragment) = open()
        waitFor { fragment.binding.emptyContainer.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, fragment.binding.contentContainer.visibility)
    }

    @Test
    fun saveWritesTheImageToTheGalleryAndOpensSaveAndShare() {
        val (activity, fragment) = open(result(1, "a red fox", listOf(pngUri("1.png").toString())))
        waitFor { fragment.binding.viewPager.adapter?.itemCount == 1 }
        fragment.binding.save.performClick()
        // Saving completes asynchronously, so the test waits for a started intent instead of
        // checking right after the click.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SaveAndShareActivity::class.java.name, started.component!!.className)
        // The typed getParcelableExtra overload reads the Uri. A "content" scheme means the saved
        // image is passed as a content URI, not as the file URI that was stored.
        val uri = started.getParcelableExtra("imageUri", Uri::class.java)!!
        assertEquals("content", uri.scheme)
        // After a finished save the shared saveEvent is expected to be null again and the saving
        // animation to be GONE.
        assertNull(fragment.sharedViewModel.saveEvent.value)
        assertEquals(View.GONE, fragment.binding.savingAnim.visibility)
    }

    @Test
    fun saveWithoutAnImageUrlShowsFailedAndTheGrantedPermissionSaves() {
        // A null output list leaves the save button with no image URL to write, so the click shows
        // the "Failed...!" toast.
        val (_, fragment) = open(result(1, "no image", null))
        waitFor { fragment.binding.viewPager.adapter?.itemCount == 1 }
        fragment.binding.save.performClick()
        assertEquals("Failed...!", ShadowToast.getTextOfLatestToast())

        // Clearing the toast shadow makes the next check see only what the permission callback
        // shows.
        ShadowToast.reset()
        // A denied permission (false) is expected to show no toast. A granted one (true) retries
        // the save and meets the same missing URL.
        StoragePermissionCallback(fragment).onActivityResult(false)
        assertNull(ShadowToast.getLatestToast())
        StoragePermissionCallback(fragment).onActivityResult(true)
        assertEquals("Failed...!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun proOpensThePaywallAndNewGenerationGoesBack() {
        val (activity, fragment) = open()
        // Runs with an empty history. The pro text opens ProActivity and new generation navigates
        // back to homeFragment.
        fragment.binding.proText.performClick()
        assertEquals(ProActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        fragment.binding.newGeneration.performClick()
        idle()
        assertEquals(R.id.homeFragment, activity.findNavController(R.id.navHostFragment).currentDestination!!.id)
    }
}
