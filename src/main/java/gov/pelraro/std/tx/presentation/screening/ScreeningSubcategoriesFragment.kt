/*
 * Shows the subcategories of the one screening chosen by the navigation argument. When the view is
 * created, it reads that screening from the local repository on an IO thread. Back on the main
 * thread, it shows the screening's name and fills the list with its non-deleted subcategories,
 * sorted by name. Pull-to-refresh first runs the screening database update and then repeats the
 * same database load. Both subscriptions go into the inherited compositeDisposable. Tapping a row
 * navigates to the detail screen with both the parent id and the subcategory id.
 */
package gov.pelraro.std.tx.presentation.screening

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.database.DatabaseUpdateManager
import gov.pelraro.std.tx.data.repositories.screening.ScreeningRepository
import gov.pelraro.std.tx.data.service.entities.Screening
import gov.pelraro.std.tx.databinding.FragmentScreeningSubcategoriesBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ScreeningSubcategoriesFragment: BaseFragment() {
    /**
     * The screeningId argument decides which screening this screen loads.
     */
    private val args: ScreeningSubcategoriesFragmentArgs by navArgs()
    private lateinit var binding: FragmentScreeningSubcategoriesBinding
    private lateinit var screeningRepository: ScreeningRepository
    /**
     * Set only in the success callback of loadScreeningsFromDb. The description, the list and
     * navigateToScreeningDetail read it, and they can only run after that assignment, because the
     * list and its click handler are built in the same callback.
     */
    private lateinit var selectedScreening: Screening
    private lateinit var screeningAdapter: ScreeningsAdapter
    private lateinit var databaseUpdateManager: DatabaseUpdateManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        showDarkActionBar(getString(R.string.screening))
        binding = FragmentScreeningSubcategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This placeholder is replaced by a name that includes the screening's name once the load
        // succeeds.
        screenName = "1_ScreeningSubcategories"

        databaseUpdateManager = DatabaseUpdateManager(requireContext())
        screeningRepository = ScreeningRepository(requireContext())

        loadScreeningsFromDb()
        // The spinner is cleared on both success and error. On success, the list is reloaded from
        // the database, so it reflects the updated data.
        binding.swipeToRefresh.setOnRefreshListener {
            val disposable = databaseUpdateManager.updateScreening()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadScreeningsFromDb()
                        binding.swipeToRefresh.isRefreshing = false
                    },
                    { e ->
                        binding.swipeToRefresh.isRefreshing = false
                        Timber.e(e, "Thrown while updating screenings")
                    }
                )

            // This sits alongside the load subscriptions in the same compositeDisposable.
            compositeDisposable.add(disposable)
        }
    }

    private fun loadScreeningsFromDb() {
        val screeningId = args.screeningId
        // The query runs on the IO scheduler, and the result is delivered on the main thread
        // because the callbacks touch views. On error, the failure is only logged and the list
        // keeps whatever it showed before.
        val disposable = screeningRepository.getScreening(screeningId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    this.selectedScreening = it
                    setScreeningDescription()
                    // Every successful load, including each one after a refresh, builds a new
                    // adapter and attaches it to the list.
                    setUpSubcategoriesList()
                },
                { e -> Timber.e(e, "Thrown while getting screenings from DB") }
            )
        compositeDisposable.add(disposable)
    }

    private fun setScreeningDescription() {
        binding.populationName.text = this.selectedScreening.name
        // For example, a screening named "Adults" gives "2_ScreeningSubcategory: Adults".
        screenName = "2_ScreeningSubcategory: ${binding.populationName.text}"
    }

    private fun setUpSubcategoriesList() {
        // Passing true makes the adapter colour each row's text blue.
        screeningAdapter = ScreeningsAdapter(this::navigateToScreeningDetail, true)

        binding.screeningsList.layoutManager = LinearLayoutManager(this.context)
        binding.screeningsList.adapter = screeningAdapter

        val subcategories = this.selectedScreening.subcategories!!
        // Deleted entries are dropped before sorting. For example, [Teens, Adults (deleted),
        // Children] is shown as [Children, Teens].
        screeningAdapter.load(subcategories.filter { !it.isDeleted }.sortedBy { it.name })
    }

    fun navigateToScreeningDetail(
        selectedSubcategoryScreening: Screening
    ) {
        // The parent screening's id and the tapped subcategory's id are both passed to the detail
        // screen.
        val action = ScreeningSubcategoriesFragmentDirections
            .actionScreeningSubcategoriesFragmentToScreeningDetailFragment(
                this.selectedScreening.id, selectedSubcategoryScreening.id
            )
        safeNavigate(findNavController(), action, currentPage)
    }
}
