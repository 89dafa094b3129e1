/*
 * Room data-access interface for the treatment_guidelines table. Reads come back as RxJava
 * Singles, and bulk inserts come back as a Completable.
 */
package gov.pelraro.std.tx.data.database.treatmentguidelines

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TreatmentGuidelinesDao {
    /**
     * Rows come back ordered by displayOrder, so callers get the intended display sequence without
     * sorting.
     */
    @Query("SELECT * FROM treatment_guidelines ORDER BY displayOrder ASC")
    fun getTreatmentGuidelines(): Single<List<TreatmentGuidelinesEntity>>

    @Query("SELECT * FROM treatment_guidelines WHERE id = :id")
    fun getTreatmentGuidelinesById(id: String): Single<TreatmentGuidelinesEntity>

    /**
     * A row whose id already exists is overwritten, so inserting a downloaded batch again updates
     * those guidelines instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(treatmentGuidelines: List<TreatmentGuidelinesEntity>): Completable
}
