/*
 * Checks that a new push token reaches the API server and that analytics events are logged. It
 * reads the events from Robolectric's captured log output rather than from a tracking backend. The
 * second test opens Alerts and the sexual history guide, then inspects the logged event strings
 * and their parameters.
 */
package gov.pelraro.std.tx

import gov.pelraro.std.tx.presentation.MessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The push token reaches the API; analytics events are tracked. */
@RunWith(RobolectricTestRunner::class)
class MessagingAndAnalyticsTest : AppRun() {
    /**
     * Keeps the "MobileCore" log messages that start with "trackState", in log order, so first()
     * is the oldest event and last() the newest.
     */
    private fun tracked() = ShadowLog.getLogsForTag("MobileCore").map { it.msg }.filter { it.startsWith("trackState") }

    @Test
    fun newPushTokenIsSentToTheApi() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onNewToken("device-token-1")
        // The server records the device_token of each POST /device body, so the list must hold
        // exactly the one token sent.
        idleUntil { api.notificationTokens() == listOf("device-token-1") }

        // Nothing is asserted after the server stops. The test passes as long as sending a token
        // to an unreachable server throws nothing out of onNewToken or idle().
        api.stop()
        service.onNewToken("device-token-2")
        idle()
    }

    @Test
    fun appOpenedPageViewsAndLinksAreTracked() {
        val main = startMain()
        // One start must log APP_OPENED exactly once.
        assertEquals(1, tracked().count { it.startsWith("trackState APP_OPENED") })
        assertTrue(tracked().first().contains("gov.pelraro.appname=CDC STI Tx"))

        main.click(R.id.navigateAlerts)
        main.onBackPressed()
        idle()
        // The trailing comma keeps a longer section name starting with "Alerts" from matching. The
        // time spent must have digits on both sides of a point, as in 2.5.
        assertTrue(tracked().any { it.startsWith("trackState PAGE_VIEWED") && it.contains("gov.pelraro.sectionname=Alerts,")
            && Regex("gov.pelraro.timespent=\\d+\\.\\d+").containsMatchIn(it) })

        main.click(R.id.navigateSexualHistory)
        main.clickText("Partners")
        main.clickText("Read the guide")
        // The guide link must be the newest event, with its target URL as the weblink parameter.
        assertTrue(tracked().last().startsWith("trackState LINK_CLICKED")
            && tracked().last().contains("gov.pelraro.weblink=https://www.pelraro.gov/std/sexual-history"))
    }
}
