/*
 * Restyles the tab headers of a material TabLayout whenever a tab is selected. The listener gives
 * the chosen tab the selected style, gives every other tab the unselected style, and records a
 * topic suffix in ConditionDetailTabFragment.subscreenTabName. Both styles go through setTabStyle,
 * which reaches into the tab strip's child views by index instead of using TabLayout's tab API.
 */
package gov.pelraro.std.tx.presentation.conditions.detail.tabs

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import gov.pelraro.std.tx.R

/**
 * Helper class to manage the layout of the condition details tabs.
 */
class ConditionDetailTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(selectedTab: Tab?) {

                Log.w("TABCLICKED", "${selectedTab?.position.toString()}")
                // The !! throws if the listener is ever called with a null tab.
                setSelectedTabTextStyle(selectedTab!!)

                // The loop runs over 1..tabCount and subtracts one to get indices 0..tabCount-1,
                // and takeUnless skips the selected index; with three tabs and tab 1 selected,
                // indices 0 and 2 get the unselected style.
                for (position in 1..tabCount) {
                    (position - 1).takeUnless { it == selectedTab.position }?.run {
                        unselectedTabTextStyle(getTabAt(this)!!)
                    }
                }

                // set the subscreen topic name
                if (selectedTab.position == 0) {
                    // Only positions 0, 1 and 2 set a suffix; any other position leaves the
                    // previous value in place.
                    ConditionDetailTabFragment.subscreenTabName = ":treatment"
                } else if (selectedTab.position == 1) {
                    ConditionDetailTabFragment.subscreenTabName = ":moreInfo"
                } else if (selectedTab.position == 2) {
                    ConditionDetailTabFragment.subscreenTabName = ":patient"
                }
            }

            override fun onTabReselected(reselectedTab: Tab?) { /*no-op*/
            }

            override fun onTabUnselected(unselectedTab: Tab?) { /*no-op*/
            }
        })
    }

    private fun setSelectedTabTextStyle(selectedTab: Tab) {
        setTabStyle(
            selectedTab.position,
            R.drawable.bg_selected_condition_tab,
            R.font.dm_sans_regular,
            android.R.color.white
        )
    }

    private fun unselectedTabTextStyle(unselectedTab: Tab) {
        setTabStyle(
            unselectedTab.position,
            android.R.color.transparent,
            R.font.dm_sans_regular,
            R.color.textGrayBlue
        )
    }

    private fun setTabStyle(tabPosition: Int, tabBackgroundResId: Int, fontResId: Int, textColorId: Int) {
        // Assumes the first child is the strip holding one LinearLayout per tab, with its TextView
        // at index 1; any other hierarchy makes these casts throw ClassCastException.
        val tabStrip: ViewGroup = this.getChildAt(0) as ViewGroup
        val tab: LinearLayout = tabStrip.getChildAt(tabPosition) as LinearLayout

        // The tab container gets a white background in both states; only the text view's
        // background changes with selection.
        tab.background = ContextCompat.getDrawable(context, android.R.color.white)

        val tabText: TextView = tab.getChildAt(1) as TextView

        tabText.isAllCaps = false

        val tabPadding = resources.getDimension(R.dimen.padding_16).toInt()
        val tabPaddingVertical = resources.getDimension(R.dimen.padding_8).toInt()

        tabText.setPadding(tabPadding, tabPaddingVertical, tabPadding, tabPaddingVertical)

        // getDimension already returns pixels, so COMPLEX_UNIT_PX sets the size without scaling it
        // a second time.
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.tabHeaderTextSize))
        tabText.background = ContextCompat.getDrawable(context, tabBackgroundResId)
        tabText.typeface = ResourcesCompat.getFont(context, fontResId)
        tabText.setTextColor(ContextCompat.getColor(context, textColorId))
    }

}
