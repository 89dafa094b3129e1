/*
 * Describes one content block of a screening; the JSON key accordion fills isAccordion, and
 * display_order fills displayOrder.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class ScreeningDataSegment(
    val id: String,
    val title: String,
    @SerializedName("accordion") val isAccordion: Boolean,
    val description: String,
    val isDeleted: Boolean,
    @SerializedName("display_order") val displayOrder: Int,
)
