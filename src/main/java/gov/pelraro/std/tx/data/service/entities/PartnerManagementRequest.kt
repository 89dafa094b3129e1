/*
 * Request body serialized as {"last_updated": {"last_updated": ...}}, nesting a
 * LastUpdatedRequest.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class PartnerManagementRequest(
    @SerializedName("last_updated")
    val lastUpdatedDate: LastUpdatedRequest
)
