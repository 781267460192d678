/*
 * Holds shared UI and media helpers as top-level functions. @file:JvmName makes Java see them as
 * static methods of ClipboardHelper, with an extension's receiver as the first argument, which is
 * how the Java screens call setSafeOnClickListener. The helpers cover throttled clicks, toasts,
 * prompt trimming, a network check, visibility, a typing animation, clipboard copy, image sharing
 * and a watermark band. withWatermark and withoutWatermark both size that band with watermarkBand.
 * saveImageToGallery writes a bitmap into MediaStore, which SaveAndShareViewModel uses after
 * removing the band.
 */
@file:JvmName("ClipboardHelper")

package common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.renvomex.magicai.artify.R

/** Opens the page in the browser. */
fun Activity.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** A click listener that ignores further clicks within [interval] ms of the last one it passed on. */
@JvmOverloads
fun View.setSafeOnClickListener(interval: Int = 1000, onSafeClick: (View) -> Unit) {
    // Starting at -interval lets the first click through, because elapsedRealtime() is never
    // negative. With 1000 ms and taps at 5000, 5600 and 6000 ms, the first and third run and the
    // second is dropped.
    var last = -interval.toLong()
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            onSafeClick(it)
        }
    }
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Blank or null text gives null: "  " becomes null and " cat " becomes "cat".
 */
fun trimPrompt(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }

/**
 * Uses the deprecated activeNetworkInfo; no active network counts as offline.
 */
@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context): Boolean =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Types each text out letter by letter; onStep puts the next text in place before every round. */
fun TextView.typeAnimate(onStep: () -> Unit): AnimatorSet {
    var full: CharSequence = ""
    val typing = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2500
        repeatCount = ValueAnimator.INFINITE
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) = next()
            override fun onAnimationRepeat(animation: Animator) = next()
            // onStep must place the whole next text in the view, because full is read back from
            // the view's text and the update listener then shows only a prefix of it.
            fun next() {
                onStep()
                full = text
            }
        })
        // toInt() truncates: for full = "sunset" at fraction 0.5, 6 * 0.5 = 3 characters, "sun",
        // are shown.
        addUpdateListener { text = full.subSequence(0, (full.length * it.animatedFraction).toInt()) }
    }
    // Because repeatCount is INFINITE, the animation runs until the caller cancels the returned
    // set.
    return AnimatorSet().apply {
        play(typing)
        start()
    }
}

fun Context.copyText(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
}

fun Activity.shareImage(uri: Uri) {
    val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(send, null))
}

/**
 * One tenth of the width, at least 1: a width of 1024 gives 102 px, and a width of 5 gives 1 px.
 */
private fun watermarkBand(width: Int) = maxOf(1, width / 10)

/** The image with a band below it that carries the app's name. */
fun Bitmap.withWatermark(context: Context): Bitmap {
    val band = watermarkBand(width)
    // For a 1024 × 1024 image the result is 1024 × 1126, with a text size of 61.2 px and the
    // baseline 76.5 px into the band.
    val marked = Bitmap.createBitmap(width, height + band, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(marked)
    canvas.drawColor(Color.BLACK)
    canvas.drawBitmap(this, 0f, 0f, null)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = band * 0.6f; textAlign = Paint.Align.CENTER }
    canvas.drawText(context.getString(R.string.app_name), width / 2f, height + band * 0.75f, paint)
    return marked
}

/** The image without the band that withWatermark added. */
fun Bitmap.withoutWatermark(): Bitmap = Bitmap.createBitmap(this, 0, 0, width, maxOf(1, height - watermarkBand(width)))

/** Writes the bitmap as a JPEG into the gallery; null when the store refuses it. */
fun Context.saveImageToGallery(bitmap: Bitmap): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "image_${System.currentTimeMillis()}.jpg")
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH exists only from API 29; older releases use the store's default location.
        if (Build.VERSION.SDK_INT >= 29) put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + getString(R.string.app_name))
    }
    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    // A null stream counts as not written; use closes the stream after compressing at quality 95.
    val written = contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } ?: false
    // A failed write deletes the entry inserted above before null is returned.
    if (!written) contentResolver.delete(uri, null, null)
    return if (written) uri else null
}
