/*
 * Gson reads the treatment_guidelines JSON array into a list of TreatmentGuidelines items.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class TreatmentGuidelinesResponse(
    @SerializedName("treatment_guidelines") val treatmentGuidelines: List<TreatmentGuidelines>)
