/*
 * Shows one tab of a condition's detail screen: it loads the condition by id, works out which
 * treatment applies, and fills a container with collapsible sections for that tab's segments.
 * newInstance puts the ids and tab id into the arguments. onViewCreated fetches the condition on
 * the io scheduler and, on the main thread, sets the treatment, population and images fields and
 * picks the tab's segment list. loadDataSegments then builds the views on the io scheduler and
 * adds them on the main thread, reading those fields, so it must run only after they are set.
 * Opening a section reports a name through injectSectionName into screenNames.
 */
package gov.pelraro.std.tx.presentation.conditions.detail.tabs

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.repositories.conditions.ConditionsRepository
import gov.pelraro.std.tx.data.service.entities.Condition
import gov.pelraro.std.tx.data.service.entities.ConditionDataSegment
import gov.pelraro.std.tx.data.service.entities.Image
import gov.pelraro.std.tx.data.service.entities.Population
import gov.pelraro.std.tx.data.service.entities.Treatment
import gov.pelraro.std.tx.databinding.FragmentConditionDetailTabBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.conditions.detail.ConditionDetailFragmentDirections
import gov.pelraro.std.tx.presentation.shared.AccordionView
import gov.pelraro.std.tx.utils.SmartLogger
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ConditionDetailTabFragment : BaseFragment() {
    companion object {
        private const val CONDITION_ID = "condition_id"
        private const val POPULATION_ID = "population_id"
        private const val SUB_POPULATION_ID = "sub_population_id"
        private const val TREATMENT_ID = "treatment_id"
        private const val CONDITION_DETAIL_TAB_ID = "condition_detail_tab_id"

        /**
         * Held in the companion, so every instance shares it. Only loadPopulationTreatment writes
         * it, so a non-population tab keeps the last value written.
         */
        private var screenNameDetailed = ""
        /**
         * Nothing in this class assigns it. injectSectionName appends it between the screen name
         * and the section name.
         */
        var subscreenTabName = ""
        /**
         * Ids may be null. The received checks treat a null or empty population or treatment id as
         * absent.
         */
        fun newInstance(
            conditionId: String?,
            populationId: String?,
            subPopulationId: String?,
            treatmentId: String?,
            conditionDetailTabId: Int): ConditionDetailTabFragment {

            val conditionDetailFragment = ConditionDetailTabFragment()
            val bundle = Bundle()
            bundle.putString(CONDITION_ID, conditionId)
            bundle.putString(POPULATION_ID, populationId)
            bundle.putString(SUB_POPULATION_ID, subPopulationId)
            bundle.putString(TREATMENT_ID, treatmentId)
            bundle.putInt(CONDITION_DETAIL_TAB_ID, conditionDetailTabId)
            conditionDetailFragment.arguments = bundle
            return conditionDetailFragment
        }
    }

    private lateinit var binding: FragmentConditionDetailTabBinding

    private lateinit var conditionsRepository: ConditionsRepository

    /**
     * The first subscribe callback in onViewCreated sets these three fields. loadConditionAsync
     * and the should checks read them later.
     */
    private var treatment: Treatment? = null
    private var population: Population? = null
    private var images: List<Image> = listOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentConditionDetailTabBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        conditionsRepository = ConditionsRepository(context!!)

        // A condition id must have been passed. A missing one throws at the !!.
        val disposable = conditionsRepository.getCondition(arguments!!.getString(CONDITION_ID)!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                {
                    // A population id takes precedence over a treatment id. With neither, the
                    // condition-level treatment is used.
                    if (populationReceived()) {
                        loadPopulationTreatment(it)
                    } else if(treatmentReceived()) {
                        loadStandaloneTreatment(it, arguments!!.getString(TREATMENT_ID)!!)
                    } else {
                        loadConditionTreatment(it)
                    }

                    // Any tab id other than the three listed leaves this empty. A null treatment
                    // makes it null, which becomes an empty list below.
                    var entries: List<ConditionDataSegment>? = emptyList()

                    if (arguments!!.getInt(CONDITION_DETAIL_TAB_ID) == ConditionDetailTab.TREATMENTS.id) {
                        entries = treatment?.treatmentSegment
                    } else if (arguments!!.getInt(CONDITION_DETAIL_TAB_ID) == ConditionDetailTab.MORE_INFO.id) {
                        entries = treatment?.moreInfoSegment
                    } else if (arguments!!.getInt(CONDITION_DETAIL_TAB_ID) == ConditionDetailTab.PATIENT.id) {
                        entries = treatment?.patientSegment
                    }

                    treatment?.images?.forEach{
                        SmartLogger.debug("*** DEBUGMODE ***  --------------------------------------------------------")
                        SmartLogger.debug("*** DEBUGMODE ***  IMAGE URL: " + it.url)
                        SmartLogger.debug("*** DEBUGMODE ***  IMAGE is deleted ? : " + it.isDeleted)
                    }

                    // Deleted images are dropped. A null treatment or image list gives an empty
                    // list, which hides the images section.
                    this.images = treatment?.images?.filter { !it.isDeleted } ?: listOf()
                    // Example: segments with displayOrder 3, 1 (deleted) and 2 come out as 2 then
                    // 3.
                    val sortedSegments = entries?.filter { !it.isDeleted}?.sortedBy{it.displayOrder} ?: listOf()
                    loadDataSegments(sortedSegments)
                },
                {
                    Timber.e(it, "Thrown while updating conditions")
                }
            )


        compositeDisposable.add(disposable)
    }

    /**
     * Both null and "" count as not received.
     */
    private fun populationReceived() : Boolean {
        val populationId = arguments!!.getString(POPULATION_ID)
        return (populationId != null) && populationId.isNotEmpty()
    }

    /**
     * Throws if the condition has no populations or none matches the id.
     */
    private fun loadPopulationTreatment(condition: Condition) {
        population =
            condition.populations!!.find { it.id == arguments!!.getString(POPULATION_ID) }!!
        treatment = population?.treatment

        if (population != null) {
            Log.w("CondDetailTabFrag1", "Conditions:" + population!!.name)
            screenNameDetailed = "Conditions:" + population!!.name
        }

        // A sub-population id replaces the population's treatment. If no sub-population matches,
        // treatment becomes null and the tab shows no segments.
        val subPopulationId = arguments!!.getString(SUB_POPULATION_ID)
        if (subPopulationId != null && subPopulationId.isNotEmpty()) {
            treatment = population?.subPopulations?.firstOrNull { it.id == subPopulationId }?.treatment
        }
    }

    private fun treatmentReceived() : Boolean {
        val treatmentId = arguments!!.getString(TREATMENT_ID)
        return (treatmentId != null) && treatmentId.isNotEmpty()
    }

    private fun loadStandaloneTreatment(condition: Condition, treatmentId: String) {

        // A condition-level treatment always wins. Otherwise first() picks the first population
        // whose treatment, or any sub-population's treatment, has this id, and throws if none
        // does. A match through a sub-population takes that sub-population's treatment.
        treatment = condition.treatment ?: condition.populations?.first {
            it.treatment?.id == treatmentId ||
                    (it.subPopulations?.any { subPop -> subPop.treatment?.id == treatmentId } == true)
        }?.let { population ->
            population.subPopulations?.find { it.treatment?.id == treatmentId }?.treatment ?: population.treatment
        }
    }

    /**
     * May be null, which leaves the tab with no segments.
     */
    private fun loadConditionTreatment(condition: Condition) {
        treatment = condition.treatment
    }

    /**
     * Views are added in list order, and the subscription joins the same compositeDisposable as
     * the condition load.
     */
    private fun loadDataSegments(dataSegments: List<ConditionDataSegment>) {
        val viewCreationObservable = Single.fromCallable {
            loadConditionAsync(dataSegments)
        }

        compositeDisposable.add(viewCreationObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                for (viewToAdd in it) {
                    binding.dataSegmentsContainer.addView(viewToAdd)
                }
            }, {
                Timber.e(it, "Thrown while building condition sections")
            }))
    }

    // Builds the section views off the UI thread; they are added to the container on the main thread.
    private fun loadConditionAsync(dataSegments: List<ConditionDataSegment>): List<View> {
        val viewsToAdd = mutableListOf<View>()
        // Only the More info tab gets the images section, placed before every segment.
        if (shouldAddImagesSegment()) {
            val imagesAccordionView =
                AccordionView(context!!, { name, startTime -> injectSectionName(name, startTime) })

            imagesAccordionView.setTitle(context!!.getString(R.string.view_images))

            val viewContainer = ImagesSegmentView(context!!)
            // A tap on an image opens it full screen through onImageSelected.
            viewContainer.setImages(images) {
                onImageSelected(it)
            }
            imagesAccordionView.addCustomView(viewContainer, true)
            viewsToAdd.add(imagesAccordionView)
        }

        for (dataSegment in dataSegments) {
            val wrapper = AccordionView(
                context!!,
                { name, startTime -> injectSectionName(name, startTime) },
                null,
                0,
                true
            )
            wrapper.setTitle(dataSegment.title)
            // A segment with a url or QR text gets the patient segment view. Only its QR image and
            // button are moved into the wrapper, and the description is set as HTML as in the
            // plain case.
            if (isQrCodeSegment(dataSegment)) {
                val view = ConditionPatientSegmentView(context!!)
                view.setDescription(dataSegment.description)
                view.setUrl(dataSegment.url)
                view.setQrCodeText(dataSegment.qrCodeText)
                SmartLogger.debug("*** DEBUGMODE ***  descrip : " + dataSegment.description)
                SmartLogger.debug("*** DEBUGMODE ***  URL : " + dataSegment.url)
                SmartLogger.debug("*** DEBUGMODE ***  qrcodetxt : " + dataSegment.qrCodeText)

                val qr = view.findViewById<ImageView>(R.id.qrCode)
                val button = view.findViewById<LinearLayout>(R.id.getInformationButton)

                wrapper.addCustomViewInverted(qr, button)

                wrapper.setHtmlContent(dataSegment.description)

            } else {
                wrapper.setHtmlContent(dataSegment.description)
            }

            // Only an explicit false turns collapsing off. A null isAccordion keeps the section
            // collapsible.
            if (dataSegment.isAccordion == false) {
                wrapper.disableCollapse()
            }
            viewsToAdd.add(wrapper)
        }

        // The screening section comes after all data segments, and only on the More info tab.
        if (shouldAddScreeningSegment()) {
            val screeningAccordionView =
                AccordionView(context!!, { name, startTime -> injectSectionName(name, startTime) })

            screeningAccordionView.setTitle(context!!.getString(R.string.screening))

            val viewContainer = ConditionScreeningSegmentView(context!!)
            viewContainer.setListener {
                // shouldAddScreeningSegment has already checked that screeningId is non-null. A
                // missing subScreeningId is passed as "".
                findNavController().navigate(
                    ConditionDetailFragmentDirections.actionConditionDetailFragmentToScreeningDetailFragment(
                        population?.screeningId!!,
                        population?.subScreeningId ?: ""
                    ))
            }

            screeningAccordionView.addCustomView(viewContainer)
            viewsToAdd.add(screeningAccordionView)
        }
        return viewsToAdd
    }

    private fun shouldAddImagesSegment(): Boolean {
        // With no arguments the comparison is against null, so the check fails.
        return arguments?.getInt(CONDITION_DETAIL_TAB_ID) == ConditionDetailTab.MORE_INFO.id &&
                images.isNotEmpty()
    }

    private fun isQrCodeSegment(dataSegment: ConditionDataSegment): Boolean {
        // Either field on its own is enough. For example, a url with empty QR text still counts.
        return !dataSegment.url.isNullOrEmpty() || !dataSegment.qrCodeText.isNullOrEmpty()
    }

    /**
     * The image url is the only extra passed, under the key "url".
     */
    fun onImageSelected(image: Image) {
        val intent = Intent(context, ImageDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putString("url", image.url)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun shouldAddScreeningSegment(): Boolean {
        return arguments?.getInt(CONDITION_DETAIL_TAB_ID) == ConditionDetailTab.MORE_INFO.id &&
                population?.screeningId != null
    }

    /**
     * Example: screen name "Conditions:Adults", tab name "Treatment" and section "Dosing" are
     * stored as "Conditions:AdultsTreatment:Dosing" together with the start time, which may be
     * null.
     */
    fun injectSectionName(sectionName: String, startTime: Long? = null) {

        Log.w("INJECTING", "[$screenNameDetailed][$subscreenTabName][$sectionName]")
        screenNames.add(Pair(screenNameDetailed+subscreenTabName+":"+sectionName, startTime))
    }
}
