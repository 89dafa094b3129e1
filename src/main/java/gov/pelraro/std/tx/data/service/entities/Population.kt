/*
 * Holds one population entry decoded by Gson, where each SerializedName maps a snake_case JSON key
 * onto a differently named property.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

/**
 * Populations nest recursively: the JSON key categories fills subPopulations with child Population
 * objects, and each nullable field may arrive as null.
 */
data class Population(
    val id: String,
    val name: String,
    val isDeleted: Boolean,
    @SerializedName("categories") val subPopulations: List<Population>?,
    @SerializedName("treatments") val treatment: Treatment?,
    @SerializedName("screening_id") val screeningId: String?,
    @SerializedName("sub_screening_id") val subScreeningId: String?,
)
