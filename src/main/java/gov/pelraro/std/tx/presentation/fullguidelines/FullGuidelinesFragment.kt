/*
 * Shows the full treatment guidelines as a list read from the local database, and lets the user
 * pull to refresh them through DatabaseUpdateManager. On view creation it builds the update
 * manager, the repository and the adapter, then loads rows from the database. A swipe runs the
 * guidelines update on an IO thread and reloads the list from the database only if the update
 * succeeds. Links in rows and the consultation network panel open in a browser through
 * openInBrowser.
 */
package gov.pelraro.std.tx.presentation.fullguidelines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.database.DatabaseUpdateManager
import gov.pelraro.std.tx.data.repositories.treatmentguidelines.TreatmentGuidelinesRepository
import gov.pelraro.std.tx.databinding.FragmentFullGuidelinesBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.openInBrowserAsUrl
import gov.pelraro.std.tx.utils.SmartLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class FullGuidelinesFragment : BaseFragment() {
    private lateinit var databaseUpdateManager: DatabaseUpdateManager
    private lateinit var treatmentGuidelinesRepository: TreatmentGuidelinesRepository
    private lateinit var binding: FragmentFullGuidelinesBinding
    private lateinit var adapter: FullGuidelinesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        screenName = "ClinicalTools:FullGuidelines"
        showDarkActionBar(getString(R.string.full_guidelines))
        binding = FragmentFullGuidelinesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both are lateinit and must be assigned before loadDataSegmentsFromDb below reads the
        // repository; context!! throws if the fragment is detached.
        databaseUpdateManager = DatabaseUpdateManager(context!!)
        treatmentGuidelinesRepository = TreatmentGuidelinesRepository(context!!)

        // The adapter must exist before the first load, because the load's success callback calls
        // adapter.load; each link click in a row is passed back to openInBrowser.
        adapter = FullGuidelinesAdapter(::openInBrowser)
        binding.fgList.layoutManager = LinearLayoutManager(context)
        binding.fgList.adapter = adapter

        loadDataSegmentsFromDb()

        binding.swipeToRefreshPM.setOnRefreshListener {
            compositeDisposable.add(
                databaseUpdateManager.updateTreatmentGuidelines()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                           // The update does not hand back rows, so the list is refilled by
                           // reading the database again after the spinner stops.
                           binding.swipeToRefreshPM.isRefreshing = false
                           loadDataSegmentsFromDb()
                    }, {
                        // On failure the list keeps its current contents; only the spinner is
                        // cleared and a short message is shown.
                        binding.swipeToRefreshPM.isRefreshing = false
                        Timber.e(it, "Thrown while updating full guidelines")
                        Toast.makeText(
                            context,
                            getString(R.string.error_updating_information),
                            Toast.LENGTH_SHORT
                        ).show()
                    })
            )
        }

        binding.clinicalConsultationNetworkContainer.setOnClickListener { openInBrowser(getString(R.string.clinical_consultation_network_url)) }
    }

    private fun loadDataSegmentsFromDb() {
        // The read runs on an IO thread and the result is delivered on the main thread, where the
        // adapter is updated; an empty result is passed to the adapter unchanged.
        compositeDisposable.add(
            treatmentGuidelinesRepository.getTreatmentGuidelines()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    SmartLogger.debug("**DEBUGMODE**  tg item size: "+it.size)
                    adapter.load(it)
                }, {
                    Timber.e(it, "Thrown while getting DB treatment guidelines")
                })
        )
    }

    private fun openInBrowser(url: String) {
        url.openInBrowserAsUrl(context!!)
    }
}
