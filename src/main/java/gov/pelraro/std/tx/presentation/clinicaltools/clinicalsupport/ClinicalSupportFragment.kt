/*
 * Shows clinical support items read from the local database in a RecyclerView and lets the user
 * refresh them by swiping. A swipe first runs the database update, then rereads the items from the
 * database. Each Rx chain does its work on the io scheduler, delivers results on the main thread,
 * and is added to compositeDisposable. The adapter reports section names back through
 * injectSectionName, which appends them to screenNames. binding is set in onCreateView and must
 * exist before onViewCreated attaches the adapter.
 */
package gov.pelraro.std.tx.presentation.clinicaltools.clinicalsupport

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.database.DatabaseUpdateManager
import gov.pelraro.std.tx.data.repositories.clinicalsupport.ClinicalSupportsRepository
import gov.pelraro.std.tx.databinding.FragmentClinicalSupportBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.openInBrowserAsUrl

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class ClinicalSupportFragment : BaseFragment() {
    private lateinit var binding: FragmentClinicalSupportBinding
    private lateinit var databaseUpdateManager: DatabaseUpdateManager
    private lateinit var clinicalSupportsRepository: ClinicalSupportsRepository
    private lateinit var adapter: ClinicalSupportAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        screenName = "ClinicalTools:ClinicalConsultation"
        showDarkActionBar(getString(R.string.clinical_consultation))
        binding = FragmentClinicalSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers need an attached fragment, because context!! throws when context is null.
        databaseUpdateManager = DatabaseUpdateManager(context!!)
        clinicalSupportsRepository = ClinicalSupportsRepository(context!!)
        binding.clinicalSupportsList.layoutManager = LinearLayoutManager(context)
        // An adapter is attached before the query runs, so the list is never left without one; the
        // first successful load replaces it.
        initAdapter()
        loadClinicalSupportItemsFromDb()

        binding.swipeToRefresh.setOnRefreshListener {
            compositeDisposable.add(databaseUpdateManager
                .updateClinicalSupports()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The list is reread only after the update completes, so it shows the
                        // updated rows. The spinner is cleared on both the success and the error
                        // path, since otherwise it would keep spinning.
                        loadClinicalSupportItemsFromDb()
                        binding.swipeToRefresh.isRefreshing = false
                    },
                    { error ->
                        binding.swipeToRefresh.isRefreshing = false
                        Log.w("ClinicalSupportFrag", "ERROR: ${error.message}")
                        Timber.e(error, "Thrown while updating clinical support items")
                        Toast.makeText(context, getString(R.string.error_updating_information), Toast.LENGTH_SHORT).show()
                    }
                ))
        }

        //CLINICAL CONSULTATION NETWORK
        binding.clinicalConsultationNetworkContainer.setOnClickListener {
            getString(R.string.clinical_consultation_network_url).openInBrowserAsUrl(requireContext())
        }
    }

    private fun loadClinicalSupportItemsFromDb() {
        compositeDisposable.add(clinicalSupportsRepository
            .getClinicalSupports()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { clinicalSupports ->
                    initAdapter()
                    // Each successful query builds a fresh adapter first, so rows from an earlier
                    // load are not reused.
                    adapter.load(clinicalSupports)
                },
                { error ->
                    Timber.e(error, "Thrown while getting DB clinical support items")
                }
            ))
    }

    private fun initAdapter() {
        adapter = ClinicalSupportAdapter(::injectSectionName)
        binding.clinicalSupportsList.adapter = adapter
    }

    /**
     * Every call appends a new pair, so repeated calls add repeated entries. For example, the name
     * "Hotline" adds "ClinicalTools:ClinicalConsultation:Hotline" paired with null.
     */
    private fun injectSectionName(name: String, startTime: Long? = null) {
        screenNames.add("ClinicalTools:ClinicalConsultation:$name" to null)
    }
}
