/*
 * Shows NavigationAction items as text rows in a RecyclerView. load swaps in a new list and
 * redraws every row. Each holder writes its item's description into its own row view and sets a
 * click listener that passes the item to the callback given to the constructor.
 */
package gov.pelraro.std.tx.presentation.information

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.pelraro.std.tx.databinding.ItemListBinding
import gov.pelraro.std.tx.presentation.shared.NavigationAction

class NavigationActionsAdapter(val onNavigationActionSelected: (NavigationAction) -> Unit) :
    RecyclerView.Adapter<NavigationActionsAdapter.NavigationActionViewHolder>() {

    private lateinit var binding: ItemListBinding
    /**
     * Starts empty, so getItemCount returns 0 until load is called.
     */
    private var navigationActions: List<NavigationAction> = listOf()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NavigationActionViewHolder {
        // This field is overwritten by each new row, so it only refers to the most recently
        // inflated one.
        binding = ItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view = binding.root
        return NavigationActionViewHolder(view)
    }

    override fun getItemCount() = navigationActions.size

    override fun onBindViewHolder(holder: NavigationActionViewHolder, position: Int) {
        holder.bind(navigationActions[position])
    }

    /**
     * Every row is redrawn because no per-item difference is worked out.
     */
    fun load(navigationActions: List<NavigationAction>) {
        this.navigationActions = navigationActions
        notifyDataSetChanged()
    }

    /**
     * Declared inner so that bind can reach the adapter's onNavigationActionSelected callback.
     */
    inner class NavigationActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(navigationAction: NavigationAction) {
            with(navigationAction) {
               // bind against this holder's own view, not the last inflated one
               ItemListBinding.bind(itemView).description.text = description
                // The listener is replaced on every bind, so a recycled row reports its current
                // item and not an earlier one.
                itemView.setOnClickListener {
                    onNavigationActionSelected(navigationAction)
                }
            }
        }

    }
}
