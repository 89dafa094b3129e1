/*
 * Response wrapper reading the JSON "partner_management" array into PartnerManagement entries.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class PartnerManagementResponse(
    @SerializedName("partner_management")
    val partnerManagement: List<PartnerManagement>
)
