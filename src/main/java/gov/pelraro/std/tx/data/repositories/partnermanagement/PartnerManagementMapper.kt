/*
 * Copies partner management records field by field between the database entity and the service
 * model. fromDb and toDb carry the same seven fields, so a field added to either type must be
 * added to both functions.
 */
package gov.pelraro.std.tx.data.repositories.partnermanagement

import gov.pelraro.std.tx.data.database.partnermanagement.PartnerManagementEntity
import gov.pelraro.std.tx.data.service.entities.PartnerManagement

class PartnerManagementMapper {
  fun fromDb(from: PartnerManagementEntity): PartnerManagement =
    PartnerManagement(
      id = from.id,
      title = from.title,
      description = from.description,
      webLinkLabel = from.webLinkLabel,
      webLink = from.webLink,
      isDeleted = from.isDeleted,
      displayOrder = from.displayOrder
    )

  fun toDb(from: PartnerManagement): PartnerManagementEntity =
    PartnerManagementEntity(
      id = from.id,
      title = from.title,
      description = from.description,
      webLinkLabel = from.webLinkLabel,
      webLink = from.webLink,
      isDeleted = from.isDeleted,
      displayOrder = from.displayOrder
    )
}
