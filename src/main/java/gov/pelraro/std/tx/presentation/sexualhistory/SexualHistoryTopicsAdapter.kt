/*
 * Lists SexualHistoryTopic items in a RecyclerView, wrapping each one in an AccordionView that
 * hosts a freshly built SexualHistoryItemView. load replaces the whole list and redraws every row,
 * onBindViewHolder maps a position to its topic, and bind sets up the accordion's header and body.
 * The updateScreenName callback is handed to every accordion, which calls it with the title and
 * the current time when it expands.
 */
package gov.pelraro.std.tx.presentation.sexualhistory

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import gov.pelraro.std.tx.data.service.entities.SexualHistoryTopic
import gov.pelraro.std.tx.presentation.shared.AccordionView

class SexualHistoryTopicsAdapter(val updateScreenName: (String, Long) -> Unit) :
    RecyclerView.Adapter<SexualHistoryTopicsAdapter.SexualHistoryTopicViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until load is called.
     */
    private var topics: List<SexualHistoryTopic> = arrayListOf()

    inner class SexualHistoryTopicViewHolder(private val accordionView: AccordionView) : RecyclerView.ViewHolder(accordionView) {
        fun bind(topic: SexualHistoryTopic) {

            // Set on every bind so that the accordion fills the row's width and wraps its height.
            accordionView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Accordion topics get a tappable header. Other topics hide it, and hideTitle also
            // makes the content visible, so the item still shows.
            if (topic.isAccordion) {
                accordionView.setTitle(topic.title ?: "")
            } else {
                accordionView.hideTitle()
            }
            // A recycled accordion drops the item view of the topic it showed before
            accordionView.removeCustomViews()
            // A new item view is built on each bind rather than reused, so it always starts from
            // its layout defaults.
            accordionView.addCustomView(SexualHistoryItemView(itemView.context).apply { this.setData(topic) })
        }
    }

    /**
     * Each holder gets an AccordionView built in code, with null attrs and the default
     * non-inverted layout, so no XML title or content is applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SexualHistoryTopicViewHolder {
        val view = AccordionView(parent.context, updateScreenName)
        return SexualHistoryTopicViewHolder(view)
    }

    override fun getItemCount(): Int = topics.size

    override fun onBindViewHolder(holder: SexualHistoryTopicViewHolder, position: Int) {
        holder.bind(topics[position])
    }

    fun load(topics: List<SexualHistoryTopic>) {
        this.topics = topics
        // Rebinds every row, because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }
}
