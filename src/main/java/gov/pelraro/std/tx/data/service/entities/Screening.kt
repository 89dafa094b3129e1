/*
 * Describes a screening entry decoded by Gson, with display_order and other snake_case keys mapped
 * to camelCase properties.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

/**
 * Screenings nest through sub_categories, and the screening_segments key supplies the content
 * blocks; both lists are nullable.
 */
data class Screening(
    val id: String,
    val name: String,
    val isDeleted: Boolean,
    @SerializedName("display_order") val displayOrder: Int,
    @SerializedName("sub_categories") val subcategories: List<Screening>?,
    @SerializedName("screening_segments") val dataSegments: List<ScreeningDataSegment>?,
)
