package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

/**
 * Data class representation of a Clinical Support entry.
 */
data class ClinicalSupport(
    val id: String,

    val title: String,

    @SerializedName("accordion")
    val isAccordion: Boolean,

    val description: String,

    @SerializedName("web_link_label")
    val webLinkLabel: String,

    @SerializedName("web_link")
    val webLink: String,

    @SerializedName("phone_link_label")
    val phoneLinkLabel: String,

    @SerializedName("phone_link")
    val phoneLink: String,

    val footer: String,

    val isDeleted: Boolean,

    @SerializedName("display_order")
    val displayOrder: Int
)
