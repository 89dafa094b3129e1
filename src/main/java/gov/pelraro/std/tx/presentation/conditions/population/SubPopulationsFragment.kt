/*
 * Shows the sub-populations of one population within a condition, using the condition and
 * population ids from the navigation arguments. onViewCreated creates the repository and update
 * manager, loads once from the database, and makes swipe-to-refresh run a conditions update and
 * then reload from the database. Each load reads the condition on an io thread, then on the main
 * thread picks the parent population, fills the header and rebuilds the list. Tapping a
 * sub-population navigates to condition detail with both population ids. Every subscription is
 * added to compositeDisposable.
 */
package gov.pelraro.std.tx.presentation.conditions.population

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.database.DatabaseUpdateManager
import gov.pelraro.std.tx.data.repositories.conditions.ConditionsRepository
import gov.pelraro.std.tx.data.service.entities.Condition
import gov.pelraro.std.tx.data.service.entities.Population
import gov.pelraro.std.tx.databinding.FragmentPopulationsBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.shared.PopulationsAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SubPopulationsFragment : BaseFragment() {

    private val arguments: SubPopulationsFragmentArgs by navArgs()

    private lateinit var binding: FragmentPopulationsBinding
    private lateinit var conditionsRepository: ConditionsRepository
    private lateinit var databaseUpdateManager: DatabaseUpdateManager
    private lateinit var populationsAdapter: PopulationsAdapter
    private val TAG = SubPopulationsFragment::class.simpleName
    private lateinit var selectedCondition: Condition
    private lateinit var selectedPopulation: Population

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        showDarkActionBar(getString(R.string.populations))
        binding = FragmentPopulationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Both helpers are built from the fragment's context here, so they exist before the first
        // load and before any refresh.
        databaseUpdateManager = DatabaseUpdateManager(context)
        conditionsRepository = ConditionsRepository(context)

        loadConditionsFromDb()

        binding.swipeToRefresh.setOnRefreshListener {
            compositeDisposable.add(
                databaseUpdateManager.updateConditions()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Reloading after the update makes the list show the refreshed rows; the
                        // spinner is cleared in both the success and error branches.
                        loadConditionsFromDb()
                        binding.swipeToRefresh.isRefreshing = false
                    }, {
                        binding.swipeToRefresh.isRefreshing = false
                        Timber.e(it, "Thrown while getting a condition")
                        Toast.makeText(
                            this@SubPopulationsFragment.context,
                            getString(R.string.error_updating_information),
                            Toast.LENGTH_SHORT
                        ).show()
                    })
            )
        }
    }

    private fun loadConditionsFromDb() {
        compositeDisposable.add(
            conditionsRepository.getCondition(arguments.conditionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    selectedCondition = it
                    // Takes the first population whose id equals the populationId argument; both
                    // calls below read this field, so it must be set before them.
                    selectedPopulation = it.populations?.firstOrNull { population -> population.id == arguments.populationId }!!
                    setPopulationDescription()
                    setUpSubPopulationsList()
                }, {
                    Timber.e(it, "Thrown while getting a condition")
                })
        )
    }

    private fun setPopulationDescription() {
        // For a condition named A and a population named B the header reads "A, B", and screenName
        // is built from that same text.
        binding.conditionName.text = "${selectedCondition.name}, ${selectedPopulation.name}"
        screenName = "Conditions:${binding.conditionName.text}"
    }

    private fun setUpSubPopulationsList() {
        // A new adapter is created on every load, including after each refresh; the lambda's
        // parameter is the tapped sub-population and hides the field of the same name.
        populationsAdapter = PopulationsAdapter({
            selectedPopulation -> navigateToConditionDetail(selectedPopulation)
        })
        binding.populationsList.layoutManager = LinearLayoutManager(context)
        binding.populationsList.adapter = populationsAdapter

        // Drops sub-populations marked deleted and sorts the rest by name; a null subPopulations
        // list gives an empty list.
        val list = selectedPopulation.subPopulations?.filter {
            !it.isDeleted
        }?.sortedBy { it.name } ?: emptyList()

        populationsAdapter.load(list)
    }

    fun navigateToConditionDetail(selectedPopulation: Population) {
        // The second argument is the parent population from the field, the third is the tapped
        // sub-population, and the last is an empty string.
        val direction = SubPopulationsFragmentDirections
            .actionSubPopulationsFragmentToConditionDetailFragment(arguments.conditionId, this.selectedPopulation.id, selectedPopulation.id, "")

        safeNavigate(findNavController(), direction, currentPage)
    }

}
