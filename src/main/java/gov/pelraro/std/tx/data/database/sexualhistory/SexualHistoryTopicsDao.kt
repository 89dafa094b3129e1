/*
 * Gives Room access to sexual history topics as RxJava Single and Completable values that run the
 * query or insert only when subscribed.
 */
package gov.pelraro.std.tx.data.database.sexualhistory

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface SexualHistoryTopicsDao {
    /**
     * Room stores Boolean as an integer, so 0 keeps topics not marked deleted; with no ORDER BY,
     * rows come in whatever order SQLite returns.
     */
    @Query("SELECT * FROM sexualHistoryTopic WHERE isDeleted = 0")
    fun getSexualHistoryTopics(): Single<List<SexualHistoryTopicEntity>>

    /**
     * Inserting a topic whose id already exists replaces the stored row instead of failing on the
     * primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(topics: List<SexualHistoryTopicEntity>): Completable
}
