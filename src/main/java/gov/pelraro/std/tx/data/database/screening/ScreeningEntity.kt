package gov.pelraro.std.tx.data.database.screening

/**
 * Subcategories nest ScreeningEntity recursively; both lists are nullable, so null must be handled
 * apart from empty.
 */
data class ScreeningEntity(
    val id: String,
    val name: String,
    val isDeleted: Boolean,
    val displayOrder: Int,
    val subcategories: List<ScreeningEntity>?,
    val dataSegments: List<ScreeningDataSegmentEntity>?
)
