/*
 * Room access for conditions: both list queries skip soft-deleted rows, while the id lookup and
 * hasData do not, and insert upserts by id.
 */
package gov.pelraro.std.tx.data.database.conditions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ConditionsDao {

    @Query("SELECT * FROM condition WHERE isDeleted = 0")
    fun getConditions(): Single<List<ConditionEntity>?>

    /**
     * Returns the list directly rather than through a Single.
     */
    @Query("SELECT * FROM condition WHERE isDeleted = 0")
    fun getConditionsList(): List<ConditionEntity>

    @Query("SELECT * FROM condition WHERE id = :id")
    fun getConditionById(id: String): Single<ConditionEntity>

    /**
     * Counts soft-deleted rows too, so it is true once any row is stored even if all are flagged
     * deleted; it blocks the calling thread.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM condition)")
    fun hasData(): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(conditions: List<ConditionEntity>): Completable
}
