/*
 * Room access to alerts: it reads the alerts not yet dismissed and stores both alert rows and
 * dismissal records.
 */
package gov.pelraro.std.tx.data.database.alerts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface AlertsDao {

  /**
   * The left join keeps only alerts with no matching dismissedAlert row, so alerts A and B with B
   * dismissed yield only A; isDeleted is not checked here.
   */
  @Query("SELECT * FROM alert LEFT JOIN dismissedAlert ON id = alertId WHERE alertId IS NULL")
  fun getAlerts(): Single<List<AlertEntity>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(alerts: List<AlertEntity>): Completable

  /**
   * A conflicting dismissal row is replaced instead of raising an error.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertDismissed(alert: DismissedAlertEntity): Completable

}
