/*
 * Holds one content segment: title, description, an optional url, QR code text and notes, a
 * display order and a deleted flag.
 */
package gov.pelraro.std.tx.data.database.populations

data class ConditionDataSegmentEntity(
    val id: String,
    val title: String,
    val isAccordion: Boolean,
    val description: String,
    val url: String?,
    val qrCodeText: String?,
    val notes: String?,
    val displayOrder: Int,
    val isDeleted: Boolean
)
