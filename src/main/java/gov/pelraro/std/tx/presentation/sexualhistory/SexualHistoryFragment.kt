/*
 * Shows sexual history topics read from the local database, with pull to refresh running an update
 * and then reading again. A separate container opens a link taken from string resources. Tapping a
 * topic only records a screen-name entry built from its section name. A new adapter is created and
 * attached on each successful read.
 */
package gov.pelraro.std.tx.presentation.sexualhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.database.DatabaseUpdateManager
import gov.pelraro.std.tx.data.repositories.sexualhistory.SexualHistoryTopicsRepository
import gov.pelraro.std.tx.databinding.FragmentSexualHistoryBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.openInBrowserAsUrl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SexualHistoryFragment : BaseFragment() {

    private lateinit var binding: FragmentSexualHistoryBinding
    private lateinit var databaseUpdateManager: DatabaseUpdateManager
    private lateinit var adapter: SexualHistoryTopicsAdapter
    private lateinit var sexualHistoryTopicsRepository: SexualHistoryTopicsRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        showDarkActionBar(getString(R.string.sexual_history))

        binding = FragmentSexualHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // context!! throws if the fragment is not attached at this point.
        databaseUpdateManager = DatabaseUpdateManager(context!!)
        sexualHistoryTopicsRepository = SexualHistoryTopicsRepository(context!!)
        // The layout manager is set once, while the adapter is replaced on every load.
        binding.sexualHistoryTopicsList.layoutManager = LinearLayoutManager(context)

        // Attaches an empty adapter first, so the list has one before the read finishes.
        initAdapter()
        loadSexualHistoryTopicsFromDb()

        // On success the topics are read again and the spinner stops; on failure the spinner
        // stops, the error is logged and a toast is shown.
        binding.swipeToRefresh.setOnRefreshListener {
            compositeDisposable.add(
                databaseUpdateManager.updateSexualHistory()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        loadSexualHistoryTopicsFromDb()
                        binding.swipeToRefresh.isRefreshing = false
                    }, {
                        binding.swipeToRefresh.isRefreshing = false
                        Timber.e(it, "Thrown while updating sexual history topics")
                        Toast.makeText(context, getString(R.string.error_updating_information), Toast.LENGTH_SHORT).show()
                    }))
        }

        binding.clinicalConsultationNetworkContainer.setOnClickListener {
            getString(R.string.clinical_consultation_network_url).openInBrowserAsUrl(requireContext())
        }
    }

    private fun loadSexualHistoryTopicsFromDb() {
        compositeDisposable.add(
            sexualHistoryTopicsRepository.getSexualHistoryTopics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ topics ->
                    initAdapter()
                    // The adapter is rebuilt just before loading, so only this result is passed to
                    // it.
                    adapter.load(topics)
                }, {
                    // Read errors are only logged, and the list keeps its current contents.
                    Timber.e(it, "Thrown while getting DB sexual history topics")
                }))
    }

    private fun initAdapter() {
        // The adapter's callback gets a section name and a start time.
        adapter = SexualHistoryTopicsAdapter { sectionName, startTime ->
            injectSectionName(sectionName, startTime)
        }

        binding.sexualHistoryTopicsList.adapter = adapter
    }

    /**
     * startTime is accepted but not used; a section "Anatomy" adds the pair
     * ("SexualHistory:Anatomy", null) to the inherited screenNames.
     */
    private fun injectSectionName(sectionName: String, startTime: Long? = null) {
        screenNames.add(Pair("SexualHistory:$sectionName", null))
    }
}
