// Stand-in for Play In-App Updates (com.google.android.play:app-update, not served): the update info
// says no update is available.
package com.google.android.play.core.appupdate

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateInfo internal constructor(private val availability: Int) {
    fun updateAvailability() = availability
    fun isUpdateTypeAllowed(type: Int) = false
}

class AppUpdateManager internal constructor() {
    val appUpdateInfo: Task<AppUpdateInfo> get() = Tasks.forResult(AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE))
}

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context) = AppUpdateManager()
}
