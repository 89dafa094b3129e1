/*
 * Copies clinical tools field by field between the service model and the database entity, in both
 * directions, so the repository can store API results and read them back unchanged.
 */
package gov.pelraro.std.tx.data.repositories.clinicaltools

import gov.pelraro.std.tx.data.database.clinicaltools.ClinicalToolEntity
import gov.pelraro.std.tx.data.service.entities.ClinicalTool

class ClinicalToolsMapper {
    fun fromDb(from: ClinicalToolEntity): ClinicalTool {
        return ClinicalTool(
            from.id,
            from.type,
            from.name,
            from.isDeleted,
            from.displayOrder,
            from.treatmentId,
            from.segments
        )
    }

    /**
     * Arguments are positional, so their order must match the entity constructor's parameter order
     * exactly.
     */
    fun toDb(from: ClinicalTool): ClinicalToolEntity {
        return ClinicalToolEntity(
            from.id,
            from.type,
            from.name,
            from.isDeleted,
            from.displayOrder,
            from.treatmentId,
            from.segments
        )
    }
}
