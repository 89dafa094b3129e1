/*
 * Defines the Room row for the screening table: one screening keyed by id, which can nest child
 * screenings and data segments, or null for either.
 */
package gov.pelraro.std.tx.data.database.screening

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "screening")
data class ScreeningEntity(
    @PrimaryKey val id: String,
    val name: String,
    val isDeleted: Boolean,
    val displayOrder: Int,
    val subcategories: List<ScreeningEntity>?,
    val dataSegments: List<ScreeningDataSegmentEntity>?
)
