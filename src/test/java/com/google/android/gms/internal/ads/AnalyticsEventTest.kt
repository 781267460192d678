/*
 * Checks that AppHelpers.logEvent reaches analytics. Robolectric's ShadowLog keeps the messages
 * logged under the "FA" tag, and the test expects two in call order: the event with one string
 * parameter in its Bundle, then the event without parameters with an empty Bundle.
 */
package com.google.android.gms.internal.ads

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventTest {
    private fun logged() = ShadowLog.getLogsForTag("FA").map { it.msg }

    @Test
    fun eventWithAndWithoutParameterReachesAnalytics() {
        val context = RuntimeEnvironment.getApplication()
        AppHelpers.logEvent(context, "home_template_btn_click", "item_selected_id", "5")
        AppHelpers.logEvent(context, "home_generate_btn_click")
        assertEquals(
            listOf(
                "Logging event: name=home_template_btn_click, params=Bundle[{item_selected_id=5}]",
                "Logging event: name=home_generate_btn_click, params=Bundle[{}]",
            ),
            logged(),
        )
    }
}
