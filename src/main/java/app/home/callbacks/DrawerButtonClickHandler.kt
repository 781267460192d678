package app.home.callbacks

import android.view.View
import com.google.android.gms.internal.ads.AppHelpers
import com.renvomex.magicai.artify.ui.activities.main.MainActivity
import com.renvomex.magicai.artify.ui.fragments.home.HomeFragment

class DrawerButtonClickHandler(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Only AppHelpers.logEvent tolerates a null host; hostActivity must be a MainActivity with non-null
        // binding.
        fragment.hostActivity?.application?.let { application ->
            AppHelpers.logEvent(
                application, "home_drawer_btn_click", null, null
            )
        }
        (fragment.hostActivity as MainActivity).binding!!.drawerLayout.open()
    }
}
