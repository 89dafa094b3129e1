/*
 * Syncs abbreviations from the API into Room and reads them back as API models sorted by
 * abbreviation. updateAbbreviations asks for the full list when no last-updated date is given.
 * Otherwise it sends that date in the request body.
 */
package gov.pelraro.std.tx.data.repositories.abbreviations

import android.content.Context

import gov.pelraro.std.tx.data.database.CdcDatabase
import gov.pelraro.std.tx.data.service.ApiFactory
import gov.pelraro.std.tx.data.service.entities.Abbreviation
import gov.pelraro.std.tx.data.service.entities.AbbreviationsRequest
import gov.pelraro.std.tx.data.service.entities.AbbreviationsResponse
import gov.pelraro.std.tx.data.service.entities.LastUpdatedRequest

import io.reactivex.Completable
import io.reactivex.Single

import timber.log.Timber

class AbbreviationsRepository(context: Context) {
    private val api = ApiFactory(context).cdcApi
    private val abbreviationsMapper = AbbreviationsMapper()
    private val abbreviationsDao = CdcDatabase.getInstance(context).abbreviationsDao()

    fun updateAbbreviations(lastUpdatedDate: String?): Completable {
        return if (lastUpdatedDate.isNullOrBlank()) {
            api.getAbbreviations().flatMapCompletable { onAbbreviationsResponse(it) }
        } else {
            val abbreviationsRequest = AbbreviationsRequest(LastUpdatedRequest(lastUpdatedDate))
            api.getAbbreviations(abbreviationsRequest).flatMapCompletable {
                onAbbreviationsResponse(
                    it
                )
            }
        }
    }

    private fun onAbbreviationsResponse(response: AbbreviationsResponse): Completable {
        Timber.i("Received ${response.abbreviations.size} abbreviations")
        // An empty response skips the database write, leaving the stored rows untouched.
        return if (response.abbreviations.isEmpty()) {
            Completable.complete()
        } else {
            // Records are stored with their isDeleted flag as received, and none are filtered out
            // here.
            abbreviationsDao.insert(response.abbreviations.map { abbreviationsMapper.toDb(it) })
        }
    }

    fun getAbbreviations(): Single<List<Abbreviation>> {
        // sortedBy uses String ordering by character code, so uppercase sorts before lowercase.
        // For example, "Z" comes before "ab".
        return abbreviationsDao.getAbbreviations().map { abbreviations ->
            abbreviations.map { abbreviationsMapper.fromDb(it) }.sortedBy { it.abbreviation }
        }
    }
}
