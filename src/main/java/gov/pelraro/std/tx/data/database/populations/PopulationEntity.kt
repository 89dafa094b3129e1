/*
 * Describes a population that can nest sub-populations of the same type, with an optional
 * treatment and optional screening ids.
 */
package gov.pelraro.std.tx.data.database.populations

data class PopulationEntity (
    val id: String,
    val name: String,
    val isDeleted: Boolean,
    val subPopulations: List<PopulationEntity>?,
    val treatment: TreatmentEntity?,
    val screeningId: String?,
    val subScreeningId: String?
)
