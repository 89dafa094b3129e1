package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

/**
 * Data class representation of a Clinical Tool segment.
 */
data class ClinicalToolSegment(
    val id: String,

    val title: String?,

    val description: String,

    @SerializedName("web_link")
    val guidelineLink: String,

    @SerializedName("web_link_label")
    val guidelineLinkDescription: String?,

    val isDeleted: Boolean
)
