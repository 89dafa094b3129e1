/*
 * Room access to clinical support rows: an ordered list of live rows, a single lookup by id, and a
 * bulk upsert.
 */
package gov.pelraro.std.tx.data.database.clinicalsupport

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ClinicalSupportsDao {

  /**
   * Deleted rows are left out and the rest come in ascending displayOrder.
   */
  @Query("SELECT * FROM clinicalSupport WHERE isDeleted=0 ORDER BY displayOrder")
  fun getClinicalSupports(): Single<List<ClinicalSupportEntity>>

  /**
   * Unlike the list query this ignores isDeleted, so a soft-deleted row is still found, and with
   * no match the Single ends in an error.
   */
  @Query("SELECT * FROM clinicalSupport WHERE id=:id")
  fun getClinicalSupportById(id: String): Single<ClinicalSupportEntity>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(clinicalSupport: List<ClinicalSupportEntity>): Completable

}
