/*
 * Binds a list of clinical tool segments into RecyclerView rows, each row an AccordionView whose
 * body is a topic view inflated from item_data_segment_topic. The owner passes two callbacks: one
 * receives a segment's guideline link when its button is tapped, the other is handed to every
 * AccordionView for screen-name updates. load swaps in a new list and redraws every row, and
 * onBindViewHolder fills the holder for the segment at that position.
 */
package gov.pelraro.std.tx.presentation.clinicaltools

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.service.entities.ClinicalToolSegment
import gov.pelraro.std.tx.presentation.inflate
import gov.pelraro.std.tx.presentation.shared.AccordionView

class ClinicalToolSegmentsAdapter(
    val onButtonSelected: (url: String) -> Unit,
    val updateScreenName: (oldScreenNameToChange: String, inTime: Long?) -> Unit
) :
    RecyclerView.Adapter<ClinicalToolSegmentsAdapter.ClinicalToolSegmentViewHolder>() {

    private var segments: List<ClinicalToolSegment> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClinicalToolSegmentViewHolder {
        val context = parent.context
        // The accordion is built in code rather than inflated, so the holder also keeps parent to
        // inflate the topic layout on each bind.
        val contentView = AccordionView(context, updateScreenName)
        return ClinicalToolSegmentViewHolder(contentView, parent)
    }

    override fun getItemCount() = segments.count()

    override fun onBindViewHolder(holder: ClinicalToolSegmentViewHolder, position: Int) {
        holder.bind(segments[position])
    }

    fun load(segments: List<ClinicalToolSegment>) {
        this.segments = segments
        notifyDataSetChanged()
    }


    inner class ClinicalToolSegmentViewHolder(
        private val accordionView: AccordionView,
        private val parent: ViewGroup,
    ) : RecyclerView.ViewHolder(accordionView) {
        fun bind(segment: ClinicalToolSegment) {
            accordionView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // A new topic view is inflated on every bind, so nothing from the previous segment's
            // body is reused.
            val view = parent.inflate(R.layout.item_data_segment_topic, false)

            // With a title, it goes on the accordion header and the topic's own title line is
            // hidden; with a null or empty title, both are left as they are.
            if (segment.title.isNullOrEmpty().not()) {
                accordionView.setTitle(segment.title!!)
                view.findViewById<TextView>(R.id.topicTitle).text = ""
                view.findViewById<TextView>(R.id.topicTitle).visibility = View.GONE
            }

            // Android N and later take the compact HTML mode flag; older releases only offer the
            // single-argument form.
            val topicDescription = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(segment.description, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(segment.description)
            }

            view.findViewById<TextView>(R.id.topicDescription).text = topicDescription
            // Lets links inside the HTML description respond to taps.
            view.findViewById<TextView>(R.id.topicDescription).movementMethod =
                LinkMovementMethod.getInstance()


            // Null or empty link text hides the guideline button; otherwise a tap passes
            // guidelineLink to onButtonSelected.
            if (segment.guidelineLinkDescription.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.viewTopicGuidelines).visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.viewTopicGuidelines).text =
                    segment.guidelineLinkDescription
                view.findViewById<TextView>(R.id.viewTopicGuidelines).setOnClickListener {
                    onButtonSelected(segment.guidelineLink)
                }
            }

            // A recycled accordion drops the topic content of the segment it showed before
            accordionView.removeCustomViews()
            if (accordionView.childCount < 3) {
                accordionView.addCustomView(view)
            }
        }
    }

}
