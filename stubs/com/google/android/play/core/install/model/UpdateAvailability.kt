// Stand-in for Play In-App Updates (com.google.android.play:app-update, not served): availability codes.
package com.google.android.play.core.install.model

object UpdateAvailability {
    const val UPDATE_NOT_AVAILABLE = 1
    const val UPDATE_AVAILABLE = 2
}
