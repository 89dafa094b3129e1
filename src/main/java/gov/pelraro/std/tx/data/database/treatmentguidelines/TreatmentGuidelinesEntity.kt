/*
 * Room entity for one row of treatment_guidelines. Its id primary key is what the DAO's REPLACE
 * insert matches on.
 */
package gov.pelraro.std.tx.data.database.treatmentguidelines

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "treatment_guidelines")
data class TreatmentGuidelinesEntity(
    @PrimaryKey @NonNull val id: String,
    val title: String,
    val displayOrder: Int,
    val description: String,
    val webLink: String,
    val webLinkLabel: String,
    val isDeleted: Boolean
)
