/*
 * Room access to abbreviations: one filtered, sorted read and one bulk upsert, both returned as Rx
 * types that run only when subscribed.
 */
package gov.pelraro.std.tx.data.database.abbreviations

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface AbbreviationsDao {

  /**
   * Soft-deleted rows stay stored but are hidden here, and sorting is by the abbreviation text,
   * not the term.
   */
  @Query("SELECT * FROM abbreviation WHERE isDeleted = 0 ORDER BY abbreviation")
  fun getAbbreviations(): Single<List<AbbreviationEntity>>

  /**
   * With REPLACE, a row whose id already exists is overwritten, so re-inserting a list updates
   * entries in place.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(abbreviations: List<AbbreviationEntity>): Completable

}
