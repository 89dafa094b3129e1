/*
 * Copies clinical support records between the database entity and the service model in both
 * directions. All eleven fields are passed as named arguments, so their order does not matter. A
 * field added to one class must also be added to both functions here, or the conversion will not
 * carry it.
 */
package gov.pelraro.std.tx.data.repositories.clinicalsupport

import gov.pelraro.std.tx.data.database.clinicalsupport.ClinicalSupportEntity
import gov.pelraro.std.tx.data.service.entities.ClinicalSupport

class ClinicalSupportsMapper {

    /**
     * Used to turn stored rows back into models for getClinicalSupports.
     */
    fun fromDb(from: ClinicalSupportEntity) = ClinicalSupport(
        id = from.id,
        title = from.title,
        isAccordion = from.isAccordion,
        description = from.description,
        webLinkLabel = from.webLinkLabel,
        webLink = from.webLink,
        phoneLinkLabel = from.phoneLinkLabel,
        phoneLink = from.phoneLink,
        footer = from.footer,
        isDeleted = from.isDeleted,
        displayOrder = from.displayOrder
    )

    /**
     * Used to prepare API records for insertion.
     */
    fun toDb(from: ClinicalSupport) = ClinicalSupportEntity(
        id = from.id,
        title = from.title,
        isAccordion = from.isAccordion,
        description = from.description,
        webLinkLabel = from.webLinkLabel,
        webLink = from.webLink,
        phoneLinkLabel = from.phoneLinkLabel,
        phoneLink = from.phoneLink,
        footer = from.footer,
        isDeleted = from.isDeleted,
        displayOrder = from.displayOrder
    )
}
