/*
 * Request body that wraps a LastUpdatedRequest under the last_updated key.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class TreatmentGuidelinesRequest(
    @SerializedName("last_updated") val lastUpdatedDate: LastUpdatedRequest)
