/*
 * Shows one condition fetched from a repository, with detail tabs, the chosen population line and
 * a toolbar bookmark that saves or removes the current selection. onViewCreated picks the source,
 * loads it off the main thread and hands the result to loadConditionData. That method resolves the
 * population and subpopulation from the navigation arguments, then fills the description, tabs,
 * population text and bookmark in that order. The selected condition, population and subpopulation
 * are shared state that every bookmark method maps to an article, so those methods rely on the
 * load having finished. A Handler closes the bookmark confirmation after a delay, and onDestroy
 * cancels it.
 */
package gov.pelraro.std.tx.presentation.conditions.detail

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.repositories.articles.ArticleMapper
import gov.pelraro.std.tx.data.repositories.articles.SavedArticlesRepository
import gov.pelraro.std.tx.data.repositories.conditions.ConditionsRepository
import gov.pelraro.std.tx.data.service.entities.Condition
import gov.pelraro.std.tx.data.service.entities.Population
import gov.pelraro.std.tx.databinding.FragmentConditionDetailBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.conditions.detail.tabs.ConditionDetailPagerAdapter
import gov.pelraro.std.tx.presentation.openInBrowserAsUrl
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ConditionDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentConditionDetailBinding
    private val args: ConditionDetailFragmentArgs by navArgs()
    private lateinit var conditionsRepository: ConditionsRepository
    private val TAG = "ConditionsFragment"
    private lateinit var selectedCondition: Condition
    private var selectedPopulation: Population? = null
    private var selectedSubPopulation: Population? = null
    private lateinit var conditionDetailPagerAdapter: ConditionDetailPagerAdapter
    /**
     * Found in the host activity rather than this fragment's layout, and null until setUpBookmark
     * runs.
     */
    private var bookmarkView: ImageView? = null
    private lateinit var savedArticlesRepository: SavedArticlesRepository
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    private val bookmarkDialogHandler = Handler()
    private var bookmarkDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        screenName = "ConditionDetails"
        val actionBarTitle = getString(R.string.conditions)
        showDarkActionBar(actionBarTitle)
        binding = FragmentConditionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        conditionsRepository = ConditionsRepository(context!!)
       savedArticlesRepository = SavedArticlesRepository(context!!)
        // A treatment id takes precedence over the condition id
        val conditionObservable: Single<Condition> = when {
            // When treatmentId is null or empty, conditionId must be present, or the !! throws
            // here before any loading starts.
            args.treatmentId.isNullOrEmpty() -> conditionsRepository.getCondition(args.conditionId!!)
            else -> conditionsRepository.getConditionByTreatmentId(args.treatmentId!!)
        }

        // Loading runs on the io scheduler and the result arrives on the main thread, so the
        // binding is only touched there; on error the failure is logged and the views stay
        // unfilled.
        val disposable : Disposable= conditionObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {condition : Condition ->  loadConditionData(condition)},
                {error ->  Log.e(TAG, "Thrown while loading condition: ${error.message}")}
            )

        compositeDisposable.add(disposable)

        binding.clinicalConsultationNetworkContainer.setOnClickListener {
            getString(R.string.clinical_consultation_network_url).openInBrowserAsUrl(requireContext())
        }
    }

    private fun loadConditionData(condition: Condition) {
        selectedCondition =condition
        if(!args.populationId.isNullOrEmpty()){
            // A population id that matches no population, or a condition with null populations,
            // makes the !! throw.
            selectedPopulation = selectedCondition.populations!!.firstOrNull { pop -> pop.id == args.populationId }!!
        }

        if(!args.subPopulationId.isNullOrEmpty()){
            // Unlike the population lookup, this one is lenient: with no selected population or no
            // matching id the subpopulation stays null.
            selectedSubPopulation = selectedPopulation?.subPopulations?.firstOrNull { subPop -> subPop.id == args.subPopulationId }
        }
        setConditionDescription()
        setUpDetailTabs()
        // Must come after setConditionDescription, because it reads the condition name already
        // written into the binding.
        setSelectedPopulation()
        setUpBookmark()
    }


    private fun setConditionDescription() {
        binding.conditionName.text = selectedCondition?.name
        Log.w("CondDetailFrag1","Conditions:"+binding.conditionName.text)
        // The pair's second value is null.
        screenNames.add(Pair("Conditions:${binding.conditionName.text}", null))
    }

    private fun setUpDetailTabs() {
        val conditionId: String = selectedCondition.id


        val populationId: String? = selectedPopulation?.id

        val subPopulationId: String? = selectedSubPopulation?.id


        // populationId and subPopulationId are null when no population was selected.
        conditionDetailPagerAdapter = ConditionDetailPagerAdapter(
            childFragmentManager,
            context!!,
            conditionId,
            populationId,
            subPopulationId,
            args.treatmentId
        )
        binding.conditionDetailPager.adapter = conditionDetailPagerAdapter
        binding.conditionDetailTabLayout.setupWithViewPager(binding.conditionDetailPager)
    }

    private fun setSelectedPopulation() {
        // A subpopulation name wins over the population name; with neither selected the text is
        // empty.
        binding.selectedPopulationDescription.text = selectedSubPopulation?.name ?: selectedPopulation?.name

        Log.w("CondDetailFrag2","ConditionDetails:${binding.conditionName.text}:${binding.selectedPopulationDescription.text}")
        screenNames.add(Pair("ConditionDetails:${binding.conditionName.text}:${binding.selectedPopulationDescription.text}", null))

        // The view is only ever made visible here, so with empty text it keeps the visibility set
        // in the layout.
        if (binding.selectedPopulationDescription.text.isNotEmpty()) {
            binding.selectedPopulationDescription.visibility = View.VISIBLE
        }
        updateToolbarBookmark()
    }

    private fun setUpBookmark() {
        bookmarkView = activity?.findViewById(R.id.bookmark)
        bookmarkView?.visibility = View.VISIBLE
        updateToolbarBookmark()
        // Each tap toggles the saved state, then redraws the icon from what the repository now
        // reports.
        bookmarkView?.setOnClickListener {
            updateSavedState()
            updateToolbarBookmark()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bookmark view belongs to the activity, so it is hidden here rather than going away
        // with this fragment.
        bookmarkView?.visibility = View.INVISIBLE
        // Drops any pending auto-dismiss so it cannot run after the fragment is gone, and closes
        // the confirmation that it would have closed.
        removeBookmarkDialogCallbacks()
        bookmarkDialog?.dismiss()
    }

    private fun removeBookmarkDialogCallbacks() {
        bookmarkDialogHandler.removeCallbacksAndMessages(null)
    }

    private fun updateSavedState() {
        // Built from the current condition, population and subpopulation, so isSaved compares the
        // same triple that updateToolbarBookmark checks.
        val savedArticle =
            ArticleMapper().map(selectedCondition, selectedPopulation, selectedSubPopulation)
        if (savedArticlesRepository.isSaved(savedArticle)) {
            savedArticlesRepository.removeArticle(savedArticle)
        } else {
            savedArticlesRepository.saveArticle(savedArticle)
            // The confirmation appears only when saving, not when removing.
            showBookmarkConfirmation()
        }
    }

    private fun showBookmarkConfirmation() {
        // Cancels an earlier pending dismiss, so that timer cannot close this new dialog before
        // its own delay ends.
        removeBookmarkDialogCallbacks()
        bookmarkDialog = AlertDialog.Builder(context)
            .setView(R.layout.dialog_bookmark_added)
            .create()
        bookmarkDialog?.run {
            window?.run {
                // A transparent window background leaves only the dialog_bookmark_added layout
                // visible.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            show()
        }
        // The lambda reads bookmarkDialog when it runs after 3000 ms, so it closes whichever
        // dialog is current at that time.
        bookmarkDialogHandler.postDelayed({ bookmarkDialog?.dismiss() }, 3000)
    }

    private fun updateToolbarBookmark() {
        val savedArticle =
            ArticleMapper().map(selectedCondition, selectedPopulation, selectedSubPopulation)
        // Shows the saved icon only if the repository holds the article for the current selection,
        // and the plain icon otherwise.
        if (savedArticlesRepository.isSaved(savedArticle)) {
            bookmarkView?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_bookmark_saved
                )
            )
        }else{
            bookmarkView?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_bookmark
                )
            )
        }

    }
}
