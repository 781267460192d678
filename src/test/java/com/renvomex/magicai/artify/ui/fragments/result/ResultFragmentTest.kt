/*
 * Robolectric tests for the result screen at the showOptions destination. The first test inserts
 * two SuccessResponse rows into the Room history before starting MainActivity, navigates straight
 * to the result screen and waits until the images container fills. Two children are expected,
 * matching the output list of the second, higher-id row, and the native ad card must exist. The
 * second test records the view model's dislike and input counts, taps feedback, chooses the
 * dialog's negative button and waits until each count has risen by one.
 */
package com.renvomex.magicai.artify.ui.fragments.result

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.room.Room
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.repository.database.ArtifyDatabase
import com.renvomex.magicai.artify.repository.models.texttoimage.common.Meta
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse
import com.renvomex.magicai.artify.ui.activities.main.MainActivity
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import com.renvomex.magicai.artify.ui.fragments.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ResultFragmentTest {
    @Test
    fun theResultScreenShowsTheImagesOfTheLatestResultAndTheAdCard() {
        // Uses the same file name as the app's history database and closes it before the activity
        // starts, so the screen reads these rows.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ArtifyDatabase::class.java, "artify_history.db").build()
        runBlocking {
            db.successResponseDao().insert(SuccessResponse(1.0, 1, Meta("old", null), listOf("1.png"), "success", null))
            db.successResponseDao().insert(SuccessResponse(1.0, 2, Meta("new", null), listOf("2.png", "3.png"), "success", null))
        }
        db.close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Navigating by id skips generation, so the screen has to find its data in the database.
        activity.findNavController(R.id.navHostFragment).navigate(R.id.showOptions)
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        val fragment = host.childFragmentManager.primaryNavigationFragment as ResultFragment
        // Images are added asynchronously, so the test waits for the first child before counting.
        waitFor { fragment.binding!!.imagesContainer.childCount > 0 }
        assertEquals(2, fragment.binding!!.imagesContainer.childCount)
        assertNotNull(fragment.binding!!.cardTop.nativeAdCv)
    }

    @Test
    fun aDislikeFromTheResultScreenCountsOneDislikeAndOneInput() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[MainViewModel::class.java]
        // Both counts start null and load asynchronously, so the starting values are read only
        // after both are set.
        waitFor { model.disLikes.value != null && model.totalInputCount.value != null }
        val dislikes = model.disLikes.value!!
        val inputs = model.totalInputCount.value!!
        activity.findNavController(R.id.navHostFragment).navigate(R.id.showOptions)
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        (host.childFragmentManager.primaryNavigationFragment as ResultFragment).binding!!.feedback.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The expected outcome is one more dislike and one more input at the same time, from the
        // single negative-button press.
        waitFor { model.disLikes.value == dislikes + 1 && model.totalInputCount.value == inputs + 1 }
    }
}
