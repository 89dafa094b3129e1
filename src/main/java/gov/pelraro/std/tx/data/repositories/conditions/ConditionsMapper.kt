/*
 * Converts conditions between the API model and the database entity model in both directions,
 * copying a tree of condition, populations, sub-populations and treatments field by field. Each
 * public method walks the populations and their sub-populations itself and hands every treatment
 * it meets to a private overload of the same name, which copies the three segment lists and the
 * images. The two directions mirror each other, so a field added on one side needs matching copies
 * in both the public and the private pair.
 */
package gov.pelraro.std.tx.data.repositories.conditions

import gov.pelraro.std.tx.data.database.conditions.ConditionEntity
import gov.pelraro.std.tx.data.database.populations.ConditionDataSegmentEntity
import gov.pelraro.std.tx.data.database.populations.ImageEntity
import gov.pelraro.std.tx.data.database.populations.PopulationEntity
import gov.pelraro.std.tx.data.database.populations.TreatmentEntity
import gov.pelraro.std.tx.data.service.entities.Condition
import gov.pelraro.std.tx.data.service.entities.ConditionDataSegment
import gov.pelraro.std.tx.data.service.entities.Image
import gov.pelraro.std.tx.data.service.entities.Population
import gov.pelraro.std.tx.data.service.entities.Treatment

class ConditionsMapper {
    /**
     * Null populations, sub-population lists or treatments stay null rather than becoming empty.
     * Only two population levels are kept: each sub-population is rebuilt with subPopulations =
     * null, so a condition with one population holding two sub-populations keeps that shape, but
     * any children under those two are dropped.
     */
    fun fromDb(from: ConditionEntity): Condition {
        // Inside the lambdas, fromDb(it) receives a TreatmentEntity, so Kotlin picks the private
        // Treatment overload below rather than this method.
        return Condition(
            id = from.id,
            name = from.name,
            abbreviation = from.abbreviation,
            isDeleted = from.isDeleted,
            populations = from.populations?.map { populationEntity ->
                Population(
                    id = populationEntity.id,
                    name = populationEntity.name,
                    isDeleted = populationEntity.isDeleted,
                    subPopulations = populationEntity.subPopulations?.map { subPopulationEntity ->
                        Population(
                            id = subPopulationEntity.id,
                            name = subPopulationEntity.name,
                            isDeleted = subPopulationEntity.isDeleted,
                            subPopulations = null,
                            treatment = subPopulationEntity.treatment?.let { fromDb(it) },
                            screeningId = subPopulationEntity.screeningId,
                            subScreeningId = subPopulationEntity.subScreeningId
                        )
                    },
                    treatment = populationEntity.treatment?.let { fromDb(it) },
                    screeningId = populationEntity.screeningId,
                    subScreeningId = populationEntity.subScreeningId
                )
            },
            treatment = from.treatment?.let { fromDb(it) }
        )
    }

    /**
     * Mirrors fromDb with the same null handling and the same two-level cut, and passes each
     * treatment to the private toDb overload, chosen by its Treatment argument type.
     */
    fun toDb(from: Condition): ConditionEntity {
        return ConditionEntity(
            id = from.id,
            name = from.name,
            abbreviation = from.abbreviation,
            isDeleted = from.isDeleted,
            populations = from.populations?.map { population ->
                PopulationEntity(
                    id = population.id,
                    name = population.name,
                    isDeleted = population.isDeleted,
                    subPopulations = population.subPopulations?.map { subPopulation ->
                        PopulationEntity(
                            id = subPopulation.id,
                            name = subPopulation.name,
                            isDeleted = subPopulation.isDeleted,
                            subPopulations = null,
                            treatment = subPopulation.treatment?.let { toDb(it) },
                            screeningId = subPopulation.screeningId,
                            subScreeningId = subPopulation.subScreeningId
                        )
                    },
                    treatment = population.treatment?.let { toDb(it) },
                    screeningId = population.screeningId,
                    subScreeningId = population.subScreeningId
                )
            },
            treatment = from.treatment?.let { toDb(it) }
        )
    }

