/*
 * Lists Screening entries by name in a RecyclerView and reports taps through onScreeningSelected.
 * load swaps in a whole new list and redraws every row. All rows share one AtomicBoolean, so after
 * an accepted tap, taps on any row are ignored until a coroutine on the Default dispatcher clears
 * the flag 300 ms later. With lightMode, the row text is set to blue.
 */
package gov.pelraro.std.tx.presentation.screening

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.service.entities.Screening
import gov.pelraro.std.tx.databinding.ItemListLightBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScreeningsAdapter(
    val onScreeningSelected: (Screening) -> Unit,
    val lightMode: Boolean = false,
) : RecyclerView.Adapter<ScreeningsAdapter.ScreeningViewHolder>() {

    private lateinit var binding: ItemListLightBinding
    private val TAG = "ScreeningsAdapter"
    private var screenings = emptyList<Screening>()
    /**
     * One flag covers every row of this adapter. True means a tap was accepted less than 300 ms
     * ago.
     */
    val clickDebouncer = AtomicBoolean(false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreeningViewHolder {
        binding = ItemListLightBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val view = binding.root
        return ScreeningViewHolder(view)
    }

    override fun getItemCount(): Int {
        return screenings.size
    }

    override fun onBindViewHolder(holder: ScreeningViewHolder, position: Int) {
        holder.bind(screenings[position])
    }

    fun load(screenings: List<Screening>) {
        // The reference is replaced with no diffing, so notifyDataSetChanged rebinds all visible
        // rows.
        this.screenings = screenings
        notifyDataSetChanged()
    }

    inner class ScreeningViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Binding of this holder's own row view
        private val itemBinding = ItemListLightBinding.bind(itemView)

        fun bind(screening: Screening) {
            itemBinding.description.text = screening.name

            // The colour is set only in light mode. Otherwise the layout's own text colour stays.
            if (lightMode) {
                itemBinding.description.setTextColor(ContextCompat.getColor(itemView.context, R.color.textBlue))
            }

            // The listener is set again on each bind and captures the current screening, so a
            // recycled row reports the item it now shows.
            itemView.setOnClickListener {
                Log.d(TAG, "NAVACTIONS - ViewClicked")
                // Only a false-to-true switch is accepted. For example, with taps at 0 ms, 100 ms
                // and 350 ms, the first is accepted, the second is rejected while the flag is
                // true, and the third is accepted after the reset.
                if(clickDebouncer.compareAndSet(false, true)) {
                    Log.d(TAG, "NAVACTIONS - ViewClicked & ACCEPTED")
                    onScreeningSelected(screening)
                    // The flag is cleared on a background thread; AtomicBoolean makes that write
                    // visible to the main thread's next compareAndSet.
                    CoroutineScope(Dispatchers.Default).launch {
                        delay(300)
                        clickDebouncer.set(false)
                    }
                } else {
                    Log.d(TAG, "NAVACTIONS - ViewClicked & REJECTED")
                }
            }
        }
    }
}
