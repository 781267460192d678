/*
 * Looks up the purchase screen's views once, when the layout is inflated, and keeps them as typed
 * properties for the screen's code to read. Each property is a findViewById on the inflated root,
 * and every one is declared non-null, so an id missing from activity_pro makes construction fail
 * instead of leaving a null field. The constructor is private, so inflate is the only way to build
 * one, and getRoot hands back the same root all the lookups ran on.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView
import com.renvomex.magicai.artify.R

/** The views of activity_pro. */
class ActivityProBinding private constructor(private val rootView: View) : ViewBinding {
    val scrollView: ScrollView = rootView.findViewById(R.id.scrollView)
    val closeBtn: View = rootView.findViewById(R.id.closeBtn)
    val weeklySubContainer: View = rootView.findViewById(R.id.weeklySubContainer)
    val monthlySubContainer: View = rootView.findViewById(R.id.monthlySubContainer)
    val coinsSubContainer: View = rootView.findViewById(R.id.coinsSubContainer)
    val continuePurchaseBtn: View = rootView.findViewById(R.id.continuePurchaseBtn)
    val privacyPolicy: View = rootView.findViewById(R.id.privacyPolicy)
    val termOfUse: View = rootView.findViewById(R.id.termOfUse)
    /**
     * Each of the three plans, weekly, monthly and coins, has its own sub layout, container,
     * check, title, price and button view, all read from the one root.
     */
    val weeklySub: ConstraintLayout = rootView.findViewById(R.id.weeklySub)
    val monthlySub: ConstraintLayout = rootView.findViewById(R.id.monthlySub)
    val coinsSub: ConstraintLayout = rootView.findViewById(R.id.coinsSub)
    val weekCheck: AppCompatImageView = rootView.findViewById(R.id.weekCheck)
    val monthlyCheck: AppCompatImageView = rootView.findViewById(R.id.monthlyCheck)
    val coinsCheck: AppCompatImageView = rootView.findViewById(R.id.coinsCheck)
    val weekTitle: MaterialTextView = rootView.findViewById(R.id.weekTitle)
    val monthlyTitle: MaterialTextView = rootView.findViewById(R.id.monthlyTitle)
    val coinsTitle: MaterialTextView = rootView.findViewById(R.id.coinsTitle)
    val weekSubPrice: MaterialTextView = rootView.findViewById(R.id.weekSubPrice)
    val monthlySubPrice: MaterialTextView = rootView.findViewById(R.id.monthlySubPrice)
    val coinsSubPrice: MaterialTextView = rootView.findViewById(R.id.coinsSubPrice)
    val continueText: TextView = rootView.findViewById(R.id.continueText)
    val weeklyBtn: View = rootView.findViewById(R.id.weeklyBtn)
    val monthlyBtn: View = rootView.findViewById(R.id.monthlyBtn)
    val coinsBtn: View = rootView.findViewById(R.id.coinsBtn)

    override fun getRoot() = rootView

    companion object {
        /**
         * Inflates with no parent and without attaching, so the root gets no layout params from a
         * parent and the caller must set it as content itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivityProBinding(inflater.inflate(R.layout.activity_pro, null, false))
    }
}
