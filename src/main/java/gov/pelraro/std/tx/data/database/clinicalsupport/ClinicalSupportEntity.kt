/*
 * Room row for clinicalSupport content: title, description shown plain or as an accordion,
 * labelled web and phone links, and a footer, with displayOrder for position.
 */
package gov.pelraro.std.tx.data.database.clinicalsupport

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "clinicalSupport")
data class ClinicalSupportEntity(
    @PrimaryKey val id: String,
    val title: String,
    val isAccordion: Boolean,
    val description: String,
    val webLinkLabel: String,
    val webLink: String,
    val phoneLinkLabel: String,
    val phoneLink: String,
    val footer: String,
    val isDeleted: Boolean,
    val displayOrder: Int
)
