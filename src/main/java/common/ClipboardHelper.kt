@file:JvmName("ClipboardHelper")

package common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.Toast

/** Opens the page in the browser. */
fun Activity.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** A click listener that ignores further clicks within [interval] ms of the last one it passed on. */
@JvmOverloads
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
