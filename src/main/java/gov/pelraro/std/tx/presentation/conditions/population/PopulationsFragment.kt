package gov.pelraro.std.tx.presentation.conditions.population

import android.os.Bundle
import android.util.Log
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

/**
 * Shows the populations of one condition, chosen by the conditionId navigation argument, and lets
 * pull-to-refresh update the stored conditions and then reload the list.
 */
class PopulationsFragment : BaseFragment() {

    private val TAG: String = "PopulationsFragment"

    private lateinit var populationsAdapter: PopulationsAdapter
    private val args: PopulationsFragmentArgs by navArgs()
    /**
     * Set only when the condition query succeeds; reading it before then throws, because it is
     * lateinit.
     */
    private lateinit var selectedCondition: Condition
    private lateinit var conditionsRepository: ConditionsRepository
    private lateinit var databaseUpdateManager: DatabaseUpdateManager

    private lateinit var binding: FragmentPopulationsBinding
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val title = getString(R.string.populations)
        showDarkActionBar(title)
        binding = FragmentPopulationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both helpers must exist before loadPopulationsFromDb and the refresh listener use them;
        // context!! throws if the fragment has no context.
        conditionsRepository = ConditionsRepository(context!!)
        databaseUpdateManager = DatabaseUpdateManager(context!!)
        loadPopulationsFromDb()
        binding.swipeToRefresh.setOnRefreshListener {
            // The update runs on the io scheduler and its result is delivered on the main thread,
            // so both callbacks can touch the views.
            val disposable = databaseUpdateManager.updateConditions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reloads from the database only after the update completes, so the list shows
                    // the new rows; the spinner is cleared on success and on error alike.
                    loadPopulationsFromDb()
                    binding.swipeToRefresh.isRefreshing = false
                }, {
                    Log.e(TAG, "Thrown while updating conditions: ${it.message}")
                    Toast.makeText(context, getString(R.string.error_updating_information), Toast.LENGTH_SHORT).show()
                    binding.swipeToRefresh.isRefreshing = false
                })

            compositeDisposable.add(disposable)
        }
    }

    private fun loadPopulationsFromDb() {
        // Each call starts a new query; on error only a log line is written, and the list keeps
        // whatever it showed before.
        val disposable = conditionsRepository.getCondition(args.conditionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                selectedCondition = it

                setConditionDescription()
                setUpPopulationsList()

            }, {
                Log.e(TAG, "Thrown while getting a condition: ${it.message}")
            })
        compositeDisposable.add(disposable)
    }

    private fun setConditionDescription() {
        binding.conditionName.text = selectedCondition.name
        // screenName takes the displayed name, so a condition named Flu gives "Conditions:Flu".
        screenName = "Conditions:${binding.conditionName.text}"
    }

    private fun setUpPopulationsList() {
        // A new adapter is built and attached on every load, so after a refresh it replaces the
        // previous adapter rather than updating it.
        populationsAdapter = PopulationsAdapter(this::navigateToConditionDetail)

        binding.populationsList.layoutManager = LinearLayoutManager(context)
        binding.populationsList.adapter = populationsAdapter

        // Deleted populations are dropped and the rest are sorted by name, so B, A (deleted), C
        // loads as B, C; a null list loads as empty.
        val populations = selectedCondition.populations?.filter { !it.isDeleted }?.sortedBy { it.name } ?: emptyList()
        populationsAdapter.load(populations)
    }

    internal fun navigateToConditionDetail(selectedPopulation: Population) {
        // Any non-null subPopulations, even an empty list, leads to the sub-populations screen;
        // only null goes straight to the condition detail.
        val action =
            if (selectedPopulation.subPopulations != null) {
                screenName = "Conditions:${selectedPopulation.name}"
                PopulationsFragmentDirections.actionPopulationsFragmentToSubPopulationsFragment(args.conditionId, selectedPopulation.id)
            } else{
                PopulationsFragmentDirections.actionPopulationsFragmentToConditionDetailFragment(args.conditionId, selectedPopulation.id,"","")
            }
        safeNavigate(findNavController(), action, currentPage)
    }
}
