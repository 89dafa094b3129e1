/*
 * Wraps a LastUpdatedRequest so that Gson writes it under the JSON key screenings, not
 * lastUpdatedDate.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class ScreeningRequest(
    @SerializedName("screenings") val lastUpdatedDate: LastUpdatedRequest,
)
