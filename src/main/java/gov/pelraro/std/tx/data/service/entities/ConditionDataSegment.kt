/*
 * Gson model of one titled content segment of a condition; snake_case keys such as "web_url",
 * "qr_text" and "display_order" map to camelCase properties.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class ConditionDataSegment(
    val id: String,
    val title: String,
    @SerializedName("accordion")
    val isAccordion: Boolean,
    val description: String,
    @SerializedName("web_url")
    val url: String?,
    @SerializedName("qr_text")
    val qrCodeText: String?,
    val notes: String?,
    @SerializedName("display_order")
    val displayOrder: Int,
    val isDeleted: Boolean,
)
