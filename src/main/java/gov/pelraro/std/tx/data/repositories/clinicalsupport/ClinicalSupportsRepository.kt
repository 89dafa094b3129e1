/*
 * Syncs clinical support content from the remote API into the local database and reads it back as
 * service models. updateClinicalSupports picks a full or date-based request and then stores
 * whatever arrives. getClinicalSupports maps the stored entities. Both return lazy RxJava streams.
 */
package gov.pelraro.std.tx.data.repositories.clinicalsupport

import android.content.Context

import gov.pelraro.std.tx.data.database.CdcDatabase
import gov.pelraro.std.tx.data.service.ApiFactory
import gov.pelraro.std.tx.data.service.entities.ClinicalSupport
import gov.pelraro.std.tx.data.service.entities.ClinicalSupportRequest
import gov.pelraro.std.tx.data.service.entities.ClinicalSupportResponse
import gov.pelraro.std.tx.data.service.entities.LastUpdatedRequest

import io.reactivex.Completable
import io.reactivex.Single

import timber.log.Timber

class ClinicalSupportsRepository(context: Context) {
    private val api = ApiFactory(context).getCdcApi()
    private val clinicalSupportsMapper = ClinicalSupportsMapper()
    private val clinicalSupportsDao = CdcDatabase.getInstance(context).clinicalSupportDao()

    /**
     * A null, empty or whitespace-only date, such as "  ", calls the API with no argument. Any
     * other date is sent inside a LastUpdatedRequest.
     */
    fun updateClinicalSupports(lastUpdatedDate: String?): Completable {
        return if (lastUpdatedDate.isNullOrBlank()) {
            api.getClinicalSupport()
        } else {
            api.getClinicalSupport(ClinicalSupportRequest(LastUpdatedRequest(lastUpdatedDate)))
        }.flatMapCompletable {
            onClinicalSupportsResponse(it)
        }
    }

    private fun onClinicalSupportsResponse(response: ClinicalSupportResponse): Completable {
        Timber.i("Received ${response.clinicalSupport.size} clinical supports")
        // An empty response completes without calling the DAO, so an empty result never triggers
        // an insert.
        return if (response.clinicalSupport.isEmpty())
            Completable.complete()
        else
            clinicalSupportsDao.insert(response.clinicalSupport.map {
                clinicalSupportsMapper.toDb(it)
            })
    }

    /**
     * The list keeps the order in which the DAO returns the rows.
     */
    fun getClinicalSupports(): Single<List<ClinicalSupport>> = clinicalSupportsDao.getClinicalSupports().map {
        it.map { clinicalSupport ->
            clinicalSupportsMapper.fromDb(clinicalSupport)
        }
    }
}
