/*
 * Models one treatment guideline with a title, a description, a web link and its label, an
 * ordering value and a deletion flag.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

/**
 * Only displayOrder, webLink and webLinkLabel are renamed; the other JSON keys must match the
 * property names as written.
 */
data class TreatmentGuidelines(val id: String,
                               val title: String,
                               @SerializedName("display_order") val displayOrder: Int,
                               val description: String,
                               @SerializedName("web_link") val webLink: String,
                               @SerializedName("web_link_label") val webLinkLabel: String,
                               val isDeleted: Boolean)
