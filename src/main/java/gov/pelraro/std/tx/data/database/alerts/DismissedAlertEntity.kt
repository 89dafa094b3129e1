package gov.pelraro.std.tx.data.database.alerts

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id of an alert the user dismissed; AlertsDao leaves such alerts out.
 */
@Entity(tableName = "dismissedAlert")
data class DismissedAlertEntity(@PrimaryKey val alertId: String)
