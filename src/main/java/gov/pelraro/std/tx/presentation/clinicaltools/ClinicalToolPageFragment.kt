/*
 * Shows one clinical tool, chosen by the navigation argument clinicalToolId, as a list of
 * expandable segments read from the local database. onViewCreated builds the repository and update
 * manager, then the segments adapter, whose setup performs the first database load, and last it
 * wires swipe-to-refresh. A refresh downloads updated clinical tools through DatabaseUpdateManager
 * and, on success, reloads the same tool from the database. Both Rx chains work on the io
 * scheduler and deliver on the main thread, and their subscriptions go into the base class's
 * compositeDisposable.
 */
package gov.pelraro.std.tx.presentation.clinicaltools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.database.DatabaseUpdateManager
import gov.pelraro.std.tx.data.repositories.clinicaltools.ClinicalToolsRepository
import gov.pelraro.std.tx.databinding.FragmentClinicalToolPageBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.openInBrowserAsUrl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ClinicalToolPageFragment: BaseFragment() {

    private val args: ClinicalToolPageFragmentArgs by navArgs()

    private lateinit var binding: FragmentClinicalToolPageBinding
    private lateinit var clinicalToolsRepository: ClinicalToolsRepository
    private lateinit var adapter: ClinicalToolSegmentsAdapter
    private lateinit var databaseUpdateManager: DatabaseUpdateManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        screenName = "ClinicalTools:STD Vaccines"
        showDarkActionBar(getString(R.string.clinical_tools))
        binding = FragmentClinicalToolPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupAdapter, because setupAdapter starts a load that uses
        // clinicalToolsRepository.
        setupManagers()
        setupAdapter()
        refresh()
    }

    private fun setupManagers() {
        databaseUpdateManager = DatabaseUpdateManager(context!!)
        clinicalToolsRepository = ClinicalToolsRepository(context!!)
    }

    private fun setupAdapter() {
        // Link taps from the adapter open in the browser, and the adapter hands injectSectionName
        // on to each AccordionView it builds.
        adapter = ClinicalToolSegmentsAdapter(::openLinkInBrowser, ::injectSectionName)
        binding.segmentsList.layoutManager = LinearLayoutManager(context)
        binding.segmentsList.adapter = adapter
        loadDataSegmentsFromDb()
    }

    private fun refresh() {
        // Only registers the listener; no network update happens until the user pulls to refresh.
        binding.swipeToRefresh.setOnRefreshListener {
            databaseUpdateManager.updateClinicalTools().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The spinner is cleared in both the success and the error branch, so it stops
                    // in either outcome.
                    binding.swipeToRefresh.isRefreshing = false
                    loadDataSegmentsFromDb()
                }, {
                    binding.swipeToRefresh.isRefreshing = false
                    Timber.e(it, "Thrown while updating clinical tools")
                    Toast.makeText(
                        context,
                        getString(R.string.error_updating_information),
                        Toast.LENGTH_SHORT
                    ).show()
                }).apply {
                    compositeDisposable.add(this)
                }
        }
    }

    private fun loadDataSegmentsFromDb() {
        clinicalToolsRepository.getClinicalTool(args.clinicalToolId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replaces the generic clinical-tools title set in onCreateView with the loaded
                // tool's name.
                showDarkActionBar(it.name)
                adapter.load(it.segments!!)
            }, {
                Timber.e(it, "Thrown while getting DB clinical tool")
            }).apply {
                compositeDisposable.add(this)
            }
    }

    private fun openLinkInBrowser(url: String) {
        url.openInBrowserAsUrl(context!!)
    }

    /**
     * For example, accordion name Dosing gives the pair (ClinicalTools:Dosing, inTime), which is
     * appended to screenNames; inTime is null when the caller does not pass it.
     */
    private fun injectSectionName(accordionName: String, inTime: Long? = null) {
        val sectionName = "ClinicalTools:$accordionName"
        screenNames.add(Pair(sectionName, inTime))
    }
}
