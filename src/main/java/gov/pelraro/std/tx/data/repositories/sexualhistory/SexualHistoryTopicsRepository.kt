/*
 * Keeps sexual history topics from the remote API in the local database and reads them back. An
 * update fetches either all topics or only those changed since a given date, maps each with
 * SexualHistoryTopicsMapper and inserts the list through the DAO. The read maps stored entities
 * back to service objects. The API client, mapper and DAO are created once per repository from the
 * Context.
 */
package gov.pelraro.std.tx.data.repositories.sexualhistory

import android.content.Context

import gov.pelraro.std.tx.data.database.CdcDatabase
import gov.pelraro.std.tx.data.database.sexualhistory.SexualHistoryTopicsDao
import gov.pelraro.std.tx.data.service.ApiFactory
import gov.pelraro.std.tx.data.service.CdcApi
import gov.pelraro.std.tx.data.service.entities.LastUpdatedRequest
import gov.pelraro.std.tx.data.service.entities.SexualHistoryTopic
import gov.pelraro.std.tx.data.service.entities.SexualHistoryTopicsRequest
import gov.pelraro.std.tx.data.service.entities.SexualHistoryTopicsResponse

import io.reactivex.Completable
import io.reactivex.Single

class SexualHistoryTopicsRepository(
    context: Context
) {
    private val api: CdcApi = ApiFactory(context).getCdcApi()
    private val sexualHistoryTopicsMapper = SexualHistoryTopicsMapper()
    private val sexualHistoryTopicsDao: SexualHistoryTopicsDao =
        CdcDatabase.getInstance(context).sexualHistoryTopicsDao()

    /**
     * A null, empty or whitespace-only date requests the full set; any other string goes into the
     * request unchanged.
     */
    fun updateSexualHistoryTopics(lastUpdatedDate: String?): Completable =
        if (lastUpdatedDate.isNullOrBlank()) {
            // no date: request all topics
            api.getSexualHistoryTopics()
                .flatMapCompletable {
                    onSexualHistoryTopicsResponse(it)
                }
        } else {
            // request topics with the last updated date
            api.getSexualHistoryTopics(
                SexualHistoryTopicsRequest(LastUpdatedRequest(lastUpdatedDate))
            ).flatMapCompletable {
                onSexualHistoryTopicsResponse(it)
            }
        }


    /**
     * Unlike the screening path, an empty topic list is not short-circuited and still goes to
     * insert.
     */
    private fun onSexualHistoryTopicsResponse(response: SexualHistoryTopicsResponse) : Completable {
        return sexualHistoryTopicsDao.insert(
            response.topics.map { sexualHistoryTopicsMapper.toDb(it) }
        )
    }

    fun getSexualHistoryTopics(): Single<List<SexualHistoryTopic>> =
        sexualHistoryTopicsDao.getSexualHistoryTopics().map { list ->
            list.map { sexualHistoryTopicsMapper.fromDb(it) }
        }
}
