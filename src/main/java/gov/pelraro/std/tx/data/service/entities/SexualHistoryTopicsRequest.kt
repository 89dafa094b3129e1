/*
 * Wraps a LastUpdatedRequest so that Gson writes it under the JSON key sexual_history_topics.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class SexualHistoryTopicsRequest(
    @SerializedName("sexual_history_topics") val lastUpdatedDate: LastUpdatedRequest,
)
