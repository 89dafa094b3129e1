/*
 * Converts abbreviations between the API model and the Room entity, copying id, term, abbreviation
 * and isDeleted field for field in both directions.
 */
package gov.pelraro.std.tx.data.repositories.abbreviations

import gov.pelraro.std.tx.data.database.abbreviations.AbbreviationEntity
import gov.pelraro.std.tx.data.service.entities.Abbreviation

class AbbreviationsMapper {
    fun fromDb(from: AbbreviationEntity): Abbreviation {
        return with(from) { Abbreviation(id, term, abbreviation, isDeleted) }
    }

    fun toDb(from: Abbreviation): AbbreviationEntity {
        return with(from) { AbbreviationEntity(id, term, abbreviation, isDeleted) }
    }
}
