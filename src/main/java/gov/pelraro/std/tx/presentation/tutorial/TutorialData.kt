/*
 * Describes the tutorial pages as sets of Android resource ids and keeps a boolean in private
 * shared preferences recording whether the tutorial has been shown; the list and the flag are
 * independent of each other.
 */
package gov.pelraro.std.tx.presentation.tutorial

import android.content.Context
import gov.pelraro.std.tx.R

class TutorialData(context: Context) {

    /**
     * The preference file is named after the class's simple name, so the flag sits in its own file
     * that only this app can read.
     */
    private val sharedPreferences = context.getSharedPreferences(TutorialData::class.java.simpleName, Context.MODE_PRIVATE)
    private val key = "tutorial_displayed"

    /**
     * The id matches the section's list index (0 to 6); the other four fields are resource ids
     * handed unchanged to each tutorial page.
     */
    data class TutorialSection(
        val id: Int,
        val imageResourceId: Int,
        val iconResourceId: Int,
        val titleResourceId: Int,
        val descriptionResourceId: Int)

    /**
     * A new list is built on every read; its order is the page order of the pager.
     */
    val sections: List<TutorialSection>
        get() = listOf(
            TutorialSection(0, R.drawable.tutorial_1_conditions, R.drawable.ic_conditions_home, R.string.conditions, R.string.tutorial_1_description),
            TutorialSection(1, R.drawable.tutorial_2_screening, R.drawable.ic_screening_home, R.string.screening, R.string.tutorial_2_description),
            TutorialSection(2, R.drawable.tutorial_3_sexual_history, R.drawable.ic_history_home, R.string.sexual_history, R.string.tutorial_3_description),
            TutorialSection(3, R.drawable.tutorial_4_clinical_tools, R.drawable.ic_clinical_home, R.string.clinical_tools, R.string.tutorial_4_description),
            TutorialSection(4, R.drawable.tutorial_5_terms, R.drawable.ic_terms_light, R.string.terms_and_abbreviations, R.string.tutorial_5_description),
            TutorialSection(5, R.drawable.tutorial_6_saved, R.drawable.ic_saved_home, R.string.saved, R.string.tutorial_6_description),
            TutorialSection(6, R.drawable.tutorial_7_alerts, R.drawable.ic_alerts_home, R.string.alerts, R.string.tutorial_7_description)
        )

    /**
     * Returns false until setDisplayed has run once, so a fresh install reports the tutorial as
     * not shown.
     */
    fun wasDisplayed(): Boolean = sharedPreferences.getBoolean(key, false)

    fun setDisplayed() {
        /**
         * apply() queues the write and returns at once; nothing here ever resets the flag to
         * false.
         */
        sharedPreferences.edit().putBoolean(key, true).apply()
    }
}
