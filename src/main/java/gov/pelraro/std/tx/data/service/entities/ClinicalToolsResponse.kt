package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

/**
 * Data class representation for clinical tool response.
 */
data class ClinicalToolsResponse(
    /** The Clinical Tool objects. */
    @SerializedName("clinical_tools")
    val clinicalTools: List<ClinicalTool>
)
