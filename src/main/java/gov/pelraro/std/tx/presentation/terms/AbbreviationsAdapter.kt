/*
 * Shows abbreviations in a RecyclerView, each row pairing an abbreviation with its full term. The
 * owner pushes a complete list through load, which swaps the stored list and redraws every row.
 * getItemCount and onBindViewHolder read that same list, so nothing shows until load is called.
 * Rows have no click handling.
 */
package gov.pelraro.std.tx.presentation.terms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.pelraro.std.tx.data.service.entities.Abbreviation
import gov.pelraro.std.tx.databinding.ItemAbbreviationBinding

class AbbreviationsAdapter: RecyclerView.Adapter<AbbreviationsAdapter.AbbreviationViewHolder>() {

    /**
     * Keeps only the last inflated binding; rows use their own itemBinding.
     */
    private lateinit var binding: ItemAbbreviationBinding
    private var abbreviations: List<Abbreviation> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbbreviationViewHolder {
        binding = ItemAbbreviationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AbbreviationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return abbreviations.size
    }

    override fun onBindViewHolder(holder: AbbreviationViewHolder, position: Int) {
        holder.bind(abbreviations[position])
    }

    fun load(abbreviations: List<Abbreviation>) {
        this.abbreviations = abbreviations
        notifyDataSetChanged()
    }

    inner class AbbreviationViewHolder(val itemBinding: ItemAbbreviationBinding): RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(abbreviation: Abbreviation) {
            // Both fields are set on every bind, so a recycled row never keeps text from an
            // earlier item.
            itemBinding.abbreviation.text = abbreviation.abbreviation
            itemBinding.term.text = abbreviation.term
        }
    }
}
