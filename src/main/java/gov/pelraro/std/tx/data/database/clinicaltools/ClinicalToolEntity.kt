/*
 * Defines the Room row for one clinical tool, keyed by id; deletion is a stored flag rather than
 * row removal, and displayOrder sets the listing order.
 */
package gov.pelraro.std.tx.data.database.clinicaltools

import androidx.room.Entity
import androidx.room.PrimaryKey
import gov.pelraro.std.tx.data.service.entities.ClinicalToolSegment
import gov.pelraro.std.tx.data.service.entities.ClinicalToolType

@Entity(tableName = "clinicalTool")
data class ClinicalToolEntity(
    @PrimaryKey val id: String,
    val type: ClinicalToolType,
    val name: String,
    val isDeleted: Boolean,
    val displayOrder: Int,
    val treatmentId: String?,
    val segments: List<ClinicalToolSegment>?
)
