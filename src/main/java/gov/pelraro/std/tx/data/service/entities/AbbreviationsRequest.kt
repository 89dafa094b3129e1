/*
 * Gson writes lastUpdatedDate under the JSON key "abbreviations" instead of its property name.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class AbbreviationsRequest(
    @SerializedName("abbreviations")
    val lastUpdatedDate: LastUpdatedRequest
)
