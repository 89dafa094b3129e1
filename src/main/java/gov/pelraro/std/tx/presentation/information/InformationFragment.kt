/*
 * Builds the information menu screen, where each row opens another screen. onCreateView inflates
 * the binding. onViewCreated then tints the toolbar's back arrow and fills a RecyclerView with
 * five labelled entries, each pairing a string resource with a generated navigation direction. A
 * tapped row goes through the adapter's callback into navigateToDirection, which passes the
 * direction to safeNavigate along with the NavController and currentPage. The binding is assigned
 * in onCreateView and must exist before onViewCreated reads it.
 */
package gov.pelraro.std.tx.presentation.information

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.databinding.FragmentInformationBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.shared.NavigationAction

class InformationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it can only be read from onViewCreated onward.
     */
    private lateinit var binding: FragmentInformationBinding
    /**
     * Recreated on every onViewCreated call, so it always drives the current view's list.
     */
    private lateinit var navigationActionsAdapter: NavigationActionsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        screenName = "Information"
        showLightActionBar()
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //to tint the back arrow with the primary color
        setUpToolbar()
        setNavigationActionsList()
    }

    /**
     * Does nothing unless the action bar has a custom view that contains a backArrow view. SRC_IN
     * keeps the arrow's shape but replaces its colors with colorPrimary.
     */
    private fun setUpToolbar() {
        (activity as AppCompatActivity).run {
            supportActionBar?.customView?.let { customView ->
                customView.findViewById<ImageView>(R.id.backArrow)?.let { backArrow ->
                    backArrow.setColorFilter(
                        ContextCompat.getColor(requireActivity(), R.color.colorPrimary),
                        PorterDuff.Mode.SRC_IN
                    )
                }

            }
        }
    }

    private fun setNavigationActionsList() {
        // The order of this list is the order of the rows on screen.
        val navigationActions = listOf(
            NavigationAction(
                getString(R.string.about_the_app),
                InformationFragmentDirections.actionInformationFragmentToAboutFragment()
            ),
            NavigationAction(
                getString(R.string.tutorial),
                InformationFragmentDirections.actionInformationFragmentToTutorialFragment()
            ),
            NavigationAction(
                getString(R.string.mobile_privacy_policy),
                InformationFragmentDirections.actionInformationFragmentToUserLicenseAgreementFragment()
            ),
            NavigationAction(
                getString(R.string.full_guidelines),
                InformationFragmentDirections.actionInformationFragmentToFullGuidelinesFragment()
            ),
            NavigationAction(
                getString(R.string.contact_us),
                InformationFragmentDirections.actionInformationFragmentToContactFragment()
            )
        )
        // The lambda is called with the tapped row's NavigationAction.
        navigationActionsAdapter = NavigationActionsAdapter {
            navigateToDirection(it)
        }
        binding.navigationActionsList.layoutManager = LinearLayoutManager(context)
        binding.navigationActionsList.adapter = navigationActionsAdapter
        // Called after the adapter is attached, so the refresh in load reaches the list.
        navigationActionsAdapter.load(navigationActions)
    }

    /**
     * Taps on an action whose navigationDirection is null are ignored.
     */
    private fun navigateToDirection(navigationAction: NavigationAction) {
        navigationAction.navigationDirection?.let { directions ->
            safeNavigate(
                findNavController(),
                directions,
                currentPage
            )
        }

    }

}
