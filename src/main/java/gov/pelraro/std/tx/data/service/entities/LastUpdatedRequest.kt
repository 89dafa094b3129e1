/*
 * Carries a last-updated string, written to JSON under the "last_updated" key.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class LastUpdatedRequest(
    @SerializedName("last_updated")
    val lastUpdated: String
)
