/*
 * Supplies the three pages of the condition detail pager. Each position maps to a
 * ConditionDetailTab, and getItem builds a new ConditionDetailTabFragment that carries the same
 * four optional ids plus that tab's id. getPageTitle reads a title list built once from the
 * context. The position order in pageTitles, getItem and getCount must stay aligned.
 */
package gov.pelraro.std.tx.presentation.conditions.detail.tabs

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * FragmentStatePagerAdapter for tabs in the Condition Detail Screen
 */
class ConditionDetailPagerAdapter(fragmentManager: FragmentManager, context: Context,
                                  private val conditionId: String? = null,
                                  private val populationId: String? = null,
                                  private val subPopulationId: String? = null,
                                  private val treatmentId: String? = null) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Titles are resolved when the adapter is built, so indices 0, 1 and 2 must follow the same
     * order as the cases in getItem.
     */
    private val pageTitles = listOf(
        context.getString(ConditionDetailTab.TREATMENTS.resourceId),
        context.getString(ConditionDetailTab.MORE_INFO.resourceId),
        context.getString(ConditionDetailTab.PATIENT.resourceId)
    )

    override fun getItem(position: Int): Fragment {

        // These defaults match the position 0 case, so an unexpected position still yields the
        // treatments tab; tabName is used only by the log line.
        var tabId = ConditionDetailTab.TREATMENTS.id
        var tabName = "TREATMENTS"

        when (position) {
            0 -> {
                tabId = ConditionDetailTab.TREATMENTS.id
                tabName = "TREATMENTS"

            }
            1 -> {
                tabId = ConditionDetailTab.MORE_INFO.id
                tabName = "MOREINFO"
            }
            2 -> {
                tabId = ConditionDetailTab.PATIENT.id
                tabName = "PATIENT"
            }
            else ->{
                tabId = ConditionDetailTab.TREATMENTS.id  // Tab Pos 0
                tabName = "TREATMENTS__DEFAULT"
            }

        }

        Log.w("CondDetailPgrAdapter", "current ITEM = ${tabName}" )
        return ConditionDetailTabFragment.newInstance(
            conditionId,
            populationId,
            subPopulationId,
            treatmentId,
            tabId)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        Log.w("TABTITLE", "current ITEM = ${position}")

        // Only positions 0 to 2 exist in this list, and getCount keeps the pager within them.
        return pageTitles[position]
    }

    override fun getCount(): Int = 3 // Note: Adjust this to increase the total number of tabs in the view
}
