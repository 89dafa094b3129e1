/*
 * Gson model of an image, where the JSON key "image_url" fills url.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("image_url")
    val url: String,
    val isDeleted: Boolean
)
