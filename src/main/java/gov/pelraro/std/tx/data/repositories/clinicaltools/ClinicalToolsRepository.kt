/*
 * Keeps a local store of clinical tools filled from the remote API and serves reads from that
 * store. updateClinicalTools fetches tools, maps each response item to a database entity and
 * inserts the batch through the DAO. Reads go only to the DAO and are mapped back to service
 * objects, so they return whatever earlier updates stored. The mapping and insert run only after
 * the returned Completable is subscribed and the API call succeeds.
 */
package gov.pelraro.std.tx.data.repositories.clinicaltools

import android.content.Context

import gov.pelraro.std.tx.data.database.CdcDatabase
import gov.pelraro.std.tx.data.database.clinicaltools.ClinicalToolEntity
import gov.pelraro.std.tx.data.database.clinicaltools.ClinicalToolsDao
import gov.pelraro.std.tx.data.service.ApiFactory
import gov.pelraro.std.tx.data.service.CdcApi
import gov.pelraro.std.tx.data.service.entities.ClinicalTool
import gov.pelraro.std.tx.data.service.entities.ClinicalToolsRequest
import gov.pelraro.std.tx.data.service.entities.ClinicalToolsResponse
import gov.pelraro.std.tx.data.service.entities.LastUpdatedRequest

import io.reactivex.Completable
import io.reactivex.Single

import timber.log.Timber

class ClinicalToolsRepository(context: Context) {

    private val api: CdcApi = ApiFactory(context).getCdcApi()
    private val clinicalToolsMapper: ClinicalToolsMapper = ClinicalToolsMapper()
    private val clinicalToolsDao: ClinicalToolsDao = CdcDatabase.getInstance(context).clinicalToolsDao()

    /**
     * A null or blank date takes the parameterless call; any other value is wrapped in
     * LastUpdatedRequest inside a ClinicalToolsRequest. Both branches share one response handler,
     * so the write path is identical.
     */
    fun updateClinicalTools(lastUpdatedDate: String?): Completable {
        // perform an API call to get the clinical tools
        return if (lastUpdatedDate.isNullOrBlank()) {
            api.getClinicalTools()
                .flatMapCompletable(this::onClinicalToolsResponse)
        } else {
            val request =
                ClinicalToolsRequest(lastUpdatedDate = LastUpdatedRequest(lastUpdatedDate))
            api.getClinicalTools(request)
                .flatMapCompletable(this::onClinicalToolsResponse)
        }
    }

    private fun onClinicalToolsResponse(response: ClinicalToolsResponse): Completable {
        Timber.i("Received ${response.clinicalTools.size} clinical tools")

        // An empty response completes at once without calling the DAO, so stored tools stay as
        // they are.
        return if (response.clinicalTools.isEmpty())
            Completable.complete()
        else {
            val clinicalToolEntities: List<ClinicalToolEntity> =
                response.clinicalTools.map { clinicalToolsMapper.toDb(it) }
            // The DAO's Completable becomes the result, so a failed insert surfaces as an error
            // from updateClinicalTools; tools flagged isDeleted are inserted like any other.
            clinicalToolsDao.insert(clinicalToolEntities)
        }
    }

    fun getClinicalTools(): Single<List<ClinicalTool>> {
        return clinicalToolsDao.getClinicalTools().map { dbEntities ->
            dbEntities.map { clinicalToolsMapper.fromDb(it) }
        }
    }

    /**
     * The single-item read has the same mapping as the list read.
     */
    fun getClinicalTool(id: String): Single<ClinicalTool> {
        return clinicalToolsDao.getClinicalToolById(id).map { clinicalToolsMapper.fromDb(it) }
    }
}
