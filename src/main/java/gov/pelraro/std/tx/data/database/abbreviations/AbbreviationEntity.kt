/*
 * Room row for the abbreviation table, keyed by id, with a soft-delete flag that the list query
 * filters on.
 */
package gov.pelraro.std.tx.data.database.abbreviations

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "abbreviation")
data class AbbreviationEntity(@PrimaryKey val id: String, val term: String, val abbreviation: String, val isDeleted: Boolean)
