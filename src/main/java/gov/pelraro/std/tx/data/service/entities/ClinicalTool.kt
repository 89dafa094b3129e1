package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

/**
 * Data class representation of a Clinical Tool entry.
 */
data class ClinicalTool(
    val id: String,

    @SerializedName("section_type")
    val type: ClinicalToolType,

    @SerializedName("section_name")
    val name: String,

    val isDeleted: Boolean,

    @SerializedName("display_order")
    val displayOrder: Int,

    @SerializedName("category_id")
    val treatmentId: String?,

    @SerializedName("clinical_tool_segments")
    val segments: List<ClinicalToolSegment>?
)
