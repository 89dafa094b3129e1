/*
 * Lists conditions read from the local database. The user can filter them by typing, refresh them
 * from the server with a swipe, and open one. onViewCreated builds the repository and update
 * manager, then wires the list before the search, because the search setup reads the adapter that
 * the list setup creates. Each RxJava subscription works on the io scheduler, delivers results on
 * the main thread, and is added to the inherited compositeDisposable. A successful server update
 * only triggers another database load, so the list is always filled from the database.
 */
package gov.pelraro.std.tx.presentation.conditions.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.database.DatabaseUpdateManager
import gov.pelraro.std.tx.data.repositories.conditions.ConditionsRepository
import gov.pelraro.std.tx.data.service.entities.Condition
import gov.pelraro.std.tx.databinding.FragmentConditionsBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.hideKeyboard
import gov.pelraro.std.tx.presentation.shared.ConditionsAdapter
import gov.pelraro.std.tx.presentation.shared.PaddingItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConditionsFragment : BaseFragment() {

    private lateinit var binding: FragmentConditionsBinding
    private lateinit var conditionsAdapter: ConditionsAdapter

    private lateinit var conditionsRepository: ConditionsRepository
    private lateinit var databaseUpdateManager: DatabaseUpdateManager

    private val TAG = "ConditionsFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        showDarkActionBar(getString(R.string.conditions))

        binding = FragmentConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both objects need a context, so they can only be built once the fragment is attached.
        // context!! throws if the context is null.
        databaseUpdateManager = DatabaseUpdateManager(context!!)
        conditionsRepository = ConditionsRepository(context!!)

        // This must run before setUpConditionsSearch, because it initialises the lateinit
        // conditionsAdapter that the search setup reads.
        setUpConditionsList()

        setUpConditionsSearch()
    }

    private fun setUpConditionsList() {
        conditionsAdapter = ConditionsAdapter(
            { onConditionSelected(it) })

        binding.conditionsList.layoutManager = LinearLayoutManager(context)
        binding.conditionsList.addItemDecoration(PaddingItemDecoration(resources.getDimension(R.dimen.padding_24).toInt()))
        binding.conditionsList.adapter = conditionsAdapter
        loadConditionsFromDb()

        // The spinner stops on both success and failure. On success the list is reloaded from the
        // database instead of being filled from the server result.
        binding.swipeToRefresh.setOnRefreshListener {
            val updateConditionsDisposable = databaseUpdateManager.updateConditions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadConditionsFromDb()
                        binding.swipeToRefresh.isRefreshing = false
                    },
                    {
                        binding.swipeToRefresh.isRefreshing = false
                        Log.e(TAG, "Thrown while updating conditions from server: ${it.message}")
                        Toast.makeText(context, getString(R.string.error_updating_information), Toast.LENGTH_SHORT).show()

                    }
                )
            compositeDisposable.add(updateConditionsDisposable)
        }
    }

    /**
     * Replaces the adapter contents with the repository result. On failure it only logs and shows
     * a short toast, and the current list is left as it was.
     */
    private fun loadConditionsFromDb(){
        val fetchConditionsDisposable = conditionsRepository.getConditions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    conditionsAdapter.load(it)
                },
                {
                    Log.e(TAG, "Thrown while getting DB conditions: ${it.message}")

                    Toast.makeText(context, getString(R.string.error_updating_information), Toast.LENGTH_SHORT).show()

                }
            )
        compositeDisposable.add(fetchConditionsDisposable)
    }

    private fun onConditionSelected(condition: Condition) {
        hideKeyboard()
        resetSearchInput()

        // A null populations value opens the detail screen with the id and three empty strings.
        // Any non-null value, even an empty one, opens the populations screen first.
        safeNavigate(findNavController(),
            when(condition.populations){
                null ->
                    ConditionsFragmentDirections.actionConditionsFragmentToConditionDetailFragment(
                        condition.id, "", "", "")
                else ->
                    ConditionsFragmentDirections.actionConditionsFragmentToPopulationsFragment(condition.id)
            }
            , currentPage)
    }

    /**
     * Focus is cleared before the text. The onTextChanged call caused by clearing then sees no
     * focus, so it neither refilters nor changes the clear button.
     */
    private fun resetSearchInput(){
        binding.searchInput.clearFocus()
        binding.searchInput.text.clear()
    }

    private fun setUpConditionsSearch(){
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only edits made while the field has focus filter the list. Programmatic changes
                // made without focus are ignored.
                if(binding.searchInput.hasFocus()) {
                    conditionsAdapter.filter.filter(s)
                    updateClearSearchInputVisibility(s)
                }
            }
        })

        // If the field still has focus, clearing it fires onTextChanged with empty text. That
        // resets the filter and hides this button.
        binding.clearSearchInput.setOnClickListener{
            binding.searchInput.text.clear()
        }

        // The adapter passes the new item count here. A count of 0 shows the no-results message,
        // and a count of 3 hides it.
        conditionsAdapter.onListSizeUpdated = {
            if(binding.noResultsMessage != null){
                when{
                    it > 0 -> binding.noResultsMessage.visibility = View.GONE
                    else -> binding.noResultsMessage.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun updateClearSearchInputVisibility(s: CharSequence?){
        when{
            // Null or empty text hides the clear button. Any text, such as "a", shows it.
            s.isNullOrEmpty() -> binding.clearSearchInput.visibility = View.GONE
            else -> binding.clearSearchInput.visibility = View.VISIBLE
        }
    }
}
