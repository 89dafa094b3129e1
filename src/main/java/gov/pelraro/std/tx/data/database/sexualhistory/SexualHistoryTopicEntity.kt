/*
 * Defines the Room row for sexualHistoryTopic: one topic keyed by id, with text, a guideline link,
 * and flags for soft deletion and accordion display.
 */
package gov.pelraro.std.tx.data.database.sexualhistory

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sexualHistoryTopic")
data class SexualHistoryTopicEntity(
    @PrimaryKey val id: String,
    val title: String?,
    val description: String,
    val guidelineLink: String,
    val guidelineLinkDescription: String?,
    val isDeleted: Boolean,
    val isAccordion: Boolean
)
