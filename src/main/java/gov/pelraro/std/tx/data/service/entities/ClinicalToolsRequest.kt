package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

/**
 * Request for the date that last we updated the clinical tools.
 */
data class ClinicalToolsRequest(
    /** The last date we updated our content. */
    @SerializedName("clinical_tools")
    val lastUpdatedDate: LastUpdatedRequest
)
