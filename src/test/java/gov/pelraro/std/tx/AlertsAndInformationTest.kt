/*
 * Drives the alerts screen and the Information pages through the running app, each test starting
 * from the launcher against the API that AppRun starts before it. Tests change server data with
 * api.putItem before launching or before a refresh. They then check what the screen shows, which
 * screen the navigation graph holds and which intent a tap starts. Alerts are checked for status
 * filtering, dismissal across launches and the empty message, and the Information rows for routing
 * and action bar colour.
 */
package gov.pelraro.std.tx

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.gson.JsonParser
import gov.pelraro.std.tx.presentation.MainActivity
import gov.pelraro.std.tx.presentation.about.AboutFragment
import gov.pelraro.std.tx.presentation.contact.ContactFragment
import gov.pelraro.std.tx.presentation.fullguidelines.FullGuidelinesFragment
import gov.pelraro.std.tx.presentation.licenseagreement.UserLicenseAgreementFragment
import gov.pelraro.std.tx.presentation.tutorial.TutorialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Alerts; Information, About, the privacy policy and Contact. */
@RunWith(RobolectricTestRunner::class)
class AlertsAndInformationTest : AppRun() {
    @Test
    fun alertsShowActiveOnesAndKeepDismissals() {
        val main = startMain()
        main.click(R.id.navigateAlerts)
        // The date and the localized alert label must show with the two active alerts, while the
        // expired and the future notice checked next must not.
        main.waitForTexts("01/02/2024", "The treatment guidelines were updated.",
            context.getString(R.string.alert), "A new clinical tool is available.")
        val shown = main.shown()
        assertFalse(shown.contains("An expired notice."))
        assertFalse(shown.contains("A notice for later."))

        // findViewById returns the first dismiss button in the hierarchy, which belongs to the
        // guidelines alert, as the next check shows.
        main.click(R.id.dismiss)
        assertFalse(main.shown().contains("The treatment guidelines were updated."))
        // A second launch through the splash screen builds a new MainActivity, so the dismissal
        // has to outlast the first activity to stay hidden.
        val again = launch() as MainActivity
        idle()
        again.click(R.id.navigateAlerts)
        again.waitForTexts("A new clinical tool is available.")
        assertFalse(again.shown().contains("The treatment guidelines were updated."))
    }

    @Test
    fun alertsShowTheEmptyMessageAndTheListAgainWhenAlertsArrive() {
        // Marks al-2 expired before launch, so after one dismissal no alert is left and the empty
        // message shows.
        api.putItem("alerts", JsonParser.parseString("""{"id":"al-2","alert_type":"Notification","status":"expired",
            "description":"A new clinical tool is available.","push_date":"2024-01-03T09:00:00","expiry_date":"2024-02-03T09:00:00","isDeleted":false}""").asJsonObject)
        val main = startMain()
        main.click(R.id.navigateAlerts)
        main.click(R.id.dismiss)
        main.waitForTexts(context.getString(R.string.no_alerts))

        api.putItem("alerts", JsonParser.parseString("""{"id":"al-5","alert_type":"Notification","status":"active",
            "description":"Clinic hours changed.","push_date":"2024-03-01T09:00:00","expiry_date":null,"isDeleted":false}""").asJsonObject)
        // Leaves the alerts screen so refreshData can fetch the alert added after the first load.
        // The wait then polls the database, off the main thread, until al-5 is stored.
        main.onBackPressed()
        idle()
        main.click(R.id.refreshData)
        idleUntil { db { alertsDao().getAlerts().blockingGet().any { it.id == "al-5" } } }
        main.click(R.id.navigateAlerts)
        main.waitForTexts("Clinic hours changed.")
        assertFalse(main.shown().contains(context.getString(R.string.no_alerts)))
    }

    @Test
    fun informationLeadsToEachPage() {
        val main = startMain()
        main.click(R.id.navigateInfo)
        for ((row, screen) in listOf(R.string.about_the_app to AboutFragment::class, R.string.tutorial to TutorialFragment::class,
                R.string.mobile_privacy_policy to UserLicenseAgreementFragment::class, R.string.full_guidelines to FullGuidelinesFragment::class,
                R.string.contact_us to ContactFragment::class)) {
            main.clickText(context.getString(row))
            assertEquals(screen, main.screen()::class)
            // after Information's white bar, every screen but the tutorial shows a dark one
            val bar = if (screen == TutorialFragment::class) android.R.color.white else R.color.colorPrimaryDark
            assertEquals(context.getColor(bar), main.actionBarColor())
            // Going back after each row returns to Information, so the next row is tapped from
            // there.
            main.onBackPressed()
            idle()
        }
    }

    @Test
    fun aboutRendersHtmlAndScrollsBackToTop() {
        val main = startMain()
        main.click(R.id.navigateInfo)
        main.clickText(context.getString(R.string.about_the_app))
        main.waitForTexts("Version 3.1.0")
        val scroll = main.findViewById<NestedScrollView>(R.id.scrollView)
        scroll.scrollTo(0, 40)
        idle()
        // The wait polls until scrollY reaches 0, since the scroll back may take several frames.
        main.click(R.id.backToTop)
        idleUntil { scroll.scrollY == 0 }
    }

    @Test
    fun privacyPolicyNumberDials() {
        val main = startMain()
        main.click(R.id.navigateInfo)
        main.clickText(context.getString(R.string.mobile_privacy_policy))
        val last = main.window.decorView.find { it is TextView && it.text.contains("555-010-0123") } as TextView
        // single() also asserts that the text holds exactly one ClickableSpan, and the next check
        // asserts that the span covers just the number.
        val span = (last.text as Spanned).getSpans(0, last.text.length, ClickableSpan::class.java).single()
        assertEquals("555-010-0123", last.text.subSequence((last.text as Spanned).getSpanStart(span), (last.text as Spanned).getSpanEnd(span)).toString())
        span.onClick(last)
        assertEquals(Intent.ACTION_DIAL to "tel:555-010-0123", main.opened().let { it.action to it.dataString })
    }

    @Test
    fun contactHelpMailsAndQuestionsOpenTheWebsiteOrCall() {
        val main = startMain()
        main.click(R.id.navigateInfo)
        main.clickText(context.getString(R.string.contact_us))
        main.clickText(context.getString(R.string.app_help_and_support))
        main.clickText(context.getString(R.string.send_email))
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does. The
        // scheme-specific part of a mailto URI is the bare address.
        val email = main.opened().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to "etools@pelraro.gov", email.action to email.data!!.schemeSpecificPart)
        // Back returns to Contact so the next section can be opened.
        main.onBackPressed()
        idle()
        main.clickText(context.getString(R.string.questions_and_comments))
        main.clickText(context.getString(R.string.visit_website))
        assertEquals("https://www.pelraro.gov/cdc-info/ask-cdc.html", main.opened().dataString)
        main.clickText(context.getString(R.string.call_now))
        assertEquals(Intent.ACTION_DIAL to "tel:555-010-0100", main.opened().let { it.action to it.dataString })
    }
}
