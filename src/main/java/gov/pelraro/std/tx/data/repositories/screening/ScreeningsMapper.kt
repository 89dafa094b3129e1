/*
 * Converts screenings between the service model and the database entities in both directions. Both
 * directions keep exactly two levels: the top screening and its direct subcategories, whose own
 * subcategories are always set to null. A null list on either side stays null and an empty one
 * stays empty, since each list goes through a safe-call map. ScreeningRepository uses toDb before
 * inserting and fromDb for every read, so the two functions must stay mirror images for a save and
 * a load to give back the same tree.
 */
package gov.pelraro.std.tx.data.repositories.screening

import gov.pelraro.std.tx.data.database.screening.ScreeningDataSegmentEntity
import gov.pelraro.std.tx.data.database.screening.ScreeningEntity
import gov.pelraro.std.tx.data.service.entities.Screening
import gov.pelraro.std.tx.data.service.entities.ScreeningDataSegment

class ScreeningsMapper {

    fun fromDb(from: ScreeningEntity) =
            Screening(
                    id = from.id,
                    name = from.name,
                    isDeleted = from.isDeleted,
                    displayOrder = from.displayOrder,
                    subcategories = from.subcategories?.map {    // only one level of subcategories is kept
                        // Example: an entity subcategory with three segments and its own non-null
                        // subcategories list yields a Screening with those three segments and
                        // subcategories null, whatever the entity held at that depth.
                        Screening(
                                id = it.id,
                                name = it.name,
                                isDeleted = it.isDeleted,
                                displayOrder = it.displayOrder,
                                subcategories = null,
                                dataSegments = it.dataSegments?.map { segment ->
                                    ScreeningDataSegment(
                                            id = segment.id,
                                            title = segment.title,
                                            isAccordion = segment.isAccordion,
                                            description = segment.description,
                                            isDeleted = segment.isDeleted,
                                            displayOrder = segment.displayOrder
                                    )
                                }
                        )
                    },
                    dataSegments = from.dataSegments?.map {
                        // Top-level segments use the same field copy as the subcategory segments
                        // above; a change to ScreeningDataSegment needs editing in both places
                        // here and in both places in toDb.
                        ScreeningDataSegment(
                                id = it.id,
                                title = it.title,
                                isAccordion = it.isAccordion,
                                description = it.description,
                                isDeleted = it.isDeleted,
                                displayOrder = it.displayOrder
                        )
                    }
            )

    /**
     * Builds the entity stored by the DAO. Example: a Screening A with subcategory B, which in
     * turn holds subcategory C, becomes entity A holding entity B with subcategories null, so C is
     * not saved and fromDb can never return it.
     */
    fun toDb(from: Screening) =
            ScreeningEntity(
                    id = from.id,
                    name = from.name,
                    isDeleted = from.isDeleted,
                    displayOrder = from.displayOrder,
                    subcategories = from.subcategories?.map {   // one level only
                        ScreeningEntity(
                                id = it.id,
                                name = it.name,
                                isDeleted = it.isDeleted,
                                displayOrder = it.displayOrder,
                                subcategories = null,
                                dataSegments = it.dataSegments?.map { segment ->
                                    ScreeningDataSegmentEntity(
                                            id = segment.id,
                                            title = segment.title,
                                            isAccordion = segment.isAccordion,
                                            description = segment.description,
                                            isDeleted = segment.isDeleted,
                                            displayOrder = segment.displayOrder
                                    )
                                }
                        )
                    },
                    dataSegments = from.dataSegments?.map {
                        ScreeningDataSegmentEntity(
                                id = it.id,
                                title = it.title,
                                isAccordion = it.isAccordion,
                                description = it.description,
                                isDeleted = it.isDeleted,
                                displayOrder = it.displayOrder
                        )
                    }
            )
}
