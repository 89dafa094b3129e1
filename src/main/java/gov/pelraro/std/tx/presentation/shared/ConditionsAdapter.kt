/*
 * Shows Condition items in a RecyclerView, filters them by name and passes a tapped item to
 * onConditionSelected. load sets the full list and the visible list together, and a filter pass
 * later replaces only the visible list, which getItemCount and onBindViewHolder read. All rows
 * share one click-debounce flag, so a quick second tap on any row is dropped.
 */
package gov.pelraro.std.tx.presentation.shared

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.service.entities.Condition
import gov.pelraro.std.tx.databinding.ItemListBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConditionsAdapter(
    val onConditionSelected: (condition: Condition) -> Unit,
    val lightMode: Boolean = false
) : RecyclerView.Adapter<ConditionsAdapter.ConditionViewHolder>(), Filterable {

    private val TAG = "ConditionsAdapter"
    private lateinit var binding: ItemListBinding
    /**
     * Full list from the last load; each filter pass starts from it, so narrowing a query never
     * loses items.
     */
    private var conditions = listOf<Condition>()
    private var conditionsFiltered = listOf<Condition>()
    /**
     * Shared by every row: it is true from an accepted click until 300 ms later, and any click in
     * that window is rejected.
     */
    internal val clickDebouncer = AtomicBoolean(false)

    /**
     * Optional; it is called with the new visible count after each published filter result, not
     * after load.
     */
    var onListSizeUpdated: ((size: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionViewHolder {
        binding = ItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConditionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return conditionsFiltered.size
    }

    override fun onBindViewHolder(holder: ConditionViewHolder, position: Int) {
        holder.bind(conditionsFiltered[position])
    }

    /**
     * Resets the visible list to the full one, so any earlier filter is dropped until the filter
     * runs again.
     */
    fun load(conditions: List<Condition>) {
        this.conditions = conditions
        this.conditionsFiltered = conditions
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs off the main thread under Android's Filter. A null or empty query gives the
             * full list; otherwise it keeps items whose name contains the query, ignoring case, so
             * "ast" keeps "Asthma".
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filtered = if (charSequence.isNullOrEmpty()) {
                    conditions
                } else {
                    conditions.filter {
                        it.name.contains(charSequence, true)
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                conditionsFiltered = filterResults?.values as List<Condition>
                notifyDataSetChanged()
                onListSizeUpdated?.invoke(conditionsFiltered.size)
            }
        }
    }

    inner class ConditionViewHolder(val itemBinding: ItemListBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(condition: Condition) {
            itemBinding.description.text = condition.name
            if (lightMode) itemBinding.description.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.textBlue))

            //simple debouncing for click
            itemBinding.root.setOnClickListener {
                Log.d(TAG, "NAVACTIONS - ConditionScrn - ViewClicked")
                // compareAndSet lets only one click pass while the flag is false, and the
                // coroutine clears the flag 300 ms later.
                if (clickDebouncer.compareAndSet(false, true)) {
                    Log.d(TAG, "NAVACTIONS - ConditionScrn - ViewClicked & ACCEPTED")
                    onConditionSelected(condition)
                    CoroutineScope(Dispatchers.Default).launch {
                        delay(300)
                        clickDebouncer.set(false)
                    }
                } else {
                    Log.d(TAG, "NAVACTIONS - ConditionScrn - ViewClicked & REJECTED")
                }
            }
        }
    }
}
