/*
 * Gson model of one partner management entry with a titled web link; "web_link_label", "web_link"
 * and "display_order" map to camelCase properties.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class PartnerManagement(
    val id: String,
    val title: String,
    val description: String,
    @SerializedName("web_link_label")
    val webLinkLabel: String,
    @SerializedName("web_link")
    val webLink: String,
    val isDeleted: Boolean,
    @SerializedName("display_order")
    val displayOrder: Int
)
