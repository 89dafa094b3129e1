/*
 * Lists terms and abbreviations read from a local repository, and lets a swipe-to-refresh write
 * fresh data to the database before reading it again. onViewCreated builds the repository and
 * update manager, attaches AbbreviationsAdapter to the list and starts the first load. Loads and
 * updates run on the io scheduler and deliver results on the main thread. Their subscriptions go
 * into compositeDisposable, which comes from BaseFragment.
 */
package gov.pelraro.std.tx.presentation.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.database.DatabaseUpdateManager
import gov.pelraro.std.tx.data.repositories.abbreviations.AbbreviationsRepository
import gov.pelraro.std.tx.databinding.FragmentTermsBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.shared.PaddingItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class TermsFragment: BaseFragment() {

    private lateinit var binding: FragmentTermsBinding
    /**
     * Created once per fragment instance, so the same adapter is attached again if onViewCreated
     * runs for a new view.
     */
    private val abbreviationsAdapter = AbbreviationsAdapter()
    private lateinit var databaseUpdateManager: DatabaseUpdateManager
    private lateinit var abbreviationsRepository: AbbreviationsRepository

    override fun onStart() {
        super.onStart()
        showDarkActionBar(getString(R.string.terms_and_abbreviations))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        screenName = "ClinicalTools:Terms"
        showDarkActionBar(getString(R.string.terms_and_abbreviations))
        binding = FragmentTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both objects take a context, so they are built here rather than at construction;
        // context!! throws if the fragment has no context.
        databaseUpdateManager = DatabaseUpdateManager(context!!)
        abbreviationsRepository = AbbreviationsRepository(context!!)

        binding.abbreviationsList.layoutManager = LinearLayoutManager(context)
        // getDimension returns pixels as a float; toInt drops the fraction.
        val padding = resources.getDimension(R.dimen.padding_16).toInt()
        binding.abbreviationsList.addItemDecoration(PaddingItemDecoration(padding))
        binding.abbreviationsList.adapter = abbreviationsAdapter
        loadAbbreviationsFromDb()

        // On success the spinner stops and the list is reread from the database. On failure the
        // spinner stops, the error is logged and a toast is shown, and the list keeps its earlier
        // data.
        binding.swipeToRefresh.setOnRefreshListener {
            compositeDisposable.add(databaseUpdateManager.updateAbbreviations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.swipeToRefresh.isRefreshing = false
                    // The reread starts only after the update completes, so it picks up the newly
                    // written rows.
                    loadAbbreviationsFromDb()
                }, {
                    binding.swipeToRefresh.isRefreshing = false
                    Timber.e(it, "Thrown while updating abbreviations")
                    Toast.makeText(context, getString(R.string.error_updating_information), Toast.LENGTH_SHORT).show()
                })
            )
        }
    }

    /**
     * Runs on first view and after each successful refresh; errors are only logged, so the adapter
     * keeps whatever list it had.
     */
    private fun loadAbbreviationsFromDb() {
        compositeDisposable.add(abbreviationsRepository.getAbbreviations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                abbreviationsAdapter.load(it)
            }, {
                Timber.e(it, "Thrown while getting DB abbreviations")
            })
        )
    }
}
