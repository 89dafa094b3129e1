package gov.pelraro.std.tx.data.database.partnermanagement

/**
 * Every field is non-null, unlike the other entities with optional values.
 */
data class PartnerManagementEntity(
    val id: String,
    val title: String,
    val description: String,
    val webLinkLabel: String,
    val webLink: String,
    val isDeleted: Boolean,
    val displayOrder: Int
)
