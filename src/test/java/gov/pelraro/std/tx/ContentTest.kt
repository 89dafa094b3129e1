/*
 * Exercises the screening, sexual history, clinical tools, consultation, partner management, terms
 * and full guidelines screens through the running app. Tests seed or change server data with
 * api.putItem and open a screen from Home. They check the shown texts and their order, which
 * accordions start collapsed, which screen a tap opens and which intent a link starts. Refresh
 * paths run through pullToRefresh after the data changes, and a long list is scrolled to check
 * that recycled rows show only their own content. One test checks how the shared HTML view turns
 * plain text into links.
 */
package gov.pelraro.std.tx

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import gov.pelraro.std.tx.presentation.MainActivity
import gov.pelraro.std.tx.presentation.clinicaltools.ClinicalToolPageFragment
import gov.pelraro.std.tx.presentation.clinicaltools.clinicalsupport.ClinicalSupportFragment
import gov.pelraro.std.tx.presentation.conditions.detail.ConditionDetailFragment
import gov.pelraro.std.tx.presentation.fullguidelines.FullGuidelinesFragment
import gov.pelraro.std.tx.presentation.partnermanagement.PartnerManagementFragment
import gov.pelraro.std.tx.presentation.screening.ScreeningDetailFragment
import gov.pelraro.std.tx.presentation.screening.ScreeningSubcategoriesFragment
import gov.pelraro.std.tx.presentation.sexualhistory.SexualHistoryFragment
import gov.pelraro.std.tx.presentation.terms.TermsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.sufficientlysecure.htmltextview.HtmlTextView

/** Screening, sexual history, clinical tools and the pages they lead to. */
@RunWith(RobolectricTestRunner::class)
class ContentTest : AppRun() {
    @Test
    fun screeningDisclaimerListSubcategoriesAndDetail() {
        val main = startMain()
        main.click(R.id.navigateScreening)
        val disclaimer = main.findViewById<HtmlTextView>(R.id.screening_disclaimer)
        // The disclaimer is HTML with one link: single() asserts exactly one ClickableSpan, and
        // calling it must open the screening recommendations page.
        assertTrue(disclaimer.text.startsWith("These recommendations follow the screening recommendations"))
        (disclaimer.text as Spanned).getSpans(0, disclaimer.text.length, ClickableSpan::class.java).single().onClick(disclaimer)
        assertEquals("https://www.pelraro.gov/std/screening-recommendations", main.opened().dataString)
        main.waitForTexts("Women", "Men")
        // Only these two categories show, in this order; the withdrawn one is left out.
        assertEquals(listOf("Women", "Men"), main.shown().filter { it in listOf("Women", "Men", "Withdrawn Screening") })

        main.clickText("Women")
        assertTrue(main.screen() is ScreeningSubcategoriesFragment)
        assertFalse(main.shown().contains("Withdrawn subcategory"))
        main.clickText("Women under 25")
        assertTrue(main.screen() is ScreeningDetailFragment)
        // The detail's segments load in the background, hence the wait.
        idleUntil { main.shown().contains("Gonorrhea") }
        // a segment that is not an accordion shows its content, an accordion shows it when tapped
        assertEquals(1, main.shown().count { it == "Screen every year." })
        main.clickText("Chlamydia")
        assertEquals(2, main.shown().count { it == "Screen every year." })

        // Two backs return to the categories list.
        main.onBackPressed(); main.onBackPressed()
        idle()
        main.clickText("Men")
        idleUntil { main.shown().contains("Syphilis") }
        val shown = main.shown()
        // HIV must come before Syphilis, and no withdrawn entry may show.
        assertTrue(shown.indexOf("HIV") < shown.indexOf("Syphilis"))
        assertFalse(shown.contains("Withdrawn"))
    }

    @Test
    fun sexualHistoryTopicsAreAccordionsWithLinkButtons() {
        val main = startMain()
        main.click(R.id.navigateSexualHistory)
        main.waitForTexts("Partners", "Practices", "Take a sexual history at the first visit.")
        // Topic descriptions stay hidden until their accordion is tapped, while the page's
        // introduction shows at once.
        assertFalse(main.shown().contains("Ask about the number and gender of partners."))
        main.clickText("Partners")
        main.waitForTexts("Ask about the number and gender of partners.")
        main.clickText("Read the guide")
        assertEquals("https://www.pelraro.gov/std/sexual-history", main.opened().dataString)
    }

