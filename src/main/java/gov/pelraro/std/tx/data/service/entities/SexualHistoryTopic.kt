/*
 * Describes one sexual history topic decoded by Gson, mapping web_link, web_link_label and
 * accordion onto renamed properties.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

/**
 * title and guidelineLinkDescription are nullable while guidelineLink is not, so a topic may carry
 * a link without a label.
 */
data class SexualHistoryTopic(
    val id: String,
    val title: String?,
    val description: String,
    @SerializedName("web_link") val guidelineLink: String,
    @SerializedName("web_link_label") val guidelineLinkDescription: String?,
    val isDeleted: Boolean,
    @SerializedName("accordion") val isAccordion: Boolean,
)
