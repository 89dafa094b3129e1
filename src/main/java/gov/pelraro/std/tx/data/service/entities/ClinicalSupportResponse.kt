package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

/**
 * Data class representation for clinical support response.
 */
data class ClinicalSupportResponse(
    /** The Clinical Support objects. */
    @SerializedName("clinical_supports")
    val clinicalSupport: List<ClinicalSupport>
)
