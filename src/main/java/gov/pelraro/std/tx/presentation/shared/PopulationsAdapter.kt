/*
 * Displays populations in a RecyclerView, each row showing the population's name, and passes the
 * tapped row's population to onPopulationSelected. The owner supplies data through load, which
 * replaces the whole list and redraws every row; onBindViewHolder then hands the item at each
 * position to its view holder. When lightMode is set, row text is recolored. Taps are throttled by
 * one flag shared by every row, so after an accepted tap all rows ignore taps for about 300 ms.
 */
package gov.pelraro.std.tx.presentation.shared

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.service.entities.Population
import gov.pelraro.std.tx.databinding.ItemListLightBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopulationsAdapter(val onPopulationSelected: (Population) -> Unit, val lightMode: Boolean = false)
    : RecyclerView.Adapter<PopulationsAdapter.PopulationViewHolder>() {

    private val TAG = "PopulationsAdapter"
    /**
     * Holds only the binding inflated most recently; each view holder keeps its own itemBinding,
     * and rows are bound through that.
     */
    private lateinit var binding: ItemListLightBinding
    private var populations: List<Population> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopulationViewHolder {
        Log.d(TAG, "View Holder Created !")
        binding = ItemListLightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PopulationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return populations.size
    }

    override fun onBindViewHolder(holder: PopulationViewHolder, position: Int) {
        holder.bind(populations[position])
    }

    /**
     * Replaces the list without diffing, and notifyDataSetChanged makes every visible row rebind;
     * until this is first called the count is 0.
     */
    fun load(populations: List<Population>) {
        this.populations = populations
        notifyDataSetChanged()
    }

    /**
     * Used to prevent fast double clicks.
     */
    internal val clickDebouncer = AtomicBoolean(false)

    /**
     * Reads clickDebouncer from the enclosing adapter, so all holders share a single throttle.
     */
    inner class PopulationViewHolder(val itemBinding: ItemListLightBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(population: Population) {
            itemBinding.description.text = population.name
            // lightMode is fixed for the adapter, so either every row gets the color here or none
            // does.
            if(lightMode) {
                itemBinding.description.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.textBlue))
            }
            itemBinding.root.setOnClickListener {
                // compareAndSet turns the flag from false to true in one step, so only the first
                // tap passes, even a tap on a different row.
                if(clickDebouncer.compareAndSet(false, true)) {
                    Log.d(TAG, "NAVACTIONS - ViewClicked & ACCEPTED")
                    onPopulationSelected(population)
                    // Clears the flag on a background coroutine after 300 ms: a tap at 0 ms is
                    // accepted, one at 200 ms is rejected, and one at 350 ms is accepted.
                    CoroutineScope(Dispatchers.Default).launch {
                        delay(300L)
                        clickDebouncer.set(false)
                    }
                } else {
                    Log.d(TAG, "NAVACTIONS - ViewClicked & REJECTED")
                }
            }
        }
    }
}
