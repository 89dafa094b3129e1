/*
 * Lists navigation actions as clickable text rows and reports the tapped action to the caller
 * through onNavigationActionSelected. load replaces the whole list and redraws it, and each tap
 * also writes debug log lines with the action's description and full value.
 */
package gov.pelraro.std.tx.presentation.clinicaltools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.pelraro.std.tx.databinding.ItemListBinding
import gov.pelraro.std.tx.presentation.shared.NavigationAction
import gov.pelraro.std.tx.utils.SmartLogger

class ClinicalToolsAdapter(
    val onNavigationActionSelected: (navigationAction: NavigationAction) -> Unit
) : RecyclerView.Adapter<ClinicalToolsAdapter.NavigationActionViewHolder>() {

    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the most recently
     * inflated row.
     */
    private lateinit var binding: ItemListBinding
    private var navigationActions = emptyList<NavigationAction>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationActionViewHolder {
        binding = ItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NavigationActionViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return navigationActions.size
    }

    override fun onBindViewHolder(holder: NavigationActionViewHolder, position: Int) {
        holder.bind(navigationActions[position])
    }

    fun load(navigationAction: List<NavigationAction>) {
        navigationActions = navigationAction
        notifyDataSetChanged()
    }

    inner class NavigationActionViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(navigationAction: NavigationAction) {
            // Binds a fresh ItemListBinding to this holder's own itemView instead of using the
            // shared field, which may belong to another row.
            ItemListBinding.bind(itemView).description.text = navigationAction.description

            // The listener is replaced on each bind, so a recycled row reports the action it
            // currently shows.
            itemView.setOnClickListener {
                SmartLogger.debug("NAVACTIONS - ClinicTools - [${navigationAction.description}]]")
                SmartLogger.debug("NAVACTIONS - ClinicTools navaction - [${navigationAction}]]")

                onNavigationActionSelected(navigationAction)
            }

        }
    }

}
