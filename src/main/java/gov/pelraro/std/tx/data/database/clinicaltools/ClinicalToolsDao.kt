/*
 * Room access for clinical tools: undeleted rows sorted by displayOrder, a lookup by id, and a
 * bulk upsert that overwrites rows sharing an id.
 */
package gov.pelraro.std.tx.data.database.clinicaltools

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ClinicalToolsDao {

    @Query("SELECT * FROM clinicalTool WHERE isDeleted = 0 ORDER BY displayOrder")
    fun getClinicalTools(): Single<List<ClinicalToolEntity>?>

    /**
     * Ignores isDeleted, so a soft-deleted tool is still returned; with no matching id the Single
     * fails instead of emitting.
     */
    @Query("SELECT * FROM clinicalTool WHERE id = :id")
    fun getClinicalToolById(id: String): Single<ClinicalToolEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(clinicalTools: List<ClinicalToolEntity>): Completable
}
