/*
 * Keeps screening content from the remote API in the local database and reads it back from there.
 * An update fetches either every screening or only those changed since a given date, turns each
 * into a database entity with ScreeningsMapper and passes the whole list to the DAO in one insert.
 * Reads run the other way, from DAO entities through the same mapper to Screening objects. The API
 * client, mapper and DAO are each built once per repository from the given Context.
 */
package gov.pelraro.std.tx.data.repositories.screening

import android.content.Context
import android.util.Log

import gov.pelraro.std.tx.data.database.CdcDatabase
import gov.pelraro.std.tx.data.database.screening.ScreeningsDao
import gov.pelraro.std.tx.data.service.ApiFactory
import gov.pelraro.std.tx.data.service.CdcApi
import gov.pelraro.std.tx.data.service.entities.LastUpdatedRequest
import gov.pelraro.std.tx.data.service.entities.Screening
import gov.pelraro.std.tx.data.service.entities.ScreeningRequest
import gov.pelraro.std.tx.data.service.entities.ScreeningResponse

import io.reactivex.Completable
import io.reactivex.Single

import timber.log.Timber

class ScreeningRepository(
    context: Context
) {
    private val api: CdcApi = ApiFactory(context).getCdcApi()
    private val screeningMapper = ScreeningsMapper()
    private val screeningsDao: ScreeningsDao =
        CdcDatabase.getInstance(context).screeningsDao()

    /**
     * Null, empty and whitespace-only dates all take the full-fetch branch; any other string is
     * sent unchanged inside the request.
     */
    fun updateScreenings(lastUpdatedDate: String?): Completable =
            if (lastUpdatedDate.isNullOrBlank()) {
                Log.d("ScreeningRepo", "updating(1)...")
                // no date: request all screenings
                api.getScreening()
                        .flatMapCompletable {
                            Log.d("ScreeningRepo", "data : ${it.screenings.map { it.dataSegments?.map { it.description } }}")
                            onScreeningResponse(it)
                        }
            } else {
                Log.d("ScreeningRepo", "updating(2)...")
                // request screenings with the last updated date
                val request = ScreeningRequest(LastUpdatedRequest(lastUpdatedDate))
                api.getScreening(request)
                        .flatMapCompletable {
                            onScreeningResponse(it)
                        }
            }

    private fun onScreeningResponse(response: ScreeningResponse): Completable {
           Timber.i("Received ${response.screenings.size} screenings")
            // An empty response completes at once without calling the DAO, so the stored
            // screenings stay as they were.
            return if (response.screenings.isEmpty())
                Completable.complete()
           else
                screeningsDao.insert(
                response.screenings.map { screeningMapper.toDb(it) }
        )
    }

    fun getScreenings(): Single<List<Screening>> =
        screeningsDao.getScreenings().map { list ->
            list.map { screeningMapper.fromDb(it) }
        }

    fun getScreening(id: String): Single<Screening> =
        screeningsDao.getScreeningById(id).map {
            screeningMapper.fromDb(it)
        }
}