    @Test
    fun clinicalToolsRouteByType() {
        // Adds a tool of type Condition whose category_id names a treatment; it is used after the
        // loop.
        api.putItem("clinical_tools", JsonParser.parseString("""{"id":"t-ct-first","section_type":"Condition","section_name":"Chlamydia in the first trimester",
            "isDeleted":false,"display_order":9,"category_id":"tr-ct-first","clinical_tool_segments":null}""").asJsonObject)
        val main = startMain()
        main.click(R.id.navigateClinicalTools)
        for ((name, screen) in listOf("Full Guidelines" to FullGuidelinesFragment::class, "Clinical Consultation" to ClinicalSupportFragment::class,
                "Sexual History Taking" to SexualHistoryFragment::class, "Partner Management" to PartnerManagementFragment::class,
                "Terms and Abbreviations" to TermsFragment::class, "Gonococcal Infections" to ConditionDetailFragment::class)) {
            main.clickText(name)
            // The name is the failure message, so a wrong route reports which row failed.
            assertEquals(name, screen, main.screen()::class)
            // a condition's tool opens that condition's detail, found by its treatment
            if (screen == ConditionDetailFragment::class) main.waitForTexts("Gonococcal Infections", "The recommended regimen for gonococcal infections.")
            main.onBackPressed()
            idle()
        }
        // a sub-population's treatment opens that treatment, not its population's
        main.clickText("Chlamydia in the first trimester")
        main.waitForTexts("Chlamydial Infections", "The recommended regimen for the first trimester.")
        main.onBackPressed()
        idle()
        main.clickText("STD Vaccines")
        // This row is checked by the toast text it raises, not by a screen change.
        assertEquals(context.getString(R.string.not_supported), ShadowToast.getTextOfLatestToast())

        main.clickText("Laboratory Testing")
        assertTrue(main.screen() is ClinicalToolPageFragment)
        // The page's action bar title is the tool's name.
        assertEquals("Laboratory Testing", main.actionBarTitle())
        main.clickText("Specimens")
        main.clickText("View guidelines")
        assertEquals("https://www.pelraro.gov/std/specimens", main.opened().dataString)

        // Replaces the Laboratory Testing tool's segments with one segment that has no web link,
        // and the refresh that follows must pick it up.
        api.putItem("clinical_tools", JsonParser.parseString("""{"id":"t-info","section_type":"General Info",
            "section_name":"Laboratory Testing","isDeleted":false,"display_order":8,"category_id":null,"clinical_tool_segments":[
            {"id":"ts-3","title":"Results","description":"<p>How to read results.</p>","web_link":"","web_link_label":null,"isDeleted":false}]}""").asJsonObject)
        main.pullToRefresh(R.id.swipeToRefresh)
        main.waitForTexts("Results")
        // the row now shows the new segment alone, without the guideline link of the one before
        assertFalse(main.shown().contains("View guidelines"))
    }

    @Test
    fun clinicalConsultationItemsHaveCallWebAndFooter() {
        val main = startMain()
        main.click(R.id.navigateInfo)
        main.clickText(context.getString(R.string.contact_us))
        main.clickText(context.getString(R.string.clinical_consultation))
        main.waitForTexts("Consultation line", "Local health departments",
            "Your local health department can help with partner services.")
        main.clickText("Consultation line")
        // Opening the item shows its description and its footer.
        main.waitForTexts("Clinicians can ask for advice on a case.", "Answers within two business days.")
        main.clickText("Call the line")
        assertEquals(Intent.ACTION_DIAL to "tel:5550100199", main.opened().let { it.action to it.dataString })
        main.clickText("Submit a question")
        assertEquals("https://www.pelraro.gov/std/consult", main.opened().dataString)
    }

    @Test
    fun scrolledListsShowEachRowsOwnTopicUnderItsTitle() {
        // Topics 10 to 29 go to both lists. Even numbers are accordions, so half the rows show
        // only their title and half also their description.
        for (i in 10..29) {
            api.putItem("sexual_history_topics", JsonParser.parseString("""{"id":"sh-$i","title":"Topic $i","description":"<p>About topic $i.</p>",
                "web_link":"","web_link_label":null,"isDeleted":false,"accordion":${i % 2 == 0}}""").asJsonObject)
            api.putItem("clinical_supports", JsonParser.parseString("""{"id":"cs-$i","title":"Topic $i","accordion":${i % 2 == 0},
                "description":"<p>About topic $i.</p>","web_link_label":"","web_link":"","phone_link_label":"","phone_link":"","footer":"",
                "isDeleted":false,"display_order":$i}""").asJsonObject)
        }
        // The data is added before startMain, so the first download already holds it.
        val main = startMain()
        main.click(R.id.navigateSexualHistory)
        main.scrolledRowsShowTheirOwnTopic(R.id.sexualHistoryTopicsList, firstTopicPosition = 3)
        main.onBackPressed()
        idle()
        main.click(R.id.navigateInfo)
        main.clickText(context.getString(R.string.contact_us))
        main.clickText(context.getString(R.string.clinical_consultation))
        // firstTopicPosition is Topic 10's adapter position, after the items that come before it
        // in that list.
        main.scrolledRowsShowTheirOwnTopic(R.id.clinicalSupportsList, firstTopicPosition = 2)
    }

