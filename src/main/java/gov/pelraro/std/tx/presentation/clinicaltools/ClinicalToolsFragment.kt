/*
 * Shows a list of clinical tools read from the local database, each turned into a labelled
 * navigation target, and lets the user pull to refresh them from the update manager. onViewCreated
 * creates the repository and update manager, then setUpClinicalToolsList wires up the adapter and
 * loads the list. A successful refresh reloads the list from the database. Tapping an item
 * navigates if it has a direction, or shows a not-supported toast if it does not. Every Rx
 * subscription is added to the inherited compositeDisposable.
 */
package gov.pelraro.std.tx.presentation.clinicaltools

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.database.DatabaseUpdateManager
import gov.pelraro.std.tx.data.repositories.clinicaltools.ClinicalToolsRepository
import gov.pelraro.std.tx.data.service.entities.ClinicalTool
import gov.pelraro.std.tx.data.service.entities.ClinicalToolType
import gov.pelraro.std.tx.databinding.FragmentClinicalToolsBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.shared.NavigationAction
import gov.pelraro.std.tx.presentation.shared.PaddingItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class ClinicalToolsFragment : BaseFragment() {

    private lateinit var binding: FragmentClinicalToolsBinding
    private lateinit var clinicalToolsAdapter: ClinicalToolsAdapter
    private lateinit var clinicalToolsRepository: ClinicalToolsRepository
    private lateinit var databaseUpdateManager: DatabaseUpdateManager

    private val TAG = "ClinicalToolsFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        showDarkActionBar(getString(R.string.clinical_tools))

        binding = FragmentClinicalToolsBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These must be assigned before setUpClinicalToolsList runs, because it loads from the
        // repository and registers the refresh listener that uses the update manager.
        databaseUpdateManager = DatabaseUpdateManager(context!!)
        clinicalToolsRepository = ClinicalToolsRepository(context!!)

        setUpClinicalToolsList()
    }

    private fun setUpClinicalToolsList() {
        // Each tapped item's NavigationAction is handed back to navigateToClinicalToolDirection.
        clinicalToolsAdapter = ClinicalToolsAdapter { clinicalToolNavigationAction ->
            navigateToClinicalToolDirection(clinicalToolNavigationAction)
        }

        binding.clinicalToolsList.layoutManager = LinearLayoutManager(context)
        binding.clinicalToolsList.addItemDecoration(PaddingItemDecoration(resources.getDimension(R.dimen.padding_24).toInt()))
        binding.clinicalToolsList.adapter = clinicalToolsAdapter

        // Shows whatever the database already holds, before any refresh.
        loadClinicalToolsFromDb()

        // The update runs on the io scheduler and, only on success, the list is reloaded from the
        // database. On success or failure the spinner is stopped, and a failure also shows a toast
        // and leaves the current list as it was.
        binding.swipeToRefresh.setOnRefreshListener {
            val clinicalToolsUpdateDisposable = databaseUpdateManager
                .updateClinicalTools()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.swipeToRefresh.isRefreshing = false
                    loadClinicalToolsFromDb()
                }, { ex ->
                    binding.swipeToRefresh.isRefreshing = false
                    Timber.e(ex, "Thrown while updating clinical tools")
                    Toast.makeText(context, getString(R.string.error_updating_information), Toast.LENGTH_SHORT).show()
                })

            compositeDisposable.add(clinicalToolsUpdateDisposable)
        }

    }

    /**
     * Maps each stored tool to a NavigationAction whose direction may be null, then reloads the
     * adapter with the whole mapped list. Errors are only logged, so the list keeps its previous
     * contents.
     */
    private fun loadClinicalToolsFromDb() {
        val clinicalToolsDisposable = clinicalToolsRepository.getClinicalTools()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ clinicalTools ->
                    val clinicalToolsNavigationActions = clinicalTools.map { clinicalTool ->
                        NavigationAction(clinicalTool.name, getClinicalToolNavigationDirection(clinicalTool))
                    }

                    Log.i(tag, "NAVACTIONS: " + clinicalToolsNavigationActions.joinToString())

                    clinicalToolsAdapter.load(clinicalToolsNavigationActions)
                }, { ex ->
                    Timber.e(ex, "Thrown while getting DB clinical tools")
                })

        compositeDisposable.add(clinicalToolsDisposable)
    }

    /**
     * Every ClinicalToolType has a branch and there is no else, so adding a type requires a new
     * branch here.
     */
    private fun getClinicalToolNavigationDirection(clinicalTool: ClinicalTool): NavDirections? {
        return when (clinicalTool.type) {
            ClinicalToolType.EXISTING_PAGE -> getExistingPageNavDirection(clinicalTool)
            ClinicalToolType.CONDITION -> getConditionNavDirection(clinicalTool)
            ClinicalToolType.GENERAL_INFO -> getGeneralInfoPageNavDirection(clinicalTool)
        }
    }

    /**
     * Tools are matched by exact name, so a name that differs in the data falls to else and yields
     * null, which shows the not-supported toast when tapped. "STD Vaccines" also yields null after
     * recording a screen name, and that happens when the list is built, not when the item is
     * tapped.
     */
    private fun getExistingPageNavDirection(clinicalTool: ClinicalTool): NavDirections? {
        return when (clinicalTool.name) {
            "Full Guidelines" -> ClinicalToolsFragmentDirections.actionClinicalToolsFragmentToFullGuidelinesFragment()
            "Clinical Consultation" -> ClinicalToolsFragmentDirections.actionClinicalToolsFragmentToClinicalSupportFragment()
            "Sexual History Taking" -> ClinicalToolsFragmentDirections.actionClinicalToolsFragmentToSexualHistoryFragment()
            "Partner Management" -> ClinicalToolsFragmentDirections.actionClinicalToolsFragmentToPartnerManagementFragment()
            "STD Vaccines" -> {
                // Update ScreenName
                screenNames.add(Pair("ClinicalTools:STD Vaccines", null))
                return null
            }
            "Terms and Abbreviations" -> ClinicalToolsFragmentDirections.actionClinicalToolsFragmentToTermsFragment()
            else -> null
        }
    }

    /**
     * Opens the shared clinical tool page fragment for this tool's id.
     */
    private fun getGeneralInfoPageNavDirection(clinicalTool: ClinicalTool): NavDirections = ClinicalToolsFragmentDirections.actionClinicalToolsFragmentToClinicalToolPageFragment(clinicalTool.id)

    private fun getConditionNavDirection(clinicalTool: ClinicalTool): NavDirections {
        // Condition tools open the condition detail screen with three empty string arguments and
        // the tool's treatmentId.
        return ClinicalToolsFragmentDirections.actionClinicalToolsFragmentToConditionDetailFragment("", "", "", clinicalTool.treatmentId)
    }

    /**
     * A null direction means the tool has no screen to open. Otherwise navigation goes through
     * safeNavigate with currentPage, both of which are inherited from BaseFragment.
     */
    internal fun navigateToClinicalToolDirection(clinicalToolNavigationAction: NavigationAction) {
        if (clinicalToolNavigationAction.navigationDirection == null) {
            Toast.makeText(context, getString(R.string.not_supported), Toast.LENGTH_SHORT).show()
        } else {
            safeNavigate(findNavController(), clinicalToolNavigationAction.navigationDirection, currentPage)
        }
    }

}
