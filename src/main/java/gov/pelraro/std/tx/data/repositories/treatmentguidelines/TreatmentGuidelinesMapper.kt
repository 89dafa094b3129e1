/*
 * Copies every treatment guideline field one to one between the stored entity and the service
 * type, so the repository can write fetched items to the database and read them back unchanged.
 */
package gov.pelraro.std.tx.data.repositories.treatmentguidelines

import gov.pelraro.std.tx.data.database.treatmentguidelines.TreatmentGuidelinesEntity
import gov.pelraro.std.tx.data.service.entities.TreatmentGuidelines

class TreatmentGuidelinesMapper {
    fun fromDb(from: TreatmentGuidelinesEntity) = TreatmentGuidelines(
        id = from.id,
        title = from.title,
        displayOrder = from.displayOrder,
        description = from.description,
        webLink = from.webLink,
        webLinkLabel = from.webLinkLabel,
        isDeleted = from.isDeleted
    )

    /**
     * Called for each fetched item before insertion; a field not copied here is not stored.
     */
    fun toDb(from: TreatmentGuidelines) = TreatmentGuidelinesEntity(
        id = from.id,
        title = from.title,
        displayOrder = from.displayOrder,
        description = from.description,
        webLink = from.webLink,
        webLinkLabel = from.webLinkLabel,
        isDeleted = from.isDeleted
    )
}
