/*
 * Describes one treatment as Gson reads it: three ConditionDataSegment lists, each from its own
 * JSON key, plus images and a deletion flag.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

/**
 * id, isDeleted and images have no SerializedName, so their JSON keys must match these property
 * names exactly.
 */
data class Treatment (val id: String,
                      val isDeleted: Boolean,
                      @SerializedName("treatment_segments") val treatmentSegment: List<ConditionDataSegment>,
                      @SerializedName("treatment_info") val moreInfoSegment: List<ConditionDataSegment>,
                      @SerializedName("treatment_patient_info") val patientSegment: List<ConditionDataSegment>,
                      val images: List<Image>
)
