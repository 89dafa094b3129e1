/*
 * Room row for the alert table, keyed by id, where the push and expiry dates are kept as optional
 * strings rather than parsed dates.
 */
package gov.pelraro.std.tx.data.database.alerts

import androidx.room.Entity
import androidx.room.PrimaryKey
import gov.pelraro.std.tx.data.service.entities.AlertType

@Entity(tableName = "alert")
data class AlertEntity(
    @PrimaryKey val id: String,
    val type: AlertType,
    val status: String,
    val description: String,
    val pushDate: String?,
    val expiryDate: String?,
    val isDeleted: Boolean
)
