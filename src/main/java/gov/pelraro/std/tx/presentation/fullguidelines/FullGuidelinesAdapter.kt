/*
 * Lists treatment guideline entries, each with its description and a link button whose taps go
 * back to the owner through onButtonSelected. load replaces the whole list and redraws every row.
 * RecyclerView then binds each position to the item at that index.
 */
package gov.pelraro.std.tx.presentation.fullguidelines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.service.entities.TreatmentGuidelines
import gov.pelraro.std.tx.databinding.ItemFullGuidelinesBinding

class FullGuidelinesAdapter(
    val onButtonSelected: (String) -> Unit
) : RecyclerView.Adapter<FullGuidelinesAdapter.FullGuidelinesViewHolder>() {

    /**
     * Starts empty, so no rows show until load runs. load keeps the given list itself, not a copy.
     */
    private var items: List<TreatmentGuidelines> = mutableListOf()
    /**
     * Overwritten by every onCreateViewHolder, so it refers only to the row inflated most
     * recently.
     */
    private lateinit var binding: ItemFullGuidelinesBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullGuidelinesViewHolder {
        binding = ItemFullGuidelinesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FullGuidelinesViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FullGuidelinesViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun load(items: List<TreatmentGuidelines>) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class FullGuidelinesViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(item: TreatmentGuidelines) {
            // Views of this holder's own row, not of the row inflated last
            val binding = ItemFullGuidelinesBinding.bind(itemView)
            binding.fgBody.setText(item.description)
            // Without a web link, the button shows the contact-information label instead
            binding.fgWebLink.setText((if(item.webLink.isNullOrEmpty()) itemView.context.getString(R.string.see_contact_information) else item.webLinkLabel))
            binding.fgWebLink.setOnClickListener {
                // The link is passed on even when it is empty. In that case the button shows the
                // contact label and the callback gets the empty value.
                onButtonSelected(item.webLink)
            }
        }
    }
}
