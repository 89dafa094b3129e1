/*
 * Shows one screening, or one of its subcategories, picked by the navigation arguments. The
 * screening is loaded from the repository on the IO scheduler. On success, the name header is
 * filled and accordion views are built for the data segments, then added to the container on the
 * main thread. The segment chain starts only inside the first chain's success callback, because it
 * needs selectedScreening and the subcategory. Both subscriptions go into compositeDisposable, and
 * screen and section names are appended to screenNames.
 */
package gov.pelraro.std.tx.presentation.screening

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.repositories.screening.ScreeningRepository
import gov.pelraro.std.tx.data.service.entities.Screening
import gov.pelraro.std.tx.databinding.FragmentScreeningDetailBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.openInBrowserAsUrl
import gov.pelraro.std.tx.presentation.shared.AccordionView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import timber.log.Timber

class ScreeningDetailFragment : BaseFragment() {

    private val args: ScreeningDetailFragmentArgs by navArgs()
    private lateinit var binding: FragmentScreeningDetailBinding
    private var screeningRepository: ScreeningRepository? = null
    /**
     * Set only in the repository's success callback, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedScreening: Screening
    /**
     * Null when the screening has no subcategories or none has the id in
     * args.screeningSubcategoryId; the parent screening is then shown instead.
     */
    private var selectedSubcategoryScreening: Screening? = null
    /**
     * Empty until the screening loads, so section names recorded before then get only a leading
     * ":" as prefix.
     */
    private var screenNameDetail: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        screenName = "Screening"
        showDarkActionBar(getString(R.string.screening))
        binding = FragmentScreeningDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no context at this point.
        screeningRepository = ScreeningRepository(context!!)
        screeningRepository?.getScreening(args.screeningId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { screening: Screening ->
                    selectedScreening = screening
                    // The first subcategory whose id equals the argument wins; duplicates after it
                    // are ignored.
                    selectedSubcategoryScreening =
                        selectedScreening.subcategories?.firstOrNull { subScreening -> subScreening.id == args.screeningSubcategoryId }
                    setScreeningDescription()
                    setUpRecommendations()
                    screenNameDetail = "ScreeningDetail:" + selectedScreening.name

                    // add(screenName, no start time)
                    screenNames.add(Pair(screenNameDetail, null))
                },
                { error ->
                    Timber.e(error, "Thrown while updating conditions")
                }
            )?.also { compositeDisposable.add(it) }

        binding.clinicalConsultationNetworkContainer.setOnClickListener {
            getString(R.string.clinical_consultation_network_url).openInBrowserAsUrl(
                requireContext()
            )
        }
    }

    private fun setScreeningDescription() {
        Log.w("PAGETABS", "ENTERED fn... " + selectedScreening.name)
        binding.screeningName.text = selectedScreening.name

        // With screening "A" and no subcategory, screenName becomes "3_ScreeningDetail: A"; with
        // subcategory "B" it becomes "4_ScreeningDetail: A:B".
        if (selectedSubcategoryScreening == null) {
            binding.screeningSubcategoryName.visibility = View.GONE

            screenName = "3_ScreeningDetail: " + binding.screeningName.text
            Log.w("PAGETABS", "tab = " + binding.screeningName.text)
        } else {
            binding.screeningSubcategoryName.text = selectedSubcategoryScreening?.name
            screenName = "4_ScreeningDetail: " + binding.screeningName.text + ":" + binding.screeningSubcategoryName.text
            Log.w(
                "PAGETABS",
                "tab = " + binding.screeningName.text + ":" + binding.screeningSubcategoryName.text
            )
        }
    }

    private fun setUpRecommendations() {
        // The subcategory's segments take priority; the parent's are used only when no subcategory
        // matched.
        compositeDisposable.add(Single.fromCallable { loadSegmentsAsync(selectedSubcategoryScreening ?: selectedScreening) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ segmentViews ->
                for (segmentView in segmentViews) {
                    // Views come back from the IO thread and are attached here on the main thread,
                    // in the order loadSegmentsAsync returned them.
                    binding.dataSegmentsContainer.addView(segmentView)
                }
            }, {
                Timber.e(it, "Thrown while building screening segments")
            }))
    }

    /**
     * Runs inside Single.fromCallable on the IO scheduler and returns an empty list when
     * dataSegments is null.
     */
    private fun loadSegmentsAsync(screening: Screening): List<View> {
        val segmentViews = mutableListOf<View>()
        // Deleted segments are dropped first, then the rest are ordered ascending by displayOrder.
        screening.dataSegments
            ?.filterNot { dataSegment -> dataSegment.isDeleted }
            ?.sortedBy { dataSegment -> dataSegment.displayOrder }
            ?.forEach { dataSegment ->
                val accordionView = AccordionView(context!!, this::injectSectionName)
                accordionView.setTitle(dataSegment.title)
                accordionView.setHtmlContent(dataSegment.description)

                if (!dataSegment.isAccordion) {
                    accordionView.disableCollapse()
                }
                segmentViews.add(accordionView)
            }

        return segmentViews
    }
    /**injection function to be called from a lambda variable;
     * records the section name together with its start time*/
    fun injectSectionName(sectionName: String, startTime: Long? = null){
        // With screening "A" and section "Intro", the entry key is "ScreeningDetail:A:Intro".
        screenNames.add(Pair(screenNameDetail+":"+sectionName, startTime))
    }
}
