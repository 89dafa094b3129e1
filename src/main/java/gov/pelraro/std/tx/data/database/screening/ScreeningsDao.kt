/*
 * Reads and writes screening rows through Room, returning RxJava types that run only when
 * subscribed: the list query sorts by displayOrder, the lookup fetches one row by id, and insert
 * overwrites existing ids.
 */
package gov.pelraro.std.tx.data.database.screening

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ScreeningsDao {

    @Query("SELECT * FROM screening ORDER BY displayOrder")
    fun getScreenings(): Single<List<ScreeningEntity>>

    /**
     * Room makes this Single fail with EmptyResultSetException when no row has the id, rather than
     * emitting null.
     */
    @Query("SELECT * FROM screening WHERE id = :id")
    fun getScreeningById(id: String): Single<ScreeningEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(screenings: List<ScreeningEntity>): Completable
}
