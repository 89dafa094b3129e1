/*
 * Maps a clinical tool's section_type JSON strings to enum constants when Gson parses them.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

enum class ClinicalToolType {
    @SerializedName("Existing Page")
    EXISTING_PAGE,

    @SerializedName("Condition")
    CONDITION,

    @SerializedName("General Info")
    GENERAL_INFO
}
