/*
 * Stores alerts in the local database and reads them back. updateAlerts fetches alerts from the
 * API and stores them, getAlerts maps stored entities to service models, and dismissAlert records
 * a dismissal by id. Each returns a lazy RxJava stream that does nothing until subscribed.
 */
package gov.pelraro.std.tx.data.repositories.alerts

import android.content.Context

import gov.pelraro.std.tx.data.database.CdcDatabase
import gov.pelraro.std.tx.data.database.alerts.DismissedAlertEntity
import gov.pelraro.std.tx.data.service.ApiFactory
import gov.pelraro.std.tx.data.service.entities.Alert

import io.reactivex.Completable
import io.reactivex.Single

class AlertsRepository(context: Context) {
    private val api = ApiFactory(context).getCdcApi()
    private val alertsMapper = AlertsMapper()
    private val alertsDao = CdcDatabase.getInstance(context).alertsDao()

    /**
     * The whole response is mapped and passed to the DAO in a single insert call.
     */
    fun updateAlerts(): Completable = api.getAlerts().flatMapCompletable {
            alertsDao.insert(
                    it.alerts.map { alert ->
                        alertsMapper.toDb(alert)
                    }
            )
        }

    fun getAlerts(): Single<List<Alert>> = alertsDao.getAlerts()
        .map {
            it.map { alert ->
                alertsMapper.fromDb(alert)
            }
        }

    /**
     * Dismissals are written as separate entities holding only the alert id.
     */
    fun dismissAlert(alertId: String): Completable {
        val dbAlert = DismissedAlertEntity(alertId)
        return alertsDao.insertDismissed(dbAlert)
    }
}