    /**
     * Builds a TreatmentEntity from an API Treatment, for the public toDb.
     */
    private fun toDb(treatment: Treatment): TreatmentEntity {
        // The four lists are mapped with plain map, keeping element order and copying deleted
        // entries too; nothing is filtered or sorted by displayOrder here.
        return TreatmentEntity(
            id = treatment.id,
            isDeleted = treatment.isDeleted,
            treatmentSegment = treatment.treatmentSegment.map {
                // The three segment lists use identical nine-field copies, so a field added to the
                // segment types must be added in all three blocks here and in fromDb.
                ConditionDataSegmentEntity(
                    id = it.id,
                    title = it.title,
                    isAccordion = it.isAccordion,
                    description = it.description,
                    url = it.url,
                    qrCodeText = it.qrCodeText,
                    notes = it.notes,
                    displayOrder = it.displayOrder,
                    isDeleted = it.isDeleted
                )
            },
            moreInfoSegment = treatment.moreInfoSegment.map {
                // Same nine-field copy as treatmentSegment, applied to moreInfoSegment.
                ConditionDataSegmentEntity(
                    id = it.id,
                    title = it.title,
                    isAccordion = it.isAccordion,
                    description = it.description,
                    url = it.url,
                    qrCodeText = it.qrCodeText,
                    notes = it.notes,
                    displayOrder = it.displayOrder,
                    isDeleted = it.isDeleted
                )
            },
            patientSegment = treatment.patientSegment.map {
                // Same nine-field copy again, for patientSegment.
                ConditionDataSegmentEntity(
                    id = it.id,
                    title = it.title,
                    isAccordion = it.isAccordion,
                    description = it.description,
                    url = it.url,
                    qrCodeText = it.qrCodeText,
                    notes = it.notes,
                    displayOrder = it.displayOrder,
                    isDeleted = it.isDeleted
                )
            },
            images = treatment.images.map {
                // Images carry only url and isDeleted across; an empty images list yields an empty
                // list.
                ImageEntity(
                    url = it.url,
                    isDeleted = it.isDeleted
                )
            }
        )
    }

    /**
     * Builds an API Treatment from a TreatmentEntity, for the public fromDb. Its field copies must
     * stay in step with the overload above.
     */
    private fun fromDb(treatment: TreatmentEntity): Treatment {
        // Each list becomes a new list of API objects of equal length; a treatment with two
        // treatment segments, no more-info segments, one patient segment and three images comes
        // back with lists of sizes 2, 0, 1 and 3.
        return Treatment(
            id = treatment.id,
            isDeleted = treatment.isDeleted,
            treatmentSegment = treatment.treatmentSegment.map {
                // Same nine fields as the entity copy in toDb, in reverse.
                ConditionDataSegment(
                    id = it.id,
                    title = it.title,
                    isAccordion = it.isAccordion,
                    description = it.description,
                    url = it.url,
                    qrCodeText = it.qrCodeText,
                    notes = it.notes,
                    displayOrder = it.displayOrder,
                    isDeleted = it.isDeleted
                )
            },
            moreInfoSegment = treatment.moreInfoSegment.map {
                // Matches the moreInfoSegment copy in toDb.
                ConditionDataSegment(
                    id = it.id,
                    title = it.title,
                    isAccordion = it.isAccordion,
                    description = it.description,
                    url = it.url,
                    qrCodeText = it.qrCodeText,
                    notes = it.notes,
                    displayOrder = it.displayOrder,
                    isDeleted = it.isDeleted
                )
            },
            patientSegment = treatment.patientSegment.map {
                // Matches the patientSegment copy in toDb.
                ConditionDataSegment(
                    id = it.id,
                    title = it.title,
                    isAccordion = it.isAccordion,
                    description = it.description,
                    url = it.url,
                    qrCodeText = it.qrCodeText,
                    notes = it.notes,
                    displayOrder = it.displayOrder,
                    isDeleted = it.isDeleted
                )
            },
            images = treatment.images.map {
                // Only url and isDeleted exist on each image, matching the ImageEntity copy.
                Image(
                    url = it.url,
                    isDeleted = it.isDeleted
                )
            }
        )
    }
}
