/*
 * Tests the app's startup sync against the local API server. The server issues tokens and refuses
 * content requests made without one; for a POST body carrying last_updated, it returns only the
 * items whose updated_at string sorts after that date. The tests cover the first forced download,
 * the splash's retry after a failed start, and dated updates on later launches. They also cover
 * the error shown once when the server is down, time zone and locale independence, Home's refresh,
 * and token reuse until expiry.
 */
package gov.pelraro.std.tx

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import apistandin.ApiStandIn
import com.google.gson.JsonParser
import gov.pelraro.std.tx.data.database.DatabaseUpdateManager
import gov.pelraro.std.tx.presentation.MainActivity
import gov.pelraro.std.tx.presentation.SplashActivity
import gov.pelraro.std.tx.presentation.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale
import java.util.TimeZone

/** The first full download, later dated updates and refreshes, the token. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppRun() {

    @Test
    fun firstStartFillsEveryTableAndOpensHome() {
        val main = startMain()
        assertTrue(main.screen() is HomeFragment)
        // The expected counts must match the lists in the server's data files.
        db {
            assertEquals(listOf("Bacterial Vaginosis", "Chlamydial Infections", "Gonococcal Infections"),
                conditionsDao().getConditionsList().map { it.name }.sorted())
            assertEquals(4, alertsDao().getAlerts().blockingGet().size)
            assertEquals(3, screeningsDao().getScreenings().blockingGet().size)
            assertEquals(3, abbreviationsDao().getAbbreviations().blockingGet().size)
            assertEquals(3, sexualHistoryTopicsDao().getSexualHistoryTopics().blockingGet().size)
            assertEquals(8, clinicalToolsDao().getClinicalTools().blockingGet()!!.size)
            assertEquals(2, clinicalSupportDao().getClinicalSupports().blockingGet().size)
            assertEquals(2, partnerManagementDao().getPartnerManagement().blockingGet()!!.size)
            assertEquals(2, treatmentGuidelinesDao().getTreatmentGuidelines().blockingGet().size)
        }
        // the first, forced download sends no dates and preloads the condition images
        assertTrue(api.requests().none { it.startsWith("POST /conditions") })
        idleUntil { api.requests().any { it.startsWith("GET /images/sample.png") } }
    }

    @Test
    fun firstStartWithTheServerDownOffersTryAgain() {
        // With the server stopped before the splash starts, the first download fails and the
        // try-again section is shown.
        api.stop()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { splash.binding.tryAgainSection.visibility == View.VISIBLE }
        // A fresh server on the same ports serves again. Pressing try again must then start the
        // next activity and leave conditions stored.
        api = ApiStandIn(ApiStandIn.defaultDataDir()).start()
        splash.binding.tryAgainButton.performClick()
        idleUntil { org.robolectric.Shadows.shadowOf(splash).nextStartedActivity != null }
        assertTrue(db { conditionsDao().hasData() })
    }

    @Test
    fun laterStartSendsStoredDatesAndShowsTheErrorOnceWhenTheServerIsDown() {
        startMain()
        // Counting the first start's requests lets `later` hold only the second launch's.
        val firstRequests = api.requests().size
        // putItem stamps updated_at with the current time, later than the stored dates. So the
        // next dated POST /abbreviations returns just this row, and PID joins the three stored
        // abbreviations.
        api.putItem("abbreviations", JsonParser.parseString(
            """{"id":"a-9","term":"Pelvic inflammatory disease","abbreviation":"PID","isDeleted":false}""").asJsonObject)
        launch()
        val later = api.requests().drop(firstRequests)
        for (kind in listOf("conditions", "screenings", "abbreviations", "sexual_history_topics", "clinical_tools",
                "clinical_supports", "partner_management", "treatment_guidelines")) {
            // alerts are left out of this list because they are fetched with GET /alerts and no
            // date. The kind is the failure message, so a failing assertion names the list that
            // lacked a dated POST.
            assertTrue(kind, later.any { it.startsWith("POST /$kind ") && it.contains("\"last_updated\":\"") })
        }
        assertEquals(listOf("EPT", "HIV", "PID", "STI"),
            db { abbreviationsDao().getAbbreviations().blockingGet().map { it.abbreviation } })

        // a condition changed just before the server went down arrives with the next update that works
        api.putItem("conditions", JsonParser.parseString(
            """{"id":"c-new","name":"Syphilis","abbreviation":null,"isDeleted":false,"categories":null,"treatments":null}""").asJsonObject)
        // With the server down, a launch must show the update-failed toast and a dialog naming the
        // conditions list.
        api.stop()
        val main = launch() as MainActivity
        assertEquals(context.getString(R.string.error_updating_information), ShadowToast.getTextOfLatestToast())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(R.string.unable_to_fetch, context.getString(R.string.conditions)),
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // Recreating the activity must not open a second dialog, so the latest dialog is still the
        // same instance.
        main.recreate()
        assertEquals(dialog, ShadowDialog.getLatestDialog())
        // start() opens new servers but keeps the server's content, so Syphilis, stamped after the
        // stored date, arrives with this update.
        api.start()
        launch()
        assertTrue(db { conditionsDao().getConditionsList().any { it.name == "Syphilis" } })
    }

    @Test
    fun updatesInAnotherTimeZoneAndLocaleKeepTheTokenAndSendUtcDates() {
        val zone = TimeZone.getDefault()
        val locale = Locale.getDefault()
        // Tokyo is nine hours ahead of UTC. The server compares dates as UTC strings with US
        // digits, so a date written in Tokyo time, or with the locale's digits, would sort after
        // PID's updated_at and filter PID out.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        try {
            startMain()
            api.putItem("abbreviations", JsonParser.parseString(
                """{"id":"a-9","term":"Pelvic inflammatory disease","abbreviation":"PID","isDeleted":false}""").asJsonObject)
            // Runs only the abbreviations update, synchronously through blockingAwait.
            DatabaseUpdateManager(context, false).updateAbbreviations().blockingAwait()
            assertTrue(db { abbreviationsDao().getAbbreviations().blockingGet().any { it.abbreviation == "PID" } })
            // One token request means the token stored at start, read back under these defaults,
            // is still judged unexpired.
            assertEquals(1, api.requests().count { it.startsWith("POST /api_token") })
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
    }

    @Test
    fun homeRefreshResyncsAndListsShowTheNewRows() {
        val main = startMain()
        api.putItem("conditions", JsonParser.parseString(
            """{"id":"c-new","name":"Syphilis","abbreviation":null,"isDeleted":false,"categories":null,"treatments":null}""").asJsonObject)
        // The refresh runs asynchronously, so the test waits on the stored rows before opening the
        // list, which must show the new row without a restart.
        main.click(R.id.refreshData)
        idleUntil { db { conditionsDao().getConditionsList().any { it.name == "Syphilis" } } }
        main.clickText(context.getString(R.string.conditions))
        main.waitForTexts("Syphilis")
    }

    @Test
    fun storedTokenIsReusedUntilItExpires() {
        startMain()
        // A lambda, so each call counts the token requests again.
        val tokens = { api.requests().count { it.startsWith("POST /api_token") } }
        assertEquals(1, tokens())
        // An update with a valid stored token must not ask for a new one.
        DatabaseUpdateManager(context, false).updateAlerts().blockingAwait()
        assertEquals(1, tokens())

        // The stored token's issue time is long past and its lifetime is 60 seconds, so the app
        // must treat it as expired.
        context.getSharedPreferences("AuthenticationTokenRepository", 0).edit().putString("CDC",
            """{"auth_token":"stale","issued_at":"2020-01-01T00:00:00.000Z","expires_in":60}""").commit()
        DatabaseUpdateManager(context, false).updateAlerts().blockingAwait()
        // renewed once, and the content request carried the new token (the stand-in refuses others)
        assertEquals(2, tokens())
        assertEquals("GET /alerts", api.requests().last())
    }
}
