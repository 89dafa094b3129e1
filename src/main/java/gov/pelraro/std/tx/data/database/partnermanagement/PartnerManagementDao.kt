/*
 * Room access for partner management items: undeleted rows in displayOrder, lookup by id ignoring
 * isDeleted, and bulk upsert.
 */
package gov.pelraro.std.tx.data.database.partnermanagement

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface PartnerManagementDao {

    @Query("SELECT * FROM partnerManagement WHERE isDeleted = 0 ORDER BY displayOrder")
    fun getPartnerManagement(): Single<List<PartnerManagementEntity>?>

    @Query("SELECT * FROM partnerManagement WHERE id = :id")
    fun getPartnerManagementById(id: String): Single<PartnerManagementEntity>

    /**
     * REPLACE swaps out any stored row with a matching id; if the list repeats an id, the later
     * item is kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(partnerManagement: List<PartnerManagementEntity>): Completable
}
