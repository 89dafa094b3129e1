/*
 * Shows the locally stored alerts that are currently active, lets the user dismiss them and
 * refreshes them on a pull-down gesture. onCreateView inflates the binding that every later step
 * uses, and onViewCreated builds the repository, update manager and adapter before the first load.
 * Each query and update runs on the io scheduler, delivers its result on the main thread and is
 * kept in the compositeDisposable from BaseFragment. A refresh updates the alerts through
 * DatabaseUpdateManager, then reads them back through the same filtered load path.
 */
package gov.pelraro.std.tx.presentation.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.database.DatabaseUpdateManager
import gov.pelraro.std.tx.data.repositories.alerts.AlertsRepository
import gov.pelraro.std.tx.data.service.entities.Alert
import gov.pelraro.std.tx.databinding.FragmentAlertsBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.shared.PaddingItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

import timber.log.Timber

class AlertsFragment : BaseFragment() {
    private lateinit var binding: FragmentAlertsBinding
    private lateinit var databaseUpdateManager: DatabaseUpdateManager
    private lateinit var alertsRepository: AlertsRepository
    private lateinit var alertsAdapter: AlertsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        screenName = "Alerts"
        showDarkActionBar(getString(R.string.alerts))

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentAlertsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load data valiables
        val context = requireContext()
        databaseUpdateManager = DatabaseUpdateManager(context)
        alertsRepository = AlertsRepository(context)

        // Setup adapter
        alertsAdapter = AlertsAdapter(this::dismissAlert)

        // Setup views
        binding.alertsList.layoutManager = LinearLayoutManager(context)
        // getDimension returns pixels as a float, and toInt drops the fraction, so 24.75 px
        // becomes 24.
        val horizontalPadding = (resources.getDimension(R.dimen.padding_24).toInt())
        binding.alertsList.addItemDecoration(
            PaddingItemDecoration(
                horizontalPadding
            )
        )

        binding.alertsList.adapter = alertsAdapter

        // Load alerts from database
        loadAlertsFromDb()

        // Pull down to refresh
        binding.swipeToRefresh.setOnRefreshListener {
            // The spinner is stopped on both success and failure. On success the list is rebuilt
            // from the database, not from the update's own result.
            compositeDisposable.add(
                databaseUpdateManager.updateAlerts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Reload Database data to UI
                        loadAlertsFromDb()
                        binding.swipeToRefresh.isRefreshing = false
                    },{
                        Timber.e(it, "Thrown while updating alerts")
                        binding.swipeToRefresh.isRefreshing = false
                        Toast.makeText(getContext(), getString(R.string.error_updating_information), Toast.LENGTH_SHORT).show()
                    })
            )
        }
    }

    private fun loadAlertsFromDb() {
        compositeDisposable.add(
            alertsRepository.getAlerts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The filter runs on every load, so an alert that expired since the last load
                    // drops out on the next reload.
                    val activeAlerts = it.filter { alert -> isActiveAlert(alert) }
                    alertsAdapter.load(activeAlerts)
                    displayNoItemsMessageIfNeeded()
                }, {
                    Timber.e(it,"Thrown while getting DB alerts")
                })
        )
    }

    internal fun dismissAlert(alert: Alert) {
        compositeDisposable.add(
            alertsRepository.dismissAlert(alert.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.i("Alert ${alert.id} locally dismissed")
                    // Only the empty state is checked here. The list itself is not reloaded after
                    // a dismissal.
                    displayNoItemsMessageIfNeeded()
                }, {
                    Timber.e(it,"Thrown while getting DB alerts")
                })
        )
    }

    private fun isActiveAlert(alert: Alert): Boolean {
        // An alert with a null or empty pushDate is never shown.
        if (alert.pushDate.isNullOrEmpty()) return false
        val now = Date()
        // No time zone is set, so both times are read in the device's default zone. parse(String)
        // stops once the pattern is matched, so trailing text is ignored, while text that does not
        // match throws.
        val iso8601DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val pushDate = iso8601DateFormat.parse(alert.pushDate)
        val expiryDate = if (alert.expiryDate.isNullOrEmpty()) null else iso8601DateFormat.parse(alert.expiryDate)
        // With a push time an hour ago and no expiry, the result is true. An expiry a minute ago
        // gives false. A push time equal to now also gives false, because after is strict.
        return now.after(pushDate) && (expiryDate == null || now.before(expiryDate))
    }

    private fun displayNoItemsMessageIfNeeded() {
        // Only an empty adapter changes visibility: the list is hidden and the message is shown. A
        // non-empty count leaves both views as they are.
        if (alertsAdapter.itemCount == 0) {
            binding.swipeToRefresh.visibility = View.GONE
            binding.noItemsMessage.visibility = View.VISIBLE
        }
    }
}
