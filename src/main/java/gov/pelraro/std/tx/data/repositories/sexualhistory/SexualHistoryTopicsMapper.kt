/*
 * Converts sexual history topics between the service model and the database entity, copying all
 * seven fields one to one in both directions, so a topic saved through toDb and read through
 * fromDb comes back with the same values.
 */
package gov.pelraro.std.tx.data.repositories.sexualhistory

import gov.pelraro.std.tx.data.database.sexualhistory.SexualHistoryTopicEntity
import gov.pelraro.std.tx.data.service.entities.SexualHistoryTopic

class SexualHistoryTopicsMapper {
    fun fromDb(from: SexualHistoryTopicEntity) =
        SexualHistoryTopic(
            id = from.id,
            title = from.title,
            description = from.description,
            guidelineLink = from.guidelineLink,
            guidelineLinkDescription = from.guidelineLinkDescription,
            isDeleted = from.isDeleted,
            isAccordion = from.isAccordion
        )

    fun toDb(from: SexualHistoryTopic) =
        SexualHistoryTopicEntity(
            id = from.id,
            title = from.title,
            description = from.description,
            guidelineLink = from.guidelineLink,
            guidelineLinkDescription = from.guidelineLinkDescription,
            isDeleted = from.isDeleted,
            isAccordion = from.isAccordion
        )
}
