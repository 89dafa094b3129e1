/*
 * Hosts the tutorial as a swipeable ViewPager with one TutorialDescriptionFragment per
 * TutorialData section, plus dismiss and next buttons. onViewCreated loads the sections, attaches
 * an adapter to the child fragment manager, wires the buttons and registers a page listener. Each
 * page selection calls updateNavigationState, which restyles the controls depending on whether the
 * last page is showing. Dismiss hands control to the activity's back handling.
 */
package gov.pelraro.std.tx.presentation.tutorial

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.databinding.FragmentTutorialBinding
import gov.pelraro.std.tx.presentation.BaseFragment

class TutorialFragment : BaseFragment() {

    private lateinit var binding: FragmentTutorialBinding
    /**
     * Filled in onViewCreated and passed to the pager adapter.
     */
    private lateinit var tutorialSections: List<TutorialData.TutorialSection>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        screenName = "Tutorial"
        binding = FragmentTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showLightActionBar()

        tutorialSections = TutorialData(context!!).sections
        // childFragmentManager is used because the pages are nested inside this fragment.
        binding.tutorialDescriptionPager.adapter = TutorialDescriptionSlidePagerAdapter(childFragmentManager, tutorialSections)
        binding.dismiss.setOnClickListener { activity?.onBackPressed() }
        binding.next.setOnClickListener {
            // Moves forward by one page; on the last page this button is hidden, and ViewPager
            // limits the index to its page range.
            binding.tutorialDescriptionPager.currentItem = binding.tutorialDescriptionPager.currentItem + 1
        }

        binding.tutorialDescriptionPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Only selection changes matter here, which is why the scroll callbacks above are
            // empty.
            override fun onPageSelected(position: Int) {
                updateNavigationState(position)
            }
        })
    }

    private fun updateNavigationState(currentPosition: Int) {
        // With seven sections, position 6 takes this branch: dismiss turns primary-coloured and
        // centred, and next and the indicator are hidden; any earlier position restores the
        // default look.
        if (isLastPagerItem(currentPosition)){
            binding.dismiss.setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
            binding.dismiss.gravity = Gravity.CENTER
            binding.next.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the indicator's space in the layout.
            binding.viewPagerIndicator.visibility = View.INVISIBLE
        }
        else {
            binding.dismiss.setTextColor(ContextCompat.getColor(context!!, R.color.black_alpha_40))
            binding.dismiss.gravity = Gravity.START
            binding.next.visibility = View.VISIBLE
            binding.viewPagerIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * The last index is count - 1, which is 6 for seven sections.
     */
    private fun isLastPagerItem(currentPosition: Int) =
        currentPosition == binding.tutorialDescriptionPager.adapter!!.count - 1

    /**
     * FragmentStatePagerAdapter creates pages on demand and may destroy pages that are off screen
     * while keeping their saved state; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the
     * visible page.
     */
    private inner class TutorialDescriptionSlidePagerAdapter(
        fragmentManager: FragmentManager,
        private val sections: List<TutorialData.TutorialSection>
    ) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Builds a fresh page fragment from the section at this position.
         */
        override fun getItem(position: Int): Fragment {
            val section = sections[position]
            return TutorialDescriptionFragment.newInstance(
                section.imageResourceId,
                section.iconResourceId,
                section.titleResourceId,
                section.descriptionResourceId
            )
        }

        /**
         * The page count follows the section list, so adding a section to TutorialData adds a
         * page.
         */
        override fun getCount() = sections.size
    }
}
