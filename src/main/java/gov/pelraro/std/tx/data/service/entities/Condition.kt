/*
 * Gson model of one condition, mapping the JSON keys "categories" and "treatments" to populations
 * and treatment.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class Condition(
    val id: String,
    val name: String,
    val abbreviation: String?,
    val isDeleted: Boolean,
    @SerializedName("categories")
    val populations: List<Population>?,
    @SerializedName("treatments")
    val treatment: Treatment?
)
