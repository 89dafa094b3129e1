/*
 * Shows the screenings stored in the local database, leaving out any flagged as deleted, and lets
 * the user pull to refresh, which runs a screening update and then reads the database again.
 * Tapping a screening goes either to its subcategory list or to its detail page. Every
 * subscription is added to the inherited compositeDisposable. onCreateView must create the binding
 * before onViewCreated uses it, and the repository must be set before the first load.
 */
package gov.pelraro.std.tx.presentation.screening

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.database.DatabaseUpdateManager
import gov.pelraro.std.tx.data.repositories.screening.ScreeningRepository
import gov.pelraro.std.tx.data.service.entities.Screening
import gov.pelraro.std.tx.databinding.FragmentScreeningsBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.openInBrowserAsUrl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ScreeningsFragment : BaseFragment() {

    private val TAG = "ScreeningsFragment"

    private lateinit var databaseUpdateManager: DatabaseUpdateManager
    private lateinit var screeningRepository: ScreeningRepository
    private lateinit var binding: FragmentScreeningsBinding
    private lateinit var screeningAdapter: ScreeningsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        showDarkActionBar(getString(R.string.screening))
        binding = FragmentScreeningsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // context!! throws if the fragment is not attached when the view is created.
        databaseUpdateManager = DatabaseUpdateManager(context!!)
        screeningRepository = ScreeningRepository(context!!)

        // When a link in the disclaimer HTML is tapped, its string is opened as a URL in the
        // browser; a null string is ignored.
        binding.screeningDisclaimer.setOnClickATagListener { widget, spannedString ->
            spannedString?.let {
                spannedString.openInBrowserAsUrl(requireContext())
            }
        }
        binding.screeningDisclaimer.setHtml(getString(R.string.screening_disclaimer))

        // This starts a database read at once, so it must run after screeningRepository is
        // assigned.
        setUpScreeningsList()

        // The update runs on the io scheduler and reports on the main thread; both branches stop
        // the spinner, otherwise it would keep spinning.
        binding.swipeToRefresh.setOnRefreshListener {
            compositeDisposable.add(
                databaseUpdateManager.updateScreening()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        binding.swipeToRefresh.isRefreshing = false
                        // The list is filled only from the database, so it is read again after the
                        // update finishes.
                        loadScreeningsFromDb()
                    },{
                        binding.swipeToRefresh.isRefreshing = false
                        Timber.e(it, "Thrown while updating screenings")
                        Toast.makeText(context, getString(R.string.error_updating_information), Toast.LENGTH_SHORT).show()
                    })
            )
        }

    }

    private fun setUpScreeningsList() {
        screeningAdapter = ScreeningsAdapter({ onScreeningSelected(it) }, true)
        binding.screeningsList.layoutManager = LinearLayoutManager(context)
        binding.screeningsList.adapter = screeningAdapter

        loadScreeningsFromDb()
    }

    /**
     * Reads every screening and hides deleted ones before handing them to the adapter; for
     * example, three rows with one deleted show two.
     */
    private fun loadScreeningsFromDb() {
        compositeDisposable.add(
            screeningRepository.getScreenings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ screenings ->
                    screeningAdapter.load(screenings.filter { !it.isDeleted })
                }, {
                    // Errors are only logged, so the list keeps whatever it showed before.
                    Timber.e(it, "Thrown while getting DB screenings")
                }))
    }

    private fun onScreeningSelected(selectedScreening: Screening) {
        // screenings with visible subcategories open the subcategory list, others open the detail page
        val action = if (selectedScreening.subcategories?.filter { !it.isDeleted }?.isNotEmpty() == true) {
            ScreeningsFragmentDirections.actionScreeningsFragmentToScreeningSubcategoriesFragment(selectedScreening.id)
        } else {
            ScreeningsFragmentDirections.actionScreeningsFragmentToScreeningDetailFragment(
                selectedScreening.id,
                ""
            )
        }

        safeNavigate(findNavController(), action, currentPage)

    }
}
