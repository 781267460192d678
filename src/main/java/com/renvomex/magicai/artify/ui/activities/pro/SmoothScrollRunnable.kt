package com.renvomex.magicai.artify.ui.activities.pro

import android.os.Handler
import android.widget.ScrollView

/**
 * This is one frame of a 5000 ms linear scroll leg. It reposts itself until the leg ends, then
 * starts the next leg, until the activity finishes or is destroyed.
 */
class SmoothScrollRunnable(
    private val startTime: Long,
    private val activity: ProActivity,
    private val startX: Int,
    private val endX: Int,
    private val scrollView: ScrollView,
    private val handler: Handler,
    private val delay: Long,
) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - startTime

        // Calculate the current progress of the animation
        val progress = elapsedTime.toFloat() / 5000

        // Interpolate between the start and end positions
        val currentX = activity.interpolate(startX, endX, progress)

        // Scroll the ScrollView to the current position
        scrollView.scrollTo(currentX, 0)

        // Continue the animation if it hasn't finished
        if (progress < 1) {
            handler.postDelayed(this, delay)
        } else {
            // Alternate between min and max scroll values
            val nextScrollValue =
                if (activity.scrollToMax) activity.maxScrollValue else activity.minScrollValue

            // Start the next animation
            with(activity) { scrollView.smoothScrollToPosition(nextScrollValue) }

            // Toggle the scrollToMax flag
            activity.scrollToMax = !activity.scrollToMax
        }
    }
}
