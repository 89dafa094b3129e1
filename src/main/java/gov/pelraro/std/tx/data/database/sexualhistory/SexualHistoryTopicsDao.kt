package gov.pelraro.std.tx.data.database.sexualhistory

import io.reactivex.Completable
import io.reactivex.Single

interface SexualHistoryTopicsDao {
    /**
     * The whole list arrives in one emission; later inserts are not pushed to an existing Single.
     */
    fun getSexualHistoryTopics(): Single<List<SexualHistoryTopicEntity>>

    fun insert(alerts: List<SexualHistoryTopicEntity>): Completable
}
