/*
 * Keeps the local treatment guideline table in step with the server and reads it back.
 * updateTreatmentGuidelines picks a full or changed-since request, then hands the response to
 * onTreatmentGuidelinesResponse, which maps each item with toDb and inserts the batch;
 * getTreatmentGuidelines maps stored rows back with fromDb. The network call starts only when the
 * returned Completable is subscribed.
 */
package gov.pelraro.std.tx.data.repositories.treatmentguidelines

import android.content.Context
import gov.pelraro.std.tx.data.database.CdcDatabase
import gov.pelraro.std.tx.data.service.ApiFactory
import gov.pelraro.std.tx.data.service.entities.LastUpdatedRequest
import gov.pelraro.std.tx.data.service.entities.TreatmentGuidelines
import gov.pelraro.std.tx.data.service.entities.TreatmentGuidelinesRequest
import gov.pelraro.std.tx.data.service.entities.TreatmentGuidelinesResponse
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class TreatmentGuidelinesRepository(context: Context) {
    private val api = ApiFactory(context).getCdcApi()
    private val treatmentGuidelinesMapper = TreatmentGuidelinesMapper()
    private val treatmentGuidelinesDao = CdcDatabase.getInstance(context).treatmentGuidelinesDao()

    fun updateTreatmentGuidelines(lastUpdatedDate: String?): Completable {
        // A null or blank date fetches every guideline; otherwise only those changed since then.
        return if (lastUpdatedDate.isNullOrBlank()) {
            api.getTreatmentGuidelines()
        } else {
            api.getTreatmentGuidelines(TreatmentGuidelinesRequest(LastUpdatedRequest(lastUpdatedDate)))
        }.flatMapCompletable {
            onTreatmentGuidelinesResponse(it)
        }
    }

    private fun onTreatmentGuidelinesResponse(response: TreatmentGuidelinesResponse): Completable {
        Timber.i("Received ${response.treatmentGuidelines.size} treatment guidelines")
        // An empty list completes at once without touching the DAO.
        return if (response.treatmentGuidelines.isEmpty())
            Completable.complete()
        else
            treatmentGuidelinesDao.insert(response.treatmentGuidelines.map {
                treatmentGuidelinesMapper.toDb(it)
            })
    }

    /**
     * Rows come out in the order the DAO returns them, one service object per row.
     */
    fun getTreatmentGuidelines(): Single<List<TreatmentGuidelines>> = treatmentGuidelinesDao.getTreatmentGuidelines().map {
        it.map { treatmentGuidelines ->
            treatmentGuidelinesMapper.fromDb(treatmentGuidelines)
        }
    }
}
