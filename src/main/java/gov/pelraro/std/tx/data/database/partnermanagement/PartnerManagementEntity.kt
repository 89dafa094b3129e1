/*
 * Room row for one partner management item: text plus a labelled web link, soft-deleted via
 * isDeleted and ordered by displayOrder.
 */
package gov.pelraro.std.tx.data.database.partnermanagement

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "partnerManagement")
data class PartnerManagementEntity(
    @PrimaryKey val id: String,
    val title: String,
    val description: String,
    val webLinkLabel: String,
    val webLink: String,
    val isDeleted: Boolean,
    val displayOrder: Int
)
