@file:JvmName("ClipboardHelper")

package common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import android.widget.Toast

/** Opens the page in the browser. */
fun Activity.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** A click listener that ignores further clicks within [interval] ms of the last one it passed on. */
fun View.setSafeOnClickListener(interval: Int = 1000, onSafeClick: (View) -> Unit) {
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

fun trimPrompt(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }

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
            fun next() {
                onStep()
                full = text
            }
        })
        addUpdateListener { text = full.subSequence(0, (full.length * it.animatedFraction).toInt()) }
    }
    return AnimatorSet().apply {
        play(typing)
        start()
    }
}
