/*
 * Walks the conditions screens through the running app: the searchable list, the population and
 * sub-population steps, a condition's tabbed detail and the saved list. Each test starts from Home
 * with the tutorial marked seen and navigates by tapping shown texts or views by ID. It then
 * checks the current screen, its navigation arguments, the shown texts and the intents that taps
 * start. The data comes from the API started for each test, so the names and IDs asserted here
 * must match it.
 */
package gov.pelraro.std.tx

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import gov.pelraro.std.tx.presentation.MainActivity
import gov.pelraro.std.tx.presentation.conditions.detail.ConditionDetailFragment
import gov.pelraro.std.tx.presentation.conditions.detail.ConditionDetailFragmentArgs
import gov.pelraro.std.tx.presentation.conditions.detail.tabs.ImageDetailActivity
import gov.pelraro.std.tx.presentation.conditions.population.PopulationsFragment
import gov.pelraro.std.tx.presentation.conditions.population.SubPopulationsFragment
import gov.pelraro.std.tx.presentation.screening.ScreeningDetailFragment
import gov.pelraro.std.tx.presentation.screening.ScreeningDetailFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The conditions list, a condition's detail, bookmarks. */
@RunWith(RobolectricTestRunner::class)
class ConditionsTest : AppRun() {
    /**
     * Expected in this order: the first test compares the shown order of these names against the
     * list.
     */
    private val names = listOf("Bacterial Vaginosis", "Chlamydial Infections", "Gonococcal Infections")

    private fun MainActivity.search(text: String) {
        val input = findViewById<EditText>(R.id.searchInput)
        // Focus comes first, then the text; idle lets the filter apply before the caller checks
        // the results.
        input.requestFocus()
        input.setText(text)
        idle()
    }

    @Test
    fun listSearchesAndLeadsThroughPopulations() {
        val main = startMain()
        main.click(R.id.navigateConditions)
        main.waitForTexts(*names.toTypedArray())
        assertEquals(names, main.shown().filter { it in names })

        main.search("gono")
        // Filtering updates in the background, so the check polls. "gono" must keep only
        // Gonococcal Infections, so the match ignores case.
        idleUntil { main.shown().filter { it in names } == listOf("Gonococcal Infections") }
        main.search("zzz")
        main.waitForTexts(context.getString(R.string.no_results))
        // Clearing must restore all three names and hide the no-results message.
        main.click(R.id.clearSearchInput)
        idleUntil { main.shown().filter { it in names } == names }
        assertFalse(main.shown().contains(context.getString(R.string.no_results)))

        main.clickText("Chlamydial Infections")
        assertTrue(main.screen() is PopulationsFragment)
        main.waitForTexts("Adolescents and Adults", "Pregnancy")
        // Some entries in the data must not be listed, such as the removed population here and the
        // withdrawn group on the next screen.
        assertFalse(main.shown().contains("Removed population"))
        main.clickText("Pregnancy")
        assertTrue(main.screen() is SubPopulationsFragment)
        assertFalse(main.shown().contains("Withdrawn group"))
        main.clickText("First trimester")
        val args = ConditionDetailFragmentArgs.fromBundle(main.screen().requireArguments())
        // The detail's arguments carry the chosen condition, population and sub-population IDs.
        assertEquals(listOf("c-chlamydia", "p-ct-pregnancy", "sp-ct-first"), listOf(args.conditionId, args.populationId, args.subPopulationId))

        // Three backs leave the detail, sub-populations and populations screens to reach the list.
        // From there Gonococcal Infections opens its detail with no population step.
        main.onBackPressed(); main.onBackPressed(); main.onBackPressed()
        idle()
        main.clickText("Gonococcal Infections")
        assertTrue(main.screen() is ConditionDetailFragment)
    }

    private fun MainActivity.openAdults() {
        click(R.id.navigateConditions)
        clickText("Chlamydial Infections")
        clickText("Adolescents and Adults")
    }

    /** Selects a tab and waits for its segments, which load in the background. */
    private fun MainActivity.tab(position: Int, segment: String) {
        // Sets the pager's page directly instead of tapping a tab.
        findViewById<ViewPager>(R.id.conditionDetailPager).currentItem = position
        idleUntil { shown().contains(segment) }
    }