    /** Scrolls the list of topics 10 to 29 to its end, so rows are bound again to other topics. */
    private fun MainActivity.scrolledRowsShowTheirOwnTopic(listId: Int, firstTopicPosition: Int) {
        waitForTexts("Topic 10")
        val list = findViewById<RecyclerView>(listId)
        // 60 steps of 100 px move far enough to reach the end, and the next check asserts that the
        // last child is the adapter's last item.
        repeat(60) { list.scrollBy(0, 100) }
        idle()
        assertEquals(list.adapter!!.itemCount - 1, list.getChildAdapterPosition(list.getChildAt(list.childCount - 1)))
        for (row in (0 until list.childCount).map { list.getChildAt(it) }) {
            // Maps a row back to its topic: with firstTopicPosition 3, adapter position 20 gives
            // Topic 27.
            val topic = list.getChildAdapterPosition(row) - firstTopicPosition + 10
            val texts = row.texts()
            // A row rebound from another topic would show a title or description with a different
            // number and fail one of these checks.
            assertEquals(texts.toString(), "Topic $topic", texts.first())
            assertTrue(texts.toString(), texts.all { it == "Topic $topic" || it == "About topic $topic." })
        }
    }

    @Test
    fun partnerManagementAccordionsRefresh() {
        val main = startMain()
        main.click(R.id.navigateClinicalTools)
        main.clickText("Partner Management")
        main.waitForTexts("Partner services", "Expedited partner therapy")
        val shown = main.shown()
        // indexOf is -1 for a missing text, outside the range, so this checks both presence and
        // order.
        assertTrue(shown.indexOf("Partner services") in 0 until shown.indexOf("Expedited partner therapy"))
        main.clickText("Expedited partner therapy")
        main.clickText("Read about EPT")
        assertEquals("https://www.pelraro.gov/std/ept", main.opened().dataString)
        main.clickText("Partner services")
        main.waitForTexts(context.getString(R.string.see_contact_information))

        // Adds a third item with empty link fields, which the refresh must show.
        api.putItem("partner_management", JsonParser.parseString("""{"id":"pm-3","title":"Counseling","description":"<p>Talk with partners.</p>",
            "web_link_label":"","web_link":"","isDeleted":false,"display_order":3}""").asJsonObject)
        val layout = main.pullToRefresh(R.id.swipeToRefreshPM)
        // pullToRefresh already waited for the spinner to stop; this repeats the check on the
        // returned layout after the list settles.
        assertFalse(layout.isRefreshing)
        main.waitForTexts("Counseling")
        // After the refresh the EPT link shows exactly once: rebinding neither drops it nor
        // repeats it on another row.
        assertEquals(1, main.shown().count { it == "Read about EPT" })
    }

    @Test
    fun htmlSectionsLinkEmailsAnchorsWebAddressesAndPhoneNumbers() {
        val main = startMain()
        // The app's own HtmlTextView, fully qualified because the imported name is the library
        // class that it holds as its first child.
        val view = gov.pelraro.std.tx.presentation.shared.HtmlTextView(main)
        view.setText("""Write to std@pelraro.gov, read <a href="https://www.pelraro.gov/std/guide">the guide</a> or www.pelraro.gov/std, or call 800-555-0100 """)
        val text = (view.getChildAt(0) as HtmlTextView).text as Spanned
        val urls = text.getSpans(0, text.length, URLSpan::class.java).map { it.url }
        // A bare web address gets an http scheme, and containsAll allows more spans than these.
        assertTrue(urls.toString(), urls.containsAll(listOf("mailto:std@pelraro.gov", "https://www.pelraro.gov/std/guide", "http://www.pelraro.gov/std")))
        // The phone span is matched loosely: any tel: URL that contains the number passes.
        assertTrue(urls.toString(), urls.any { it.startsWith("tel:") && it.contains("800-555-0100") })
    }

    @Test
    fun termsListAbbreviationsAndRefresh() {
        val main = startMain()
        main.click(R.id.navigateClinicalTools)
        main.clickText("Terms and Abbreviations")
        main.waitForTexts("EPT", "HIV", "STI")
        val shown = main.shown()
        // The abbreviations show in this order, without WT, and the text right after each
        // abbreviation is its term.
        assertEquals(listOf("EPT", "HIV", "STI"), shown.filter { it in listOf("EPT", "HIV", "STI", "WT") })
        assertEquals("Expedited partner therapy", shown[shown.indexOf("EPT") + 1])
        api.putItem("abbreviations", JsonParser.parseString(
            """{"id":"a-5","term":"Pelvic inflammatory disease","abbreviation":"PID","isDeleted":false}""").asJsonObject)
        // The new abbreviation must appear after a refresh, without relaunching.
        main.pullToRefresh(R.id.swipeToRefresh)
        main.waitForTexts("PID")
    }

    @Test
    fun fullGuidelinesShowEachBodyWithItsLink() {
        val main = startMain()
        main.click(R.id.navigateInfo)
        main.clickText(context.getString(R.string.full_guidelines))
        main.waitForTexts("The complete treatment guidelines.", "A wall chart of the recommendations.")
        val shown = main.shown()
        // Each body is followed by its link label, while the wall chart body is followed by the
        // see_contact_information text instead.
        assertEquals("Open the guidelines", shown[shown.indexOf("The complete treatment guidelines.") + 1])
        assertEquals(context.getString(R.string.see_contact_information), shown[shown.indexOf("A wall chart of the recommendations.") + 1])
        main.clickText("Open the guidelines")
        assertEquals("https://www.pelraro.gov/std/guidelines", main.opened().dataString)
    }
}
