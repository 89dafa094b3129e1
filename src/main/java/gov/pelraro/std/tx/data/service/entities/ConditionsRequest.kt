/*
 * Request body serialized as {"conditions": {"last_updated": ...}}, nesting a LastUpdatedRequest
 * under the "conditions" key.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class ConditionsRequest(
    @SerializedName("conditions")
    val lastUpdatedDate: LastUpdatedRequest
)
