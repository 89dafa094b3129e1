/*
 * Wraps the Abbreviation records that Gson reads from an "abbreviations" JSON array.
 */
package gov.pelraro.std.tx.data.service.entities

data class AbbreviationsResponse (
    val abbreviations: List<Abbreviation>
)
