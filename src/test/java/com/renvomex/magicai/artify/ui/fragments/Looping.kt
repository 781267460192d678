package com.renvomex.magicai.artify.ui.fragments

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.ads.ImageApiConfig
import com.renvomex.magicai.artify.ui.activities.main.MainActivity
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import imageapi.ImageApiServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * Runs the main looper until the condition holds (Glide, Room and the gallery write work off the main thread);
 * its clock moves too, so that a queued generation's poll comes due.
 */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    assertTrue(condition())
}

/** A small PNG in the app's cache. */
fun pngUri(name: String, width: Int = 30, height: Int = 30): Uri {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
    ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file)
    return Uri.fromFile(file)
}

/** MainActivity, once the styles and Remote Config it fetches at start have filled the request and the templates (they would race the test's own). */
fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    .also { val model = ViewModelProvider(it)[MainViewModel::class.java]; waitFor { model.selectedStyle.value != null && model.templates.value != null } }

/** The image API stand-in on a free port, with the app's API key and base URL pointed at it. */
fun startApiServer(): ImageApiServer {
    ImageApiConfig.apiKey = "test-key"
    return ImageApiServer.start(0, ImageApiConfig.apiKey).also { System.setProperty("artify.api.url", it.url()) }
}

/** Stops the stand-in and lets the app's base URL fall back to its default. */
fun stopApiServer(server: ImageApiServer) {
    server.stop()
    System.clearProperty("artify.api.url")
}
