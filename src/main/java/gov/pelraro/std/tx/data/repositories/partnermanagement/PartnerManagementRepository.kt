/*
 * Keeps partner management records in sync between the remote API and the local database and
 * serves them back as service models. An update fetches either all records or those selected by a
 * last-updated date. It then logs the response, maps each record with PartnerManagementMapper and
 * inserts the batch through the DAO. Reads map DAO results back through the same mapper.
 */
package gov.pelraro.std.tx.data.repositories.partnermanagement

import android.content.Context
import android.util.Log
import gov.pelraro.std.tx.data.database.CdcDatabase
import gov.pelraro.std.tx.data.database.partnermanagement.PartnerManagementDao
import gov.pelraro.std.tx.data.service.ApiFactory
import gov.pelraro.std.tx.data.service.CdcApi
import gov.pelraro.std.tx.data.service.entities.LastUpdatedRequest
import gov.pelraro.std.tx.data.service.entities.PartnerManagement
import gov.pelraro.std.tx.data.service.entities.PartnerManagementRequest
import gov.pelraro.std.tx.data.service.entities.PartnerManagementResponse
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class PartnerManagementRepository(context: Context) {

  private val api: CdcApi = ApiFactory(context).getCdcApi()
  private val partnerManagementDao: PartnerManagementDao =
    CdcDatabase.getInstance(context).partnerManagementDao()
  private val partnerManagementMapper: PartnerManagementMapper =
    PartnerManagementMapper()

  fun updatePartnerManagement(lastUpdatedDate: String?): Completable {
    // A null or blank date fetches everything; any other value goes into a LastUpdatedRequest
    // body.
    return if (lastUpdatedDate.isNullOrBlank()) {
      api.getPartnerManagement()
        .flatMapCompletable { onPartnerManagementResponse(it) }
    } else {
      api.getPartnerManagement(
        PartnerManagementRequest(
          LastUpdatedRequest(
            lastUpdatedDate
          )
        )
      )
        .flatMapCompletable { onPartnerManagementResponse(it) }
    }
  }

  private fun onPartnerManagementResponse(response: PartnerManagementResponse): Completable {
    Timber.i("Received ${response.partnerManagement.size} partner management")
    Log.i("DEBUGMODE", "PARTNER MANAGE : $response")
    // An empty response completes immediately instead of calling insert.
    return if (response.partnerManagement.isEmpty()) {
      Completable.complete()
    } else {
      partnerManagementDao.insert(response.partnerManagement.map { partnerManagementMapper.toDb(it) })
    }
  }

  fun getPartnerManagements(): Single<List<PartnerManagement>> {
    // The list keeps the order the DAO returns; no sort is applied here, unlike the conditions
    // list.
    return partnerManagementDao.getPartnerManagement()
      .map { list ->
        list.map {
          partnerManagementMapper.fromDb(
            it
          )
        }
      }
  }

  fun getPartnerManagement(id: String): Single<PartnerManagement> {
    return partnerManagementDao.getPartnerManagementById(id).map { partnerManagementMapper.fromDb(it) }
  }
}