    @Test
    fun detailShowsTabsSegmentsQrCodeImagesAndScreeningLink() {
        val main = startMain()
        main.openAdults()
        main.waitForTexts("Chlamydial Infections", "Adolescents and Adults", "Treatments", "More Info", "Patient")
        // segments in display order; a segment that is not an accordion shows its content
        idleUntil(5000) { main.shown().contains("Recommended regimen") }
        val shown = main.shown()
        // indexOf gives -1 for a missing text, which falls outside the range, so this also asserts
        // that both segments show, in that order.
        assertTrue(shown.indexOf("Recommended regimen") in 0 until shown.indexOf("Alternative regimens"))
        assertTrue(shown.contains("The recommended regimen for adults."))
        assertFalse(shown.contains("Alternative regimens for adults are listed in the full guidelines."))
        main.clickText("Alternative regimens")
        main.waitForTexts("Alternative regimens for adults are listed in the full guidelines.")

        main.tab(2, "Patient information")
        main.clickText("Patient information")
        val qr = main.window.decorView.find { it.id == R.id.qrCode && it.isShown } as ImageView
        assertNotNull(qr.drawable)
        main.clickText(context.getString(R.string.get_information))
        assertEquals("https://www.pelraro.gov/std/tr-ct-adults", main.opened().dataString)

        main.tab(1, context.getString(R.string.view_images))
        main.clickText(context.getString(R.string.view_images))
        val image = main.window.decorView.find { it.id == R.id.conditionImage && it.isShown } as ImageView
        // The image loads asynchronously, so the wait polls for a drawable before its container is
        // tapped.
        idleUntil { image.drawable != null }
        (image.parent as View).performClick()
        val intent = main.opened()
        assertEquals(ImageDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("https://localhost:8443/images/sample.png", intent.getStringExtra("url"))
        // The detail activity is built from the captured intent, to check that it loads an image
        // from the url extra.
        val detail = Robolectric.buildActivity(ImageDetailActivity::class.java, intent).setup().get()
        idleUntil { detail.findViewById<ImageView>(R.id.imageDetail).drawable != null }

        main.clickText(context.getString(R.string.screening))
        main.clickText(context.getString(R.string.view_information))
        val screening = ScreeningDetailFragmentArgs.fromBundle(main.screen().requireArguments())
        assertTrue(main.screen() is ScreeningDetailFragment)
        assertEquals("s-women" to "s-women-young", screening.screeningId to screening.screeningSubcategoryId)

        // Back from the screening detail returns to the condition detail, whose consultation
        // container starts an ACTION_VIEW intent.
        main.onBackPressed()
        idle()
        main.click(R.id.clinicalConsultationNetworkContainer)
        assertEquals(Intent.ACTION_VIEW, main.opened().action)
    }

    @Test
    fun bookmarkSavesAndTheSavedListOpensAndRemoves() {
        val main = startMain()
        main.openAdults()
        main.click(R.id.bookmark)
        // Bookmarking shows a dialog, which is not closed before the backs that follow.
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        // Two backs reach the conditions list, as the next test shows; the third leaves it so the
        // saved list can be opened.
        main.onBackPressed(); main.onBackPressed(); main.onBackPressed()
        idle()
        main.click(R.id.navigateSaved)
        main.waitForTexts("Chlamydial Infections", "Adolescents and Adults")
        main.clickText("Chlamydial Infections")
        assertEquals("p-ct-adults", ConditionDetailFragmentArgs.fromBundle(main.screen().requireArguments()).populationId)
        // Tapping the bookmark again removes the entry, so the saved list is empty on return.
        main.click(R.id.bookmark)
        main.onBackPressed()
        idle()
        main.waitForTexts(context.getString(R.string.no_saved_items))
    }

    @Test
    fun savedListRemovesAnEntry() {
        val main = startMain()
        main.openAdults()
        main.click(R.id.bookmark)
        main.onBackPressed(); main.onBackPressed()
        idle()
        main.clickText("Gonococcal Infections")
        main.click(R.id.bookmark)
        main.onBackPressed(); main.onBackPressed()
        idle()
        main.click(R.id.navigateSaved)
        main.waitForTexts("Chlamydial Infections", "Adolescents and Adults", "Gonococcal Infections")
        // clickText picks the first shown match in tree order, so this removes the first row, the
        // chlamydial one.
        main.clickText(context.getString(R.string.remove))
        // the row left shows no population of the one removed
        assertFalse(main.shown().contains("Adolescents and Adults"))
        main.clickText(context.getString(R.string.remove))
        assertFalse(main.shown().contains("Gonococcal Infections"))
        main.waitForTexts(context.getString(R.string.no_saved_items))
    }
}
