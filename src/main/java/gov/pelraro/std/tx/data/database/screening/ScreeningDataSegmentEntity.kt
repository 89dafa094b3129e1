/*
 * Describes one titled text segment of a screening; it has no table of its own and is carried
 * inside ScreeningEntity.dataSegments.
 */
package gov.pelraro.std.tx.data.database.screening

data class ScreeningDataSegmentEntity(
    val id: String,
    val title: String,
    val isAccordion: Boolean,
    val description: String,
    val isDeleted: Boolean,
    val displayOrder: Int,
)
