/*
 * Shows alerts in a RecyclerView, choosing a layout per item from the id of the alert's type. load
 * replaces the list. onCreateViewHolder inflates a layout by view type, and bind builds a binding
 * from each holder's own itemView. Only update alerts get a dismiss button, which removes the
 * alert from the adapter's list and then reports it through onDismiss.
 */
package gov.pelraro.std.tx.presentation.alerts

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.service.entities.Alert
import gov.pelraro.std.tx.data.service.entities.AlertType
import gov.pelraro.std.tx.databinding.ViewNotificationBinding
import gov.pelraro.std.tx.databinding.ViewUpdateBinding
import java.text.SimpleDateFormat
import timber.log.Timber

class AlertsAdapter(val onDismiss: (alert: Alert) -> Unit) : RecyclerView.Adapter<AlertsAdapter.AlertViewHolder>()
{
    /**
     * Holds only the binding from the most recent inflation, since bind creates its own local
     * bindings and never reads these fields.
     */
    private lateinit var notificationBinding: ViewNotificationBinding
    private lateinit var updateBinding: ViewUpdateBinding
    /**
     * This list belongs to the adapter. load copies its input with toMutableList, so a dismissal
     * removes the alert from this copy and not from the caller's list.
     */
    private var alerts: MutableList<Alert> = ArrayList()

    inner class AlertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(alert: Alert) {
            Log.d("ALERT_DEBUG", "in bind()")

            when (alert.type) {
                AlertType.UPDATE -> {
                    Log.d("ALERT_DEBUG 4", "using updateBinding")
                    // Bind to this holder's own view, not the most recently inflated one
                    val updateBinding = ViewUpdateBinding.bind(itemView)
                    updateBinding.content.text = alert.description

                    // pushDate must be non-null for update alerts, because the !! throws here
                    // otherwise.
                    updateBinding.title.text = getTitleFromAlertDate(alert.pushDate!!)

                    // Removing the alert from the list before notifyItemRemoved keeps getItemCount
                    // in step with the notification. adapterPosition is read when the click
                    // happens.
                    updateBinding.dismiss.setOnClickListener {
                        alerts.remove(alert)
                        notifyItemRemoved(adapterPosition)
                        onDismiss(alert)
                    }
                }

                else -> {
                    Log.d("ALERT_DEBUG 4", "using notificationBinding")
                    val notificationBinding = ViewNotificationBinding.bind(itemView)
                    notificationBinding.content.text = alert.description
                    notificationBinding.title.text = itemView.context.getString(R.string.alert)
                }
            }
        }

        // Reparses a yyyy-MM-dd string and formats it as MM/dd/yyyy. If parsing fails, it logs the
        // error and returns the empty string, so the title is blank.
        private fun getTitleFromAlertDate(alertDateString: String): String
        {
            var titleDateString = ""

            val alertDateFormat = SimpleDateFormat( "yyyy-MM-dd")
            val titleDateFormat = SimpleDateFormat("MM/dd/yyyy" )

            try
            {
                val alertDate = alertDateFormat.parse(alertDateString)
                titleDateString = titleDateFormat.format(alertDate!!)
            }
            catch (e: Exception)
            {
                Log.d("ALERT_DEBUG 5", ""+e.message)
                Timber.e(e, "Failed to parse alert date")
            }

            return titleDateString
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        Log.w("ALERT_DEBUG", "in onCreateViewHolder() 1")
        Log.w("ALERT_DEBUG", "viewtype = [${viewType}]")

        // Only the NOTIFICATION id gets the notification layout, and every other id from
        // getItemViewType falls through to the update layout.
        val view = if (viewType == AlertType.NOTIFICATION.id) {
            notificationBinding = ViewNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            notificationBinding.root
        }
        else {
            updateBinding = ViewUpdateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            updateBinding.root
        }

        Log.w("ALERT_DEBUG", "in onCreateViewHolder() 2")
        return AlertViewHolder(view)
    }

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int)
    {
        holder.bind(alerts[position])
    }

    override fun getItemCount(): Int
    {
        return alerts.size
    }

    override fun getItemViewType(position: Int): Int
    {
        // Passes the type id to onCreateViewHolder, which uses it to choose the layout.
        return alerts[position].type.id
    }

    fun load(alerts: List<Alert>)
    {
        this.alerts = alerts.toMutableList()
        // Refreshes every item, since the whole list has been replaced.
        notifyDataSetChanged()
    }
}
