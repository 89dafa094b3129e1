/*
 * Pairs a term with its abbreviation, keyed by id, with a deleted flag.
 */
package gov.pelraro.std.tx.data.service.entities

data class Abbreviation(
    val id: String,
    val term: String,
    val abbreviation: String,
    val isDeleted: Boolean
)
