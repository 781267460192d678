/*
 * Drives CropFragment inside a real MainActivity and its navigation graph. The fragment is reached
 * through the image-to-image screen with a 60 x 40 PNG written to the cache. Apply uploads the
 * crop to the local image API server and navigates back. The shared MainViewModel, fetched from
 * the activity, carries the outcome: request.init_image, selectedImage and uploadImageState. Other
 * tests check close, ratio choices, and how rotations and flips change the bitmap's size.
 */
package com.renvomex.magicai.artify.ui.fragments.cropper

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.renvomex.magicai.artify.R
import com.renvomex.magicai.artify.ui.activities.main.MainActivity
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import com.renvomex.magicai.artify.ui.fragments.startApiServer
import com.renvomex.magicai.artify.ui.fragments.stopApiServer
import com.renvomex.magicai.artify.ui.fragments.waitFor
import common.SaveState
import imageapi.ImageApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class CropFragmentTest {
    private lateinit var server: ImageApiServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // The server is started before the activity is built, so the API key and base URL property
        // are already set.
        server = startApiServer()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        stopApiServer(server)
    }

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    /**
     * Resolved again on each read, since the primary fragment changes after every navigation.
     */
    private val current: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    private val viewModel get() = ViewModelProvider(activity)[MainViewModel::class.java]

    /** Image-to-image, then the crop screen with a 60 x 40 picture. */
    private fun openCrop(): CropFragment {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        ImageIO.write(BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", file)
        // Image-to-image is pushed first so that it sits under the crop screen, and back, apply
        // and close return there.
        host.navController.navigate(R.id.imageToImageFragment)
        host.navController.navigate(R.id.cropFragment, bundleOf(CropFragment.IMAGE_URI to Uri.fromFile(file).toString()))
        shadowOf(Looper.getMainLooper()).idle()
        val crop = current as CropFragment
        // The bitmap loads off the main thread, so the test waits until the view holds it.
        waitFor { crop.view!!.findViewById<cropper.CropImageView>(R.id.cropImageView).bitmap != null }
        return crop
    }

    private fun Fragment.click(id: Int) {
        view!!.findViewById<View>(id).performClick()
        // idle() runs the tasks that are due without moving the clock.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun applyUploadsTheCropAndReturnsWithItsLink() {
        val crop = openCrop()
        // The click is not followed by idle(), so the uploading dialog is checked before the
        // upload can finish.
        crop.view!!.findViewById<View>(R.id.applyBtn).performClick()
        assertEquals(View.VISIBLE, crop.view!!.findViewById<View>(R.id.uploadingDialog).visibility)
        waitFor { host.navController.currentDestination!!.id == R.id.imageToImageFragment }
        // The link stored as init_image is served from the local server's upload path.
        assertTrue(viewModel.request.init_image!!.startsWith(server.url() + "images/upload"))
        assertNotNull(viewModel.selectedImage.value)
        waitFor { current.view != null }
        assertEquals(View.VISIBLE, current.view!!.findViewById<View>(0x7f0a02b4).visibility)
    }

    @Test
    fun failedUploadHidesTheDialogAndGoesBack() {
        val crop = openCrop()
        // With the server stopped, the upload throws and the state ends as ExceptionState.
        server.stop()
        crop.click(R.id.applyBtn)
        waitFor { host.navController.currentDestination!!.id == R.id.imageToImageFragment }
        assertNull(viewModel.request.init_image)
        assertTrue(viewModel.uploadImageState.value is SaveState.ExceptionState<*>)
        // The crop view may already be gone after navigating back; a missing view counts as GONE.
        assertEquals(View.GONE, crop.view?.findViewById<View>(R.id.uploadingDialog)?.visibility ?: View.GONE)
    }

    @Test
    fun closeGoesBackWithoutAnImage() {
        openCrop().click(R.id.closeBtn)
        assertEquals(R.id.imageToImageFragment, host.navController.currentDestination!!.id)
        assertNull(viewModel.request.init_image)
    }

    @Test
    fun frameStartsSquareAndFollowsTheChosenRatio() {
        val crop = openCrop()
        val view = crop.view!!.findViewById<cropper.CropImageView>(R.id.cropImageView)
        // On a 60 x 40 picture the square frame is bounded by the 40 px height, so the crop is 40
        // wide.
        assertEquals(40, view.getCroppedBitmap()!!.width)
        assertEquals("1:1", crop.viewModel().selectedRatio.value!!.value)
        val ratios = crop.view!!.findViewById<android.widget.LinearLayout>(R.id.ratioList)
        (0 until ratios.childCount).map { ratios.getChildAt(it) as MaterialButton }.first { it.text == "3:4" }.performClick()
        assertEquals("3:4", crop.viewModel().selectedRatio.value!!.value)
        // A 3:4 frame in the 40 px height is 40 * 3 / 4 = 30 wide and 40 high.
        assertEquals(30, view.getCroppedBitmap()!!.width)
        assertEquals(40, view.getCroppedBitmap()!!.height)
    }

    @Test
    fun rotationsTurnTheImageAndFlipsKeepItsSize() {
        val crop = openCrop()
        val view = crop.view!!.findViewById<cropper.CropImageView>(R.id.cropImageView)
        crop.click(R.id.rotateClockwiseBtn)
        // A quarter turn swaps 60 x 40 to 40 x 60; the anticlockwise turn restores the 60 px
        // width.
        assertEquals(40, view.bitmap!!.width)
        crop.click(R.id.rotateAntiClockwiseBtn)
        assertEquals(60, view.bitmap!!.width)
        val before = view.bitmap
        crop.click(R.id.flipVerticalBtn)
        crop.click(R.id.flipHorizontalBtn)
        // The test waits for a new bitmap object; two flips must leave it 60 x 40.
        waitFor { view.bitmap !== before && view.bitmap!!.width == 60 }
        assertEquals(40, view.bitmap!!.height)
    }
}
