/*
 * Room row for one condition, keyed by id, with its populations and treatment nested in the row;
 * isDeleted hides it from list queries.
 */
package gov.pelraro.std.tx.data.database.conditions

import androidx.room.Entity
import androidx.room.PrimaryKey
import gov.pelraro.std.tx.data.database.populations.PopulationEntity
import gov.pelraro.std.tx.data.database.populations.TreatmentEntity

@Entity(tableName = "condition")
data class ConditionEntity(
    @PrimaryKey val id: String,
    val name: String,
    val abbreviation: String?,
    val isDeleted: Boolean,
    val populations: List<PopulationEntity>?,
    val treatment: TreatmentEntity?
)
