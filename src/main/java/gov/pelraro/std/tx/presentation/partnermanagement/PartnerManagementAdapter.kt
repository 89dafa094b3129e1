/*
 * Shows partner management records as a list of expandable AccordionView rows. load swaps in the
 * whole list and redraws it. Each bind inflates a fresh content view and fills it with the title,
 * an HTML description with clickable links, and a button. The button's label falls back to a
 * contact-information string when the record has no web link. Clicks pass the record's webLink to
 * onButtonSelected, and updateScreenName is handed to every accordion when it is created.
 */
package gov.pelraro.std.tx.presentation.partnermanagement

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.service.entities.PartnerManagement
import gov.pelraro.std.tx.presentation.inflate
import gov.pelraro.std.tx.presentation.shared.AccordionView

class PartnerManagementAdapter(
    val onButtonSelected: (url: String) -> Unit,
    val updateScreenName: (sectionName: String, startTime: Long?) -> Unit
) : RecyclerView.Adapter<PartnerManagementAdapter.PartnerManagementViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until load is called. load replaces this reference
     * rather than merging into it.
     */
    private var items: List<PartnerManagement> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerManagementViewHolder {
        // Every holder gets its own accordion, built from the parent's context.
        val view = AccordionView(parent.context, updateScreenName)
        // The parent is kept so that bind can inflate the content layout against it.
        return PartnerManagementViewHolder(view, parent)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: PartnerManagementViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun load(items: List<PartnerManagement>) {
        this.items = items
        // No diffing is done: every visible row is rebound even if only one record changed.
        notifyDataSetChanged()
    }

    inner class PartnerManagementViewHolder(
        private val accordionView: AccordionView,
        private val parent: ViewGroup
    ) : RecyclerView.ViewHolder(accordionView)
    {

        fun bind(item: PartnerManagement) {
            // Reset on every bind so the accordion fills the row's width and its height follows
            // the content.
            accordionView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val view = parent.inflate(R.layout.item_data_segment_topic, false)
            // With a non-empty title, the heading moves into the accordion header and the inner
            // title is hidden. With an empty title, neither is touched.
            if (item.title.isNotEmpty()) {
                accordionView.setTitle(item.title)
                view.findViewById<TextView>(R.id.topicTitle).text = ""
                view.findViewById<TextView>(R.id.topicTitle).visibility = View.GONE
            }
            // The flag overload of Html.fromHtml exists only from API 24, so older devices use the
            // one-argument form. Compact mode separates block elements with single line breaks.
            val description =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(item.description, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(item.description)
                }
            view.findViewById<TextView>(R.id.topicDescription).text = description
            // Without this, links parsed from the HTML would be drawn but would not respond to
            // taps.
            view.findViewById<TextView>(R.id.topicDescription).movementMethod = LinkMovementMethod.getInstance()
            // An empty string and null both count as having no link.
            view.findViewById<TextView>(R.id.viewTopicGuidelines).text =
                if (item.webLink.isNullOrEmpty()) {
                    itemView.context.getString(R.string.see_contact_information)
                } else {
                    item.webLinkLabel
                }
            // The handler forwards webLink even when the label shows the contact-information
            // fallback.
            view.findViewById<TextView>(R.id.viewTopicGuidelines).setOnClickListener {
                onButtonSelected(item.webLink)
            }
            // The inflated content is attached only while the enclosure holds fewer than three
            // children. A recycled accordion drops the content of the item it showed before, so
            // binding the same holder again does not stack extra copies.
            accordionView.removeCustomViews()
            if (accordionView.findViewById<LinearLayout>(R.id.enclosure).childCount < 3) {
                accordionView.addCustomView(view)
            }
        }
    }
}
