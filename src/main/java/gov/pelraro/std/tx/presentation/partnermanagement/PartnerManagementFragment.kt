/*
 * Screen that lists partner management records from the local store and can refresh them on a
 * swipe. onViewCreated builds the repository, the update manager and an adapter whose callbacks
 * open links in a browser and record section names. It then loads stored records at once. A swipe
 * runs an update and then reloads from the store, so the list only ever shows stored data. Every
 * subscription runs on the io scheduler, delivers on the main thread, and is added to
 * compositeDisposable.
 */
package gov.pelraro.std.tx.presentation.partnermanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.database.DatabaseUpdateManager
import gov.pelraro.std.tx.data.repositories.partnermanagement.PartnerManagementRepository
import gov.pelraro.std.tx.databinding.FragmentPartnerManagementBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.openInBrowserAsUrl
import gov.pelraro.std.tx.utils.SmartLogger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class PartnerManagementFragment : BaseFragment() {
    private lateinit var binding: FragmentPartnerManagementBinding
    private lateinit var partnerManagementRepository: PartnerManagementRepository
    private lateinit var databaseUpdateManager: DatabaseUpdateManager
    private lateinit var adapter: PartnerManagementAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        screenName = "ClinicalTools:PartnerManagemnent"
        showDarkActionBar(getString(R.string.partner_management))
        binding = FragmentPartnerManagementBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws if the fragment is detached. Here the view exists, so a context is
        // present.
        databaseUpdateManager = DatabaseUpdateManager(context!!)
        partnerManagementRepository = PartnerManagementRepository(context!!)
        // The adapter must be assigned before loadDataSegmentsFromDb, because that call's success
        // handler calls adapter.load.
        adapter = PartnerManagementAdapter(this::openInBrowser, this::injectSectionName)
        binding.pmList.layoutManager = LinearLayoutManager(context)
        binding.pmList.adapter = adapter

        // Shows what is already stored before any network update, so the list fills without
        // waiting for a refresh.
        loadDataSegmentsFromDb()

        binding.swipeToRefreshPM.setOnRefreshListener {
            val disposable = databaseUpdateManager.updatePartnerManagement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reloading after the update is what brings the new records onto the screen.
                    // The update itself does not touch the adapter.
                    loadDataSegmentsFromDb()
                    binding.swipeToRefreshPM.isRefreshing = false
                }, { e ->
                    binding.swipeToRefreshPM.isRefreshing = false
                    Timber.e(e, "Thrown while updating partner management")
                    Toast.makeText(context, getString(R.string.error_updating_information), Toast.LENGTH_SHORT).show()
                })
            // Each swipe adds a new subscription; earlier ones are not cancelled here.
            compositeDisposable.add(disposable)
        }
    }

    private fun loadDataSegmentsFromDb() {
        val disposable = partnerManagementRepository
            .getPartnerManagements()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                SmartLogger.debug("**DEBUGMODE**  pm item size: " + items.size)
                // On error the handler below only logs, so the previous list stays on screen.
                adapter.load(items)
            }, { e ->
                Timber.e(e, "Thrown while getting DB partner management")
            })

        compositeDisposable.add(disposable)
    }

    private fun openInBrowser(url: String) {
        // Runs at click time, so it depends on the fragment still being attached.
        url.openInBrowserAsUrl(context!!)
    }

    private fun injectSectionName(sectionName: String, startTime: Long? = null) {
        // Section names are prefixed with this fragment's path. startTime stays null when the
        // caller passes none.
        screenNames.add(Pair("ClinicalTools:PartnerManagement:$sectionName", startTime))
    }
}
