@file:JvmName("ClipboardHelper")

package common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import android.widget.Toast

fun trimPrompt(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }

@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context): Boolean =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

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
