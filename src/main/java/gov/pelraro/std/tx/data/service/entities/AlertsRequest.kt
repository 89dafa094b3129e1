/*
 * Gson writes lastUpdatedDate under the JSON key "alerts" instead of its property name.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class AlertsRequest (
    @SerializedName("alerts")
    val lastUpdatedDate: LastUpdatedRequest
)
