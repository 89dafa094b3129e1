package gov.pelraro.std.tx.data.database.sexualhistory

/**
 * Only title and guidelineLinkDescription may be null; guidelineLink is always a non-null String.
 */
data class SexualHistoryTopicEntity(
    val id: String,
    val title: String?,
    val description: String,
    val guidelineLink: String,
    val guidelineLinkDescription: String?,
    val isDeleted: Boolean,
    val isAccordion: Boolean
)
