package gov.pelraro.std.tx.presentation.clinicaltools.clinicalsupport

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import gov.pelraro.std.tx.data.service.entities.ClinicalSupport
import gov.pelraro.std.tx.presentation.shared.AccordionView

/**
 * A Simple Adapter that represents a list of clinical support items.
 * The Adapter uses [AccordionView] as the root view for the items.
 */
class ClinicalSupportAdapter(
    val updateScreenName: (String, Long?) -> Unit) :
    RecyclerView.Adapter<ClinicalSupportAdapter.ClinicalSupportItemViewHolder>() {
    private var items: List<ClinicalSupport> = emptyList()
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ClinicalSupportItemViewHolder {
        // We should contain the item in an AccordionView.
        val accordionView = AccordionView(parent.context, updateScreenName)
        return ClinicalSupportItemViewHolder(accordionView)
    }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: ClinicalSupportItemViewHolder,
                                  position: Int) {
        holder.bind(items[position])
    }

    /**
     * Replaces the whole list and redraws every row; an empty list shows no rows.
     */
    fun load(items: List<ClinicalSupport>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Simple ViewHolder that is only responsible to bind data of an accordion item.
     * @param accordionView The AccordionView root view of this item.
     */
    inner class ClinicalSupportItemViewHolder(private val accordionView: AccordionView) :
        RecyclerView.ViewHolder(accordionView) {
        fun bind(data: ClinicalSupport) {
            // Each row spans the list width and takes the height of its content.
            accordionView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Accordion items show the title in the accordion header. Other items hide that
            // header, and ClinicalSupportItemView shows the title in the body instead.
            if (data.isAccordion) {
                accordionView.setTitle(data.title)
            } else {
                accordionView.hideTitle()
            }

            // The item view is where the data bind happens.
            val itemView = ClinicalSupportItemView(itemView.context).apply {
                setData(data)
            }
            // A recycled accordion drops the item view of the item it showed before
            accordionView.removeCustomViews()
            accordionView.addCustomView(itemView)
        }
    }
}
