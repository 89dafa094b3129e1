/*
 * Runs the main activity under Robolectric to check two things: the tutorial's first-run flow, and
 * that each Home tile and the info icon open their own screen with Back returning to Home. Both
 * tests begin from AppRun's startMain. The first test then launches a second time to show that the
 * tutorial is skipped once it has been dismissed, and can be reopened from Information.
 */
package gov.pelraro.std.tx

import androidx.viewpager.widget.ViewPager
import gov.pelraro.std.tx.presentation.alerts.AlertsFragment
import gov.pelraro.std.tx.presentation.clinicaltools.ClinicalToolsFragment
import gov.pelraro.std.tx.presentation.conditions.list.ConditionsFragment
import gov.pelraro.std.tx.presentation.home.HomeFragment
import gov.pelraro.std.tx.presentation.information.InformationFragment
import gov.pelraro.std.tx.presentation.savedarticles.SavedArticlesFragment
import gov.pelraro.std.tx.presentation.screening.ScreeningsFragment
import gov.pelraro.std.tx.presentation.sexualhistory.SexualHistoryFragment
import gov.pelraro.std.tx.presentation.tutorial.TutorialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's tiles and info icon, and the tutorial. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : AppRun() {

    @Test
    fun tutorialOpensOnceOnFirstRunAndAgainFromInformation() {
        // tutorialSeen = false makes the first launch show the tutorial in place of Home.
        val main = startMain(tutorialSeen = false)
        assertTrue(main.screen() is TutorialFragment)
        val pager = main.findViewById<ViewPager>(R.id.tutorialDescriptionPager)
        // The tutorial pager holds seven pages. Next moves it from item 0 to 1, so the second
        // page's description must be on screen before the tutorial is dismissed.
        assertEquals(7, pager.adapter!!.count)
        main.click(R.id.next)
        assertEquals(1, pager.currentItem)
        main.waitForTexts(context.getString(R.string.tutorial_2_description))
        main.click(R.id.dismiss)
        assertTrue(main.screen() is HomeFragment)
        // the tutorial's white bar gives way to Home's dark one
        assertEquals(context.getColor(R.color.colorPrimaryDark), main.actionBarColor())

        // This launch comes after the dismissal, so it opens Home directly. From here the tutorial
        // is reached only through the Information screen's tutorial entry.
        val again = launch() as gov.pelraro.std.tx.presentation.MainActivity
        idle()
        assertTrue(again.screen() is HomeFragment)
        again.click(R.id.navigateInfo)
        again.clickText(context.getString(R.string.tutorial))
        assertTrue(again.screen() is TutorialFragment)
    }

    @Test
    fun tilesAndInfoIconOpenTheirScreens() {
        val main = startMain()
        // Each pair maps a Home view id to the fragment class it must open. Classes are compared
        // with assertEquals, so a subclass of the expected fragment would fail.
        for ((tile, screen) in listOf(R.id.navigateConditions to ConditionsFragment::class, R.id.navigateScreening to ScreeningsFragment::class,
                R.id.navigateSexualHistory to SexualHistoryFragment::class, R.id.navigateClinicalTools to ClinicalToolsFragment::class,
                R.id.navigateSaved to SavedArticlesFragment::class, R.id.navigateAlerts to AlertsFragment::class,
                R.id.navigateInfo to InformationFragment::class)) {
            main.click(tile)
            assertEquals(screen, main.screen()::class)
            // idle() lets the back-stack pop finish before Home is checked, so the next tile is
            // always clicked from Home.
            main.onBackPressed()
            idle()
            assertTrue(main.screen() is HomeFragment)
        }
    }
}
